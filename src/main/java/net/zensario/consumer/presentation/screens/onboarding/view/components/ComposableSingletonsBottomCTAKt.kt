package net.zensario.consumer.presentation.screens.onboarding.view.components
