/*
 * Renders snackbars queued on a caller-owned SnackbarHostState as dark, padded bars pinned to the
 * bottom of the available space. The caller shows messages through that state, and this function
 * only draws whichever one is current. Its optional action button is routed to the caller's
 * onDismiss callback.
 */
package net.zensario.consumer.presentation.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.zensario.consumer.presentation.theme.Black80

@Composable
fun DefaultSnackbar(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {}
) {
    // The host takes the full width. Bottom-aligned wrapContentHeight keeps the bar at its own
    // height and pushes it to the lower edge when the modifier gives it more room.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier.fillMaxWidth().wrapContentHeight(Alignment.Bottom),
        snackbar = {
            Snackbar(
                modifier = Modifier.padding(16.dp),
                action = {
                    it.actionLabel?.let {
                        // Drawn only when the message has an action label. Inside this let, `it`
                        // is the label string rather than the SnackbarData, and clicking the
                        // button calls onDismiss.
                        TextButton(
                            content = {
                                Text(
                                    text = it,
                                    color = MaterialTheme.colors.primary,
                                    style = MaterialTheme.typography.body2
                                )
                            },
                            onClick = onDismiss
                        )
                    }
                },
                backgroundColor = Black80,
                content = {
                    Text(
                        text = it.message,
                        style = MaterialTheme.typography.body2.copy(
                            color = MaterialTheme.colors.onSurface,
                            fontFamily = MaterialTheme.typography.h6.fontFamily
                        )
                    )
                }
            )
        }
    )
}
