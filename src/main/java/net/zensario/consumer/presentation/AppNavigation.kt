/*
 * Builds the Compose navigation graph from Screen routes and passes each screen plain callbacks
 * that call navController, so screens never hold the controller. Results travel back through the
 * previous back stack entry's SavedStateHandle rather than through route arguments.
 */
package net.zensario.consumer.presentation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import net.zensario.consumer.common.Constants
import net.zensario.consumer.presentation.screens.authentication.view.AuthenticationScreen
import net.zensario.consumer.presentation.screens.region.components.RegionScreen
import net.zensario.consumer.presentation.screens.share.components.ShareScreen
import net.zensario.consumer.presentation.screens.signup.view.SignupScreen
import net.zensario.consumer.presentation.screens.verification.views.VerificationScreen
import net.zensario.consumer.presentation.shared.SharedChannelDataViewModel

/**
 * MainActivity's navigation graph, starting at onboarding. The country picker hands the picked ISO
 * code back to Authentication under Constants.INITIAL_COUNTRY; Share is reached as
 * "/share/{channel_id}".
 */
@Composable
fun AppNavigation(navController: NavHostController) {
    NavHost(navController = navController, startDestination = Screen.Onboarding.route) {
        composable(Screen.Onboarding.route, content = lambda1)
        // initialCountry is null until CountryList has stored a pick. The value is read when this
        // destination composes again after the pop.
        composable(Screen.Authentication.route) { entry ->
            AuthenticationScreen(
                viewModel = hiltViewModel(),
                initialCountry = entry.savedStateHandle.get<String>(Constants.INITIAL_COUNTRY),
                toCountryList = { navController.navigate(Screen.CountryList.route) },
                toVerification = { navController.navigate(Screen.Verification.route) }
            )
        }
        composable(Screen.CountryList.route) {
            // Read at composition, this is the entry below CountryList, which is Authentication
            // when reached from there. With no entry below, previous is null: the pick is dropped
            // and the pop still runs.
            val previous = navController.previousBackStackEntry?.savedStateHandle
            RegionScreen(
                backTo = { iso ->
                    previous?.set(Constants.INITIAL_COUNTRY, iso)
                    navController.popBackStack()
                },
                initialIso = previous?.get<String>(Constants.INITIAL_COUNTRY) ?: ""
            )
        }
        composable(Screen.Verification.route) {
            VerificationScreen(toSignUp = { navController.navigate(Screen.Signup.route) })
        }
        composable(Screen.Signup.route) { SignupScreen(viewModel()) }
        // The id is a path segment, so navigate to Screen.Share.route plus "/" plus the id. The
        // bare route matches no destination, and navigate throws IllegalArgumentException.
        composable(
            "${Screen.Share.route}/{${Constants.PARAM_CHANNEL_ID}}",
            arguments = listOf(navArgument(Constants.PARAM_CHANNEL_ID) { type = NavType.StringType })
        ) {
            // MainActivity's instance, which refreshes the stored channels this screen reads from.
            hiltViewModel<SharedChannelDataViewModel>(LocalContext.current as ComponentActivity)
            // Scoped to this back stack entry, unlike the activity-scoped instance above, and
            // cleared when the entry is popped.
            ShareScreen(viewModel = hiltViewModel(), onBack = { navController.popBackStack() })
        }
    }
}
