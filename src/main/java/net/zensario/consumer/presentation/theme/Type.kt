/*
 * Builds the app's Material Typography, which gives headings h1 to h5 a Nunito-based family and
 * h6, body1, button and caption a Manrope-based family. Each FontFamily groups font resources
 * under declared weights, and each TextStyle's fontWeight is matched against those weights to pick
 * the file. For example, h1 asks for W700 and gets the nunitomedium file. Caption asks for Normal
 * (W400), which no Manrope entry declares, so it gets the nearest registered weight instead.
 */
package net.zensario.consumer.presentation.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import net.zensario.consumer.R

/**
 * The weight given with each resource is the only thing matching uses, so these labels decide
 * which file serves which style.
 */
private val extraLargeTitleBold = Font(R.font.nunitobold, FontWeight.W800)
private val extraLargeTitleRegular = Font(R.font.nunitoregular, FontWeight.W500)
private val largeTitleBold = Font(R.font.nunitomedium, FontWeight.W700)

private val socialNunitoFamily = FontFamily(
    fonts = listOf(
        extraLargeTitleBold,
        extraLargeTitleRegular,
        largeTitleBold
    )
)

/**
 * manropesemi is registered at both W700 and W600, so either weight loads the same file.
 */
private val semiLargeTitleBold = Font(R.font.manropesemi, FontWeight.W700)
private val titleBold = Font(R.font.manropebold, FontWeight.W800)
private val titleSemiBold = Font(R.font.manropesemi, FontWeight.W600)
private val titleLight = Font(R.font.manropelight, FontWeight.W300)
private val regular = Font(R.font.manroperegular, FontWeight.W500)

private val socialManropeFamily = FontFamily(
    fonts = listOf(
        semiLargeTitleBold,
        titleBold,
        titleSemiBold,
        titleLight,
        regular
    )
)

/**
 * Styles not set here, such as subtitle1, body2 and overline, keep the Material defaults.
 */
val Typography = Typography(
    h1 = TextStyle(
        fontSize = 96.sp,
        fontWeight = FontWeight.W700,
        fontFamily = socialNunitoFamily
    ),
    h2 = TextStyle(
        fontSize = 60.sp,
        fontWeight = FontWeight.W700,
        fontFamily = socialNunitoFamily
    ),
    h3 = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.W500,
        fontFamily = socialNunitoFamily
    ),
    h4 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.W500,
        fontFamily = socialNunitoFamily
    ),
    h5 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.W500,
        fontFamily = socialNunitoFamily
    ),
    h6 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W500,
        fontFamily = socialManropeFamily
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        fontFamily = socialManropeFamily
    ),
    button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        fontFamily = socialManropeFamily
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = socialManropeFamily
    )
)
