/*
 * Draws a star-field image chosen by the isDark flag, inset 48 dp inside a box whose height
 * follows its content's maximum intrinsic height.
 */
package net.zensario.consumer.presentation.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.zensario.consumer.R

@Composable
fun StarBackground(isDark: Boolean) {
    // Both painters are loaded on every composition whatever isDark is, so the branch below only
    // picks between them.
    val darkStars = painterResource(id = R.drawable.dark_stars)
    val lightStars = painterResource(id = R.drawable.light_stars)
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Max)
    ) {
        // Padding comes before fillMaxSize, so the image fills only what is left inside the 48 dp
        // inset on each side.
        Image(
            painter = if (isDark) darkStars else lightStars,
            contentDescription = "First big star",
            modifier = Modifier
                .padding(48.dp)
                .fillMaxSize()
        )
    }
}
