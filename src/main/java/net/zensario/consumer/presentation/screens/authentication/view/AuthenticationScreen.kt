/*
 * Lays out the phone sign-in screen as a full-size box with two background shapes under the form,
 * and a confirmation dialog on top when it is requested. The phone code and number live in
 * AuthenticationViewModel. The form reads them and writes them back through its callbacks, so each
 * edit recomposes from the view model. The dialog's visibility is the only state the screen keeps
 * itself. A keyed effect copies the matching country's dial code into the view model each time the
 * initialCountry argument changes.
 */
package net.zensario.consumer.presentation.screens.authentication.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import net.zensario.consumer.presentation.screens.authentication.AuthenticationViewModel
import net.zensario.consumer.presentation.screens.authentication.view.components.BottomShapes
import net.zensario.consumer.presentation.screens.authentication.view.components.CircleBackgrounds
import net.zensario.consumer.presentation.screens.authentication.view.components.OnBoardingForm
import net.zensario.consumer.presentation.utils.CountryList

/**
 * Phone sign-in. initialCountry is the ISO code the country picker returned; its dial code
 * replaces the phone code. Continue in the confirmation dialog starts the channel sync and moves
 * on to verification; Dismiss only closes the dialog.
 */
@Composable
fun AuthenticationScreen(
    viewModel: AuthenticationViewModel,
    initialCountry: String?,
    toCountryList: () -> Unit,
    toVerification: () -> Unit,
) {
    // Passed to CountryList.parseJson inside the effect below.
    val context = LocalContext.current
    // Configuration and density turn the screen width and a fixed height from dp into the pixel
    // floats that BottomShapes takes.
    val config = LocalConfiguration.current
    val density = LocalDensity.current
    // Remembered across recompositions, so the dialog stays open until Dismiss, an outside tap or
    // Continue sets it back to false.
    var showDialog by remember { mutableStateOf(false) }
    // Keyed on initialCountry, so it runs on first composition and again only when that value
    // changes; recompositions from typing do not rerun it. A null or unmatched code leaves
    // phoneCode untouched because find yields null and let is skipped, and the same happens when
    // parseJson returns null.
    LaunchedEffect(initialCountry) {
        // find stops at the first entry whose isoCode matches, so a later duplicate code is
        // ignored.
        CountryList.parseJson(context)?.find { it.isoCode == initialCountry }?.let { viewModel.phoneCode = it.dialCode }
    }
    Scaffold { innerPadding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first, so it sits beneath the other children, pinned to the top centre.
            CircleBackgrounds(modifier = Modifier.align(Alignment.TopCenter))
            // Sizes are converted to pixels here: at density 2.0, 200dp gives 400f, and a
            // 360dp-wide screen gives a width of 720f.
            BottomShapes(
                modifier = Modifier.align(Alignment.BottomCenter),
                height = with(density) { 200.dp.toPx() },
                width = with(density) { config.screenWidthDp.dp.toPx() }
            )
            // Drawn last in the box, so it is above both shapes; startWork only opens the dialog,
            // and nothing is launched until Continue is pressed.
            OnBoardingForm(
                phoneCode = viewModel.phoneCode,
                onPhoneCodeChange = { viewModel.phoneCode = it },
                phoneNumber = viewModel.phoneNumber,
                onPhoneNumberChange = { viewModel.phoneNumber = it },
                startWork = { showDialog = true },
                changeCountry = toCountryList,
                focusManager = LocalFocusManager.current
            )
        }
        if (showDialog) {
            // Continue hides the dialog first, then starts the work, then navigates.
            AlertDialog(
                onDismissRequest = { showDialog = false },
                dismissButton = {
                    TextButton(onClick = { showDialog = false }, content = `ComposableSingletons$AuthenticationScreenKt`.lambda_1)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            showDialog = false
                            viewModel.launchWork()
                            toVerification()
                        },
                        content = `ComposableSingletons$AuthenticationScreenKt`.lambda_2
                    )
                },
                title = `ComposableSingletons$AuthenticationScreenKt`.lambda_3,
                text = `ComposableSingletons$AuthenticationScreenKt`.lambda_4
            )
        }
    }
}
