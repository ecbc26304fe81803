package net.zensario.consumer.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import net.zensario.consumer.presentation.screens.onboarding.view.OnboardingScreen

// Content of the onboarding navigation destination.
internal val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    OnboardingScreen()
}
