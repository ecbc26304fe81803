/*
 * Wraps content in MaterialTheme, choosing a dark or light palette built from the Color constants
 * and pairing it with Typography and the Shapes set.
 */
package net.zensario.consumer.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Colors not named here keep their darkColors defaults, such as onPrimary and error.
 */
private val DarkColorPalette = darkColors(
    primary = Green100,
    secondary = Slate10,
    background = Black100,
    surface = Black90,
    onBackground = Black30,
    onSurface = Slate10,
)

private val LightColorPalette = lightColors(
    primary = Green100,
    primaryVariant = PaleGreen,
    secondary = Slate90,
    background = PaleWhite,
    surface = White,
    onSecondary = Slate10,
    onBackground = Slate100,
    onSurface = Black100,
)

@Composable
fun SocialTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system setting, so callers pass it only to force one mode.
    val colors = if (darkTheme) DarkColorPalette else LightColorPalette

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
