/*
 * Renders a labelled, single-box text input in Compose: a small label, a 4 dp gap, then a 48 dp
 * high field drawn on the theme's surface colour with the theme's small shape. The text is fully
 * hoisted, so the caller owns `value` and must write back what `onChange` reports. Inside the
 * field, a row places the optional prefix, a weighted text area with a faint placeholder, and the
 * optional suffix. The text colour follows the system dark-mode setting rather than the Material
 * colour palette.
 */
package net.zensario.consumer.presentation.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.zensario.consumer.presentation.theme.Black40
import net.zensario.consumer.presentation.theme.Black80

/**
 * With the default empty `onChange`, typed input is dropped, and the field keeps showing `value`
 * unchanged.
 */
@Composable
fun SocialTextField(
    modifier: Modifier = Modifier,
    value: String,
    singleLine: Boolean = true,
    onChange: (String) -> Unit = {},
    placeholder: String,
    label: String,
    suffix: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    paddingSuffixEnd: Dp = 0.dp,
    paddingPrefixStart: Dp = 0.dp,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    // `IntrinsicSize.Max` sizes the column to the tallest intrinsic height its children report,
    // instead of letting it take all the height on offer.
    Column(modifier = modifier.height(IntrinsicSize.Max)) {
        Text(
            text = label,
            style = LocalTextStyle.current.copy(fontSize = 12.sp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier
                .background(MaterialTheme.colors.surface, MaterialTheme.shapes.small)
                .fillMaxWidth()
                .height(48.dp),
            textStyle = MaterialTheme.typography.body1.copy(
                color = if (isSystemInDarkTheme()) Black40 else Black80,
                fontWeight = FontWeight.W600
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            cursorBrush = SolidColor(MaterialTheme.colors.primary),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (prefix != null) {
                        prefix()
                    }
                    // `weight(1f)` gives the text area all the row width left after the prefix and
                    // suffix. The two paddings keep the text away from them, for example by 8 dp
                    // when `paddingPrefixStart = 8.dp`.
                    Box(modifier = Modifier
                        .weight(1f)
                        .padding(start = paddingPrefixStart, end = paddingSuffixEnd)) {
                        // The placeholder shows only while `value` is empty. It sits in the same
                        // Box as the inner field and comes before it, so the cursor draws over the
                        // placeholder at the same start position.
                        if (value.isEmpty()) {
                            Text(
                                text = placeholder,
                                style = LocalTextStyle.current.copy(
                                    color = MaterialTheme.colors.onSurface.copy(
                                        alpha = 0.3f
                                    )
                                )
                            )
                        }
                        innerTextField()
                    }
                    // When the suffix is null, nothing follows the weighted Box, so the text area
                    // reaches the row's end apart from `paddingSuffixEnd`.
                    if (suffix != null) {
                        suffix()
                    }
                }
            }
        )
    }
}
