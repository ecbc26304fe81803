/*
 * Holds one shared composable lambda that draws a filled forward-arrow icon, with the content
 * description "Arrow Right".
 */
package net.zensario.consumer.presentation.screens.verification.views.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable

object `ComposableSingletons$VerificationFormKt` {
    /**
     * Declared as a var, so code in the same module may replace it.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = "Arrow Right"
        )
    }
}
