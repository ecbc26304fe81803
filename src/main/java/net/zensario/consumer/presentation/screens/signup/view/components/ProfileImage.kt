/*
 * Draws a round profile-picture picker: three stacked tinted circles over a particle drawable,
 * three soft colour glows, a tappable inner circle and a small add-photo badge. The caller owns
 * all state and actions: tapping the inner circle calls pickImage, and the circle shows the bitmap
 * while profile holds a non-null Uri, otherwise a smiley icon. Reading profile.value here means
 * writes to that state recompose the picker.
 */
package net.zensario.consumer.presentation.screens.signup.view.components

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import net.zensario.consumer.R
import net.zensario.consumer.presentation.theme.Green100
import net.zensario.consumer.presentation.theme.Green40
import net.zensario.consumer.presentation.theme.Green50
import net.zensario.consumer.presentation.theme.Green80
import net.zensario.consumer.presentation.theme.MiscAlertAlt
import net.zensario.consumer.presentation.theme.Slate100
import net.zensario.consumer.presentation.theme.Slate80
import net.zensario.consumer.presentation.theme.Slate90
import net.zensario.consumer.presentation.theme.White
import net.zensario.consumer.presentation.utils.advancedShadow

/**
 * The Uri in profile only picks the branch; the picture drawn is bitmap, so the caller must set
 * both together.
 */
@Composable
fun ProfileImage(
    modifier: Modifier = Modifier,
    pickImage: () -> Unit,
    profile: MutableState<Uri?>,
    bitmap: Bitmap?
) {
    // The caller's modifier is applied before the 255.dp size, so any size limits it sets take
    // effect first.
    Box(
        modifier = modifier.size(255.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // It is the first child, so it is drawn behind the rings. Padding of 16.dp keeps the
        // particles inside the outer edge.
        Image(
            painter = painterResource(R.drawable.particles),
            contentDescription = "Particles",
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .align(alignment = Alignment.Center)
        )
        // The rings nest at 255, 210 and 161 dp, each centred in the one before and clipped to a
        // circle.
        Box(
            modifier = Modifier
                .size(255.dp)
                .clip(CircleShape)
                .background(Green100.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(210.dp)
                    .clip(CircleShape)
                    .background(
                        Green50.copy(
                            alpha = when (isSystemInDarkTheme()) {
                                // A light theme uses the stronger 0.4 alpha so the middle ring
                                // stays visible on a pale background. A dark theme uses 0.1.
                                false -> 0.4f
                                else -> 0.1f
                            }
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(161.dp)
                        .clip(CircleShape)
                        .background(Green100.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center
                ) {

                    // This box sits inside the clipped 161.dp ring, so the 250.dp height is held
                    // to 161 and every glow is cut to that circle. It comes before the avatar, so
                    // the glows paint behind it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .padding(16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The spacer has no content and only its shadow shows. With 129dp of room
                        // after padding and an 80dp spacer, bias 0.6 puts it (1+0.6)/2 × 49 =
                        // 39.2dp from the left, at the top edge.
                        Spacer(
                            modifier = Modifier
                                .height(80.dp)
                                .width(80.dp)
                                .align(
                                    BiasAlignment(0.6f, -1f)
                                )
                                .advancedShadow(
                                    color = Color.Magenta,
                                    alpha = 0.7f,
                                    shadowBlurRadius = 40.dp,
                                    offsetY = 40.dp
                                )

                        )
                        // The 29dp of free space gives x = 0.3/2 × 29 ≈ 4.4dp and y = 1.5/2 × 29 ≈
                        // 21.8dp, which places this glow in the lower left.
                        Spacer(
                            modifier = Modifier
                                .height(100.dp)
                                .width(100.dp)
                                .align(BiasAlignment(-0.7f, 0.5f))
                                .advancedShadow(
                                    color = Green100,
                                    alpha = 0.9f,
                                    shadowBlurRadius = 40.dp,
                                    offsetY = 40.dp
                                )
                        )
                        // Bias 1 on the vertical axis pins this glow to the bottom edge, with x =
                        // 0.8/2 × 29 ≈ 11.6dp. Its 20.dp offset is half the offset of the other
                        // glows.
                        Spacer(
                            modifier = Modifier
                                .height(100.dp)
                                .width(100.dp)
                                .align(BiasAlignment(-0.2f, 1f))
                                .advancedShadow(
                                    color = MiscAlertAlt,
                                    alpha = 0.9f,
                                    shadowBlurRadius = 40.dp,
                                    offsetY = 20.dp
                                )
                        )
                    }

                    // The clip comes before the background and the click handler, so the fill and
                    // the press effect keep the circle shape. The border comes last and is drawn
                    // on top of both.
                    Box(
                        modifier = Modifier
                            .size(128.dp)
                            .clip(CircleShape)
                            .background(
                                if (isSystemInDarkTheme()) Slate100 else White
                            )
                            .clickable(onClick = pickImage)
                            .border(
                                width = 2.dp,
                                color = if (isSystemInDarkTheme()) Slate80 else Green40,
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only the Uri is checked here, not the bitmap.
                        if (profile.value != null) {
                            // Crop scales the bitmap to fill the whole 128dp circle. Any part of a
                            // non-square image that falls outside is cut off.
                            Image(
                                painter = rememberAsyncImagePainter(bitmap),
                                contentDescription = "Selected image",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )

                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.smile),
                                contentDescription = "Smiley face icon",
                                tint = Green80,
                                modifier = Modifier
                                    .size(50.dp)
                                    .align(Alignment.Center)
                            )
                        }

                    }
                }
                // The badge is a child of the 210.dp ring, not the 161.dp one, so it can extend
                // past the inner rings. With 174dp of free space, bias (-0.5, 0.5) puts it about
                // 43.5dp from the left and 130.5dp from the top, overlapping the avatar's
                // lower-left edge.
                Box(
                    modifier = Modifier.align(
                        BiasAlignment(
                            -0.5f, 0.5f
                        )
                    ),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The badge has no click handler of its own. Only the inner avatar circle
                    // calls pickImage.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(
                                CircleShape
                            )
                            .background(MiscAlertAlt),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The 20dp icon is centred in the 36dp badge, which leaves an 8dp margin
                        // on each side.
                        Icon(
                            painter = painterResource(id = R.drawable.add_photo),
                            contentDescription = "Add Photo",
                            modifier = Modifier.align(Alignment.Center).size(20.dp),
                            tint = Slate90
                        )
                    }
                }
            }
        }
    }
}
