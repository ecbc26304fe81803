/*
 * Draws a layered onboarding header: three empty spacers with colored shadows sit behind a
 * background image, and the stage's SVG illustration is loaded on top. Box paints children in
 * declaration order, so later items cover earlier ones. The isDark flag picks which of the stage's
 * two illustration sources is requested.
 */
package net.zensario.consumer.presentation.screens.onboarding.view.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import net.zensario.consumer.presentation.screens.onboarding.view.OnboardingStage
import net.zensario.consumer.presentation.theme.Green90
import net.zensario.consumer.presentation.theme.MiscAlertAlt
import net.zensario.consumer.presentation.utils.advancedShadow

@Composable
fun TopIllustration(
    modifier: Modifier = Modifier,
    backgroundPainter: Painter,
    backgroundPainterDescription: String,
    context: Context,
    stage: OnboardingStage,
    painterDescription: String,
    isDark: Boolean = false
) {
    // Center alignment applies to the background and the illustration; the three spacers override
    // it with their own bias.
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        // A Spacer draws nothing itself, so only what advancedShadow paints shows; BiasAlignment
        // runs from -1 to 1 on each axis, so (-0.5, -0.3) sits halfway toward the left edge and
        // slightly above center.
        Spacer(
            modifier = Modifier
                .size(90.dp)
                .align(BiasAlignment(-0.5f, -0.3f))
                .advancedShadow(
                    MiscAlertAlt,
                    .6f,
                    40.dp,
                    20.dp,
                    10.dp,
                    10.dp
                )
        )
        Spacer(
            modifier = Modifier
                .size(80.dp)
                .align(BiasAlignment(-0.4f, -0.5f))
                .advancedShadow(
                    Green90,
                    .6f,
                    40.dp,
                    20.dp,
                    0.dp,
                    20.dp
                )
        )
        // The three glows step right and upward, from (-0.5, -0.3) through (-0.4, -0.5) to (-0.2,
        // -0.7), so they cluster above and left of center.
        Spacer(
            modifier = Modifier
                .size(80.dp)
                .align(BiasAlignment(-0.2f, -0.7f))
                .advancedShadow(
                    Color.Magenta,
                    .4f,
                    40.dp,
                    20.dp,
                    0.dp,
                    30.dp
                )
        )
        // The ratio is intrinsic width over height, so a 360 by 240 painter gives 1.5 and keeps
        // those proportions while filling the box; aspectRatio needs a positive ratio from the
        // painter.
        Image(
            painter = backgroundPainter,
            contentDescription = backgroundPainterDescription,
            modifier = Modifier
                .aspectRatio(
                    backgroundPainter.intrinsicSize.width / backgroundPainter.intrinsicSize.height
                )
                .fillMaxSize()
        )
        // Coil loads the chosen source asynchronously and decodes it as SVG, and the request is
        // built on every recomposition.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(
                    if (isDark) {
                        stage.illustration
                    } else {
                        stage.lightIllustration
                    }
                )
                .decoderFactory(SvgDecoder.Factory(false))
                .build(),
            contentDescription = painterDescription
        )
    }
}
