package net.zensario.consumer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import net.zensario.consumer.presentation.AppNavigation
import net.zensario.consumer.presentation.shared.SharedChannelDataViewModel
import net.zensario.consumer.presentation.theme.SocialTheme

/**
 * The main activity of the consumer application.
 *
 * This activity is annotated with `@AndroidEntryPoint` to enable Hilt dependency injection.
 * It hosts the Compose navigation graph inside the app theme.
 *
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
  /**
   * Created lazily on first access, so this activity-scoped instance exists only once something
   * reads it.
   */
  private val viewModel: SharedChannelDataViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      // configure the status bar and the navigation
      setContent {
        // Remembered across recompositions, so navigation state is not reset when the content
        // recomposes.
        val navController = rememberNavController()

        SocialTheme {
            // Runs on every recomposition of the theme, so the status bar follows the current
            // background colour, including theme switches.
            window.statusBarColor = MaterialTheme.colors.background.toArgb()
            AppNavigation(navController = navController)
        }
      }
    }
 }
