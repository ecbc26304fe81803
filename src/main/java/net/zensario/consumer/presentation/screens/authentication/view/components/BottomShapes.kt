/*
 * Draws a decorative bottom area: a green oval on a canvas with two images layered over it, inside
 * a full-width box 530 dp tall. An infinite transition produces a Dp value that only the first
 * image reads as its vertical offset, so that image bobs while the oval and second image stay
 * still. Callers pass the oval's width and height in pixels.
 */
package net.zensario.consumer.presentation.screens.authentication.view.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.zensario.consumer.R
import net.zensario.consumer.presentation.theme.Green100

@Composable
fun BottomShapes(modifier: Modifier, height: Float, width: Float) {
    val infiniteTransition = rememberInfiniteTransition()
    // Runs linearly from 0 to 5 dp over 1000 ms, then back with Reverse, so one full down-and-up
    // cycle takes two seconds.
    val offset = infiniteTransition.animateValue(
        initialValue = 0.dp,
        targetValue = 5.dp,
        typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The caller's modifier comes first, so its settings are applied before fillMaxWidth and the
    // fixed 530 dp height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(530.dp)
    ) {
        // The canvas is 530 dp square, so size.width minus size.height is 0 and the oval's left
        // edge lands at x 0. Its top sits 430 dp down, 100 dp above the canvas bottom.
        Canvas(modifier = Modifier.size(530.dp)) {
            // width and height go straight into Size, so drawOval treats them as pixels, not dp.
            drawOval(
                color = Green100,
                topLeft = Offset(
                    size.width.minus(size.height)
                        .div(4.9f)
                        .dp
                        .toPx(),
                    430.dp.toPx()
                ),
                size = Size(width, height)
            )
        }
        // Both images align to the bottom-start of this inner box, which sits vertically centred
        // at the start of the outer box.
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            // With x fixed at 130 dp, this image drifts between 0 and 5 dp below its aligned
            // position.
            Image(
                painterResource(R.drawable.hi),
                contentDescription = "Hi",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = 130.dp, y = offset.value)
            )
            // Fixed at 130 by 170 dp and shifted 20 dp right and 140 dp down; offset moves where
            // it is drawn without changing its layout size.
            Image(
                painterResource(R.drawable.ninja),
                contentDescription = "Ninja",
                modifier = Modifier
                    .height(170.dp)
                    .width(130.dp)
                    .align(Alignment.BottomStart)
                    .offset(x = 20.dp, y = 140.dp)
            )
        }
    }
}
