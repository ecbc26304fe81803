/*
 * Draws three soft colored glows by giving empty Spacers a blurred shadow through advancedShadow,
 * so only the shadows are painted. A full-size Box holds the Spacers, and each is placed with
 * BiasAlignment, where a bias runs from -1 (start or top) to 1 (end or bottom). Every bias here is
 * positive, so all three glows sit right of and below center.
 */
package net.zensario.consumer.presentation.screens.verification.views.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.zensario.consumer.presentation.theme.Green80
import net.zensario.consumer.presentation.theme.MiscAlertAlt
import net.zensario.consumer.presentation.utils.advancedShadow

@Composable
fun BackShadows() {
    // BiasAlignment offsets a child by (parent - child) / 2 × (1 + bias). For example, in a
    // 400dp-wide Box the 120dp green Spacer at 0.8 lands at 140 × 1.8 = 252dp from the start.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Green soft shadow
        Spacer(
            modifier = Modifier
                .height(150.dp)
                .width(120.dp)
                .align(BiasAlignment(0.8f, 0.8f))
                .advancedShadow(Green80, 0.6f, cornersRadius = 50.dp, shadowBlurRadius = 20.dp)
        )

        // Alert-colored soft shadow
        Spacer(
            modifier = Modifier
                .height(120.dp)
                .width(120.dp)
                .align(BiasAlignment(0.7f, 0.95f))
                .advancedShadow(
                    MiscAlertAlt, 0.6f,
                    cornersRadius = 50.dp, shadowBlurRadius = 20.dp
                )
        )

        // Magenta soft shadow
        Spacer(
            modifier = Modifier
                .height(60.dp)
                .width(60.dp)
                .align(BiasAlignment(0.2f, 0.7f))
                .advancedShadow(
                    Color.Magenta, 0.6f,
                    cornersRadius = 25.dp, shadowBlurRadius = 40.dp
                )
        )
    }
}
