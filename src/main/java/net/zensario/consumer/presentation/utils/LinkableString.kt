/*
 * Builds one annotated string for a single Text: preText appended plain, then linkText inside a
 * clickable link annotation and a bold span in the primary colour.
 */
package net.zensario.consumer.presentation.utils

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * Plain preText followed by linkText in the primary colour; only a tap on linkText calls onClick.
 */
@Composable
fun LinkableString(preText: String, linkText: String, onClick: () -> Unit) {
    Text(
        text = buildAnnotatedString {
            append(preText)
            // The tag is linkText itself; the listener ignores it and just calls onClick.
            withLink(LinkAnnotation.Clickable(tag = linkText) { onClick() }) {
                // Nested inside the link so the style covers exactly the clickable range; the
                // primary colour is read from the theme when composed.
                withStyle(SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.W700)) {
                    append(linkText)
                }
            }
        }
    )
}
