/*
 * Keeps one composable lambda, created once as an object property, so every place that uses it
 * reuses the same filled back-arrow icon described as "Back".
 */
package net.zensario.consumer.presentation.screens.share.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletons
{
    internal object ShareScreenKt
    {
        val lambda1: @Composable (() -> Unit) = {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
        }
    }
}
