/*
 * Lays out the verification screen as a full-size box inside a scaffold, stacking the code form,
 * the shadows and the bottom shapes. The typed code is held here and passed down to the form, and
 * verify just calls toSignUp.
 */
package net.zensario.consumer.presentation.screens.verification.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import net.zensario.consumer.presentation.screens.verification.views.components.BackShadows
import net.zensario.consumer.presentation.screens.verification.views.components.BottomShapes
import net.zensario.consumer.presentation.screens.verification.views.components.VerificationForm

@Composable
fun VerificationScreen(toSignUp: () -> Unit)
{
    // Height goes to the form and width goes to the bottom shapes, both in dp from the current
    // configuration.
    val config   = LocalConfiguration.current
    val height   = config.screenHeightDp
    val width    = config.screenWidthDp
    // remember keeps the typed code across recompositions but not across configuration changes; it
    // starts empty.
    var code     by remember { mutableStateOf("") }

    Scaffold { innerPadding ->
        Box(modifier = Modifier
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            VerificationForm(
                value = code ,
                  onValueChange = { it: String ->
                    code = it
                      },
                screenHeight = height,
                verify  = { toSignUp() },

                )
            // The box draws its children in order, so these layers paint on top of the form.
            BackShadows ()
            // This child's own bottom-center alignment overrides the box's top-start default, and
            // applies to it only.
            BottomShapes(modifier = Modifier.align(Alignment.BottomCenter), width)

        }
    }
}
