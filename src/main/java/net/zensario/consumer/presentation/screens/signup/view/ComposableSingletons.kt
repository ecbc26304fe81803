/*
 * Keeps one composable lambda, created once as an object property, that draws the outlined
 * forward-arrow icon described as "Arrow forward".
 */
package net.zensario.consumer.presentation.screens.signup.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.runtime.Composable

internal object ComposableSingletons
{
    internal object SignupScreenKt
    {
        val lambda1: @Composable (() -> Unit) = {
            Icon(imageVector = Icons.Outlined.ArrowForward, contentDescription = "Arrow forward")
        }
    }
}
