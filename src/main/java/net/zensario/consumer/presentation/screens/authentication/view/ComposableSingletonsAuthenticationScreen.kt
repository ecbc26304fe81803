/*
 * Holds composable lambdas for the authentication screen's confirmation UI: bold Dismiss and
 * Continue labels, a Confirmation title and an empty content block. Because they sit in an object,
 * each lambda is created once and shared across every recomposition instead of being rebuilt.
 */
package net.zensario.consumer.presentation.screens.authentication.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AuthenticationScreenKt` {
    /**
     * The RowScope receiver lets this lambda be passed as row-style content, such as a button's
     * label.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "Dismiss",
            fontWeight = FontWeight.W700,
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = "Continue",
            fontWeight = FontWeight.W700,
        )
    }

    /**
     * Starts from the current ambient text style and copies in the size and font family of the
     * theme's h6 style, with weight 600.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Text(
            text = "Confirmation",
            style =
                LocalTextStyle.current.copy(
                    fontSize =
                        MaterialTheme.typography.h6
                            .fontSize,
                    fontWeight = FontWeight.W600,
                    fontFamily =
                        MaterialTheme.typography.h6
                            .fontFamily,
                ),
        )
    }

    /**
     * An empty composable for a content slot that must be filled but shows nothing.
     */
    internal val lambda_4: @Composable () -> Unit = {}
}
