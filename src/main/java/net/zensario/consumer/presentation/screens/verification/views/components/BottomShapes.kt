/*
 * Builds a 300dp-tall, full-width band whose lower 150dp is a green area with a curved top edge,
 * drawn on a Canvas, with two drawable images laid over it. The illustration Box is declared after
 * the stage Box, so it draws on top of the green shape.
 */
package net.zensario.consumer.presentation.screens.verification.views.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.zensario.consumer.R
import net.zensario.consumer.presentation.theme.Green100

@Composable
fun BottomShapes(modifier: Modifier, screenWidth: Int) {
    Box(
        modifier = modifier
            .height(300.dp)
            .fillMaxWidth()
    ) {
        // Stage (green curved area)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .align(Alignment.BottomEnd)
        ) {
            // The Canvas width is screenWidth taken as dp, not the parent's measured width, and
            // its height matches the 150dp stage.
            Canvas(modifier = Modifier.size(screenWidth.dp, 150.dp)) {
                val width = size.width
                val height = size.height

                val path = Path().apply {
                    moveTo(0f, height * 0.6f)
                    // The control point's y of 50f is in pixels, so it does not scale with
                    // density. The curve's midpoint sits at 0.3 × height + 25: with a height of
                    // 300px, the ends are at 180px and the middle rises to 115px.
                    quadraticBezierTo(width * 0.5f, 50f, width, height * 0.6f)
                    // The right edge, the bottom line and close turn the curve into a closed
                    // region that can be filled.
                    lineTo(width, height)
                    lineTo(0f, height)
                    close()
                }

                drawPath(path, Green100)
            }
        }

        // Illustrations
        Box(modifier = Modifier.fillMaxSize()) {
            // Code blob
            Image(
                painter = painterResource(id = R.drawable.code_left),
                contentDescription = "Chat blob code left",
                modifier = Modifier
                    .align(BiasAlignment(0.1f, -0.35f)) // above stage
            )

            // Fit keeps the drawable's aspect ratio within the 100 × 160dp box.
            Image(
                painter = painterResource(id = R.drawable.ninja_phone_left),
                contentDescription = "Ninja holding a phone",
                modifier = Modifier
                    .height(160.dp)
                    .width(100.dp)
                    .align(BiasAlignment(0.7f, 0.2f)), // center/right on stage
                contentScale = ContentScale.Fit
            )
        }
    }
}
