/*
 * Draws a decorative, theme-aware backdrop made of translucent concentric circles and blurred glow
 * shapes. One infinite transition produces a single Dp value that swings between 20dp and 0dp. Two
 * glow boxes in the top-left corner share that value, so they drift together. Below them, a
 * fixed-height area stacks the circles centred on one point. Box draws its children in the order
 * they are declared, so each later child paints over the earlier ones.
 */
package net.zensario.consumer.presentation.screens.authentication.view.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.zensario.consumer.presentation.theme.Green100
import net.zensario.consumer.presentation.theme.Green30
import net.zensario.consumer.presentation.theme.Green40
import net.zensario.consumer.presentation.theme.MiscAlertAlt
import net.zensario.consumer.presentation.theme.PaleWhite
import net.zensario.consumer.presentation.theme.Slate70
import net.zensario.consumer.presentation.theme.White
import net.zensario.consumer.presentation.utils.advancedShadow

/**
 * The caller's modifier is applied only to the outer container. Every inner size, colour and
 * offset is fixed here.
 */
@Composable
fun CircleBackgrounds(modifier: Modifier) {
    // This value is read once and reused for most colour choices. The two innermost circles call
    // isSystemInDarkTheme() again, which gives the same result within the same composition.
    val isDarkTheme = isSystemInDarkTheme()
    // The transition is remembered across recompositions and keeps running for as long as this
    // composable stays in the composition.
    val infiniteTransition = rememberInfiniteTransition()
    // With a linear 5000 ms tween in Reverse mode, the value goes from 20dp to 0dp over 5 s, then
    // back to 20dp over the next 5 s. A full cycle is therefore 10 s, and at 2.5 s the value is
    // 10dp.
    val animatedOffset by infiniteTransition.animateValue(
        initialValue = 20.dp,
        targetValue = 0.dp,
        typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(5000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
    )

    // TopStart alignment places both glow boxes at the top-left corner before their own offsets
    // are applied.
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart) {
        // This glow moves only horizontally, following the animated value. In the dark theme its
        // colour is MiscAlertAlt, otherwise Green40.
        Box(
            modifier = Modifier
                .height(120.dp)
                .width(120.dp)
                .offset(x = animatedOffset)
                .advancedShadow(
                    color = if (isDarkTheme) MiscAlertAlt else Green40,
                    alpha = 0.9f,
                    cornersRadius = 100.dp,
                    shadowBlurRadius = 40.dp,
                    offsetY = 60.dp,
                    offsetX = 100.dp
                )
        )

        // This glow moves diagonally. When the animated value is 20dp it sits at x = 15dp, y =
        // 20dp. When the value is 0dp it sits at x = -5dp, y = 0, which is slightly left of the
        // container's start edge.
        Box(
            modifier = Modifier
                .height(120.dp)
                .width(120.dp)
                .offset(x = animatedOffset - 5.dp, y = animatedOffset)
                .advancedShadow(
                    color = if (isDarkTheme) Color.Magenta else Green40,
                    alpha = 0.4f,
                    cornersRadius = 100.dp,
                    shadowBlurRadius = 80.dp,
                    offsetY = 60.dp,
                    offsetX = 40.dp
                )
        )

        // offset shifts where this 270dp-tall area is drawn without changing its measured size.
        // The outer Box therefore lays it out as if the 40dp shift were not there.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp)
                .offset(y = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // Centre alignment is what makes every child concentric. This Box sizes itself to
                // its largest child, the 240dp circle.
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // The two outer rings become more opaque as they shrink: 240dp at 20% alpha,
                    // then 190dp at 50%.
                    Box(
                        modifier = Modifier
                            .height(240.dp)
                            .width(240.dp)
                            .clip(CircleShape)
                            .background(Green100.copy(alpha = 0.2f))
                    )

                    Box(
                        modifier = Modifier
                            .height(190.dp)
                            .width(190.dp)
                            .clip(CircleShape)
                            .background(Green100.copy(alpha = 0.5f))
                    )

                    // This 150×50dp glow is declared before the 140dp, 90dp and 40dp circles.
                    // Those circles therefore paint over its centre, leaving only the blurred
                    // edges visible.
                    Box(
                        modifier = Modifier
                            .height(50.dp)
                            .width(150.dp)
                            .advancedShadow(
                                color = if (isDarkTheme) MiscAlertAlt else Green40,
                                alpha = 0.8f,
                                cornersRadius = 100.dp,
                                shadowBlurRadius = 70.dp,
                                offsetY = 20.dp,
                                offsetX = 0.dp
                            )
                    )

                    Box(
                        modifier = Modifier
                            .height(140.dp)
                            .width(140.dp)
                            .clip(CircleShape)
                            .background(Green100.copy(alpha = 0.8f))
                    )

                    // This 90dp circle is solid: PaleWhite in the dark theme, Green30 otherwise.
                    Box(
                        modifier = Modifier
                            .height(90.dp)
                            .width(90.dp)
                            .clip(CircleShape)
                            .background(if (isSystemInDarkTheme()) PaleWhite else Green30)
                    )

                    Box(
                        modifier = Modifier
                            .height(40.dp)
                            .width(40.dp)
                            .clip(CircleShape)
                            .background(
                                if (isSystemInDarkTheme()) {
                                    Slate70
                                } else {
                                    White
                                }
                            )
                    )

                    // This extra glow exists only in the dark theme. It passes no colour, so
                    // advancedShadow's default colour applies. Because it is declared last, it
                    // paints above every circle.
                    if (isDarkTheme) {
                        Box(
                            modifier = Modifier
                                .height(220.dp)
                                .width(220.dp)
                                .advancedShadow(
                                    alpha = 0.6f,
                                    cornersRadius = 100.dp,
                                    shadowBlurRadius = 100.dp,
                                    offsetY = 40.dp,
                                    offsetX = 0.dp
                                )
                        )
                    }
                }
            }
        }
    }
}
