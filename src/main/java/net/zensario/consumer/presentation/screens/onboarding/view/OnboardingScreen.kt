/*
 * Composes onboarding as one column: the stage illustration takes the free height and the
 * call-to-action sits below it. The current OnboardingStage is kept only in this composable.
 * BottomCTA reports a new stage through onUpdate, which overwrites it and recomposes
 * TopIllustration with that stage and its title.
 */
package net.zensario.consumer.presentation.screens.onboarding.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.zensario.consumer.R
import net.zensario.consumer.presentation.screens.onboarding.view.components.BottomCTA
import net.zensario.consumer.presentation.screens.onboarding.view.components.TopIllustration

/**
 * Holds the current stage; BottomCTA moves it on and, on the last stage, leaves onboarding.
 */
@Composable
fun OnboardingScreen() {
    // Handed to both children, which each take a Context.
    val context = LocalContext.current
    // Read on every composition, so a system theme switch swaps the fireworks image and the isDark
    // flag given to TopIllustration.
    val isDark = isSystemInDarkTheme()
    // Starts at First; held with remember, not rememberSaveable.
    var stage by remember { mutableStateOf(OnboardingStage.First) }
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the illustration whatever height BottomCTA leaves, and the stage
            // title doubles as its content description.
            TopIllustration(
                modifier = Modifier.weight(1f),
                backgroundPainter = painterResource(if (isDark) R.drawable.dark_fireworks else R.drawable.light_fireworks),
                backgroundPainterDescription = "Fireworks",
                context = context,
                stage = stage,
                painterDescription = stage.title,
                isDark = isDark
            )
            // onUpdate stores whichever stage BottomCTA passes, with no checks of its own here.
            BottomCTA(
                modifier = Modifier.padding(bottom = 32.dp),
                context = context,
                onUpdate = { stage = it },
                stage = stage
            )
        }
    }
}
