/*
 * Draws a PIN entry from a hidden zero-size text field that takes keyboard input and a row of
 * cells that shows one digit each. The caller owns the value and receives each accepted edit
 * through onValueChanged. Tapping any cell moves focus to the hidden field and opens the keyboard.
 * Edits pass only when they are digits and no longer than length, and the keyboard hides once
 * length characters are typed.
 */
package net.zensario.consumer.presentation.screens.verification.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.zensario.consumer.presentation.utils.SocialTextField

@Composable
fun PinInput(
    modifier: Modifier = Modifier,
    length: Int = 5,
    value: String = "",
    onValueChanged: (String) -> Unit
) {
    // The hidden field and every cell share this one requester, and remember keeps the same
    // instance across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current

    // Hidden zero-size field that receives the actual keyboard input
    SocialTextField(
        modifier = Modifier
            .size(0.dp)
            .focusRequester(focusRequester),
        value = value,
        label = "",
        placeholder = "",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        onChange = remember(length, onValueChanged, keyboard) {
            {
                // Input longer than length is dropped, so with length 5 a sixth typed digit leaves
                // the value at five.
                if (it.length <= length) {
                    // Input with any non-digit, such as a pasted "12a", is not forwarded and the
                    // caller's value stays unchanged.
                    if (it.all { c -> c in '0'..'9' }) {
                        onValueChanged(it)
                    }
                    if (it.length >= length) {
                        keyboard?.hide()
                    }
                }
            }
        }
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Cells are indexed from 0, and a value longer than length shows only its first length
        // characters.
        repeat(length) { index ->
            val handleClick: () -> Unit = remember(keyboard) {
                {
                    focusRequester.requestFocus()
                    keyboard?.show()
                }
            }
            // The caller's modifier styles each cell rather than the whole row.
            val itemModifier = modifier
                .size(45.dp, 56.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = handleClick)
                .background(MaterialTheme.colors.surface)

            // Only the cell at value.length shows the cursor, so no cell shows it once all digits
            // are filled.
            OtpCell(
                modifier = itemModifier,
                value = value.getOrNull(index)?.toString() ?: "",
                isCursorVisible = value.length == index
            )

            // Spacers go only between cells, so length 5 gives four.
            if (index < length - 1) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}
