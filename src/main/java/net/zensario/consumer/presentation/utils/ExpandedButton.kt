/*
 * Draws a full-width Material button with a bold label at its start, content supplied by the
 * caller at its end, and a green-tinted shadow.
 */
package net.zensario.consumer.presentation.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.zensario.consumer.presentation.theme.Green100
import net.zensario.consumer.presentation.theme.Green50

@Composable
fun ExpandedButton(
    modifier: Modifier = Modifier,
    height: Dp = 48.dp,
    label: String,
    suffix: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then width, height, padding and shadow. Because padding
    // comes before shadow, the shadow and button surface sit inside the 32dp horizontal inset.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = 32.dp)
            .shadow(
                elevation = 8.dp,
                ambientColor = Green50,
                spotColor = Green100,
            )
    ) {
        // SpaceBetween pushes the label to the start and the suffix to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                fontWeight = FontWeight.W700,
            )
            // Anything the suffix emits becomes more Row children, and these share the spacing
            // with the label.
            suffix()
        }
    }
}
