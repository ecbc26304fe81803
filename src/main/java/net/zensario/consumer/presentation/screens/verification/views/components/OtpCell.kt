/*
 * Draws one cell of a code entry field: while the cursor flag is set it shows a blinking bar in
 * place of the value, otherwise the value, centred in bold h6 with a colour picked by the
 * dark-theme setting.
 */
package net.zensario.consumer.presentation.screens.verification.views.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.zensario.consumer.presentation.theme.Black20
import net.zensario.consumer.presentation.theme.Black70

@Composable
fun OtpCell(
    modifier: Modifier,
    value: String,
    isCursorVisible: Boolean
) {
    // Holds the cursor glyph, empty or a bar; as a key of the effect below, each change restarts
    // that effect.
    var (cursorSymbol, setCursorSymbol) = remember {
        mutableStateOf("")
    }
    // Blink the cursor by toggling its symbol after a short delay
    LaunchedEffect(cursorSymbol, isCursorVisible) {
        if (isCursorVisible) {
            launch {
                // After 350 ms the symbol flips, e.g. empty to bar; the new key starts a fresh
                // effect, so the cell alternates every 350 ms.
                delay(350)
                setCursorSymbol(
                    if (cursorSymbol.isEmpty()) "|" else ""
                )
            }

        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // While the cursor shows, the typed value stays hidden.
        val textToShow = if (isCursorVisible) cursorSymbol else value
        Text(
            text = textToShow,
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.h6.copy(
                color = if (isSystemInDarkTheme()) Black20 else Black70,
                fontWeight = FontWeight.W700
            ),
        )
    }
}
