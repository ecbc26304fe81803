/*
 * Shows one of three views centred in the scaffold body, under a top bar that has a back button,
 * chosen from the ShareViewModel state read at composition.
 */
package net.zensario.consumer.presentation.screens.share.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.zensario.consumer.presentation.screens.share.ShareViewModel

/**
 * Shows ShareViewModel's state: a spinner while loading, else the channel's title, else the
 * message.
 */
@Composable
fun ShareScreen(viewModel: ShareViewModel, onBack: () -> Unit) {
    // Read once, so all three branches below test the same state object.
    val state = viewModel.state.value
    Scaffold(
        topBar = {
            TopAppBar(backgroundColor = MaterialTheme.colors.background) {
                // onBack runs directly on tap; this screen does no navigation itself.
                IconButton(onClick = onBack, content = ComposableSingletons.ShareScreenKt.lambda1)
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // Order matters: isLoading wins even when data is present, and message shows only when
            // not loading and data is null.
            when {
                state.isLoading -> CircularProgressIndicator()
                state.data != null -> Text(text = state.data.title, style = MaterialTheme.typography.h5)
                else -> Text(text = state.message)
            }
        }
    }
}
