/*
 * Loads a channel for the share screen from the "channel_id" argument and publishes the outcome as
 * Compose state. Every emission from the use case replaces the whole ShareState, so loading, error
 * and loaded data never coexist.
 */
package net.zensario.consumer.presentation.screens.share

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.zensario.consumer.domain.use_case.channel.GetChannelUseCase
import net.zensario.coreutil.Resource

class ShareViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getChannelUseCase: GetChannelUseCase,
) : ViewModel() {

    private val _state = mutableStateOf(ShareState())
    /**
     * Returns the same MutableState held internally, so callers can also assign it.
     */
    val state: MutableState<ShareState> get() = _state

    init {
        // Without a channel_id in the saved state, no request is made and the state keeps its
        // defaults.
        savedStateHandle.get<String>("channel_id")?.let { channelId ->
            Log.d("Initial route", "initial route is $channelId")
            getChannel(channelId)
        }
    }

    private fun getChannel(channelId: String) {
        // launchIn ties collection to viewModelScope, so it stops when the ViewModel is cleared.
        getChannelUseCase(channelId).onEach { result ->
            when (result) {
                is Resource.Error -> {
                    _state.value =
                        ShareState(message = result.message ?: "An unexpected error occurred")
                }
                is Resource.Loading -> {
                    _state.value = ShareState(isLoading = true)
                }
                is Resource.Success -> {
                    _state.value = ShareState(data = result.data!!)
                }
            }
        }.launchIn(viewModelScope)
    }
}
