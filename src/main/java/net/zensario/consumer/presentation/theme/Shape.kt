/*
 * Material shape set for the theme: small and medium components get 4dp rounded corners, and large
 * ones get 16dp.
 */
package net.zensario.consumer.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(16.dp),
)
