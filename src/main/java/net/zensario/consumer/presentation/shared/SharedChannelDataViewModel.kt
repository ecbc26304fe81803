/*
 * Loads the channel list once, when the view model is built, and exposes the outcome as Compose
 * state. The init block starts collecting the use case's Resource flow, and each emission replaces
 * the whole state, so loading, error and channels never show together.
 */
package net.zensario.consumer.presentation.shared

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.zensario.consumer.domain.use_case.channel.GetChannelsUseCase
import net.zensario.coreutil.Resource

class SharedChannelDataViewModel @Inject constructor(
    private val getChannelsUseCase: GetChannelsUseCase
) : ViewModel() {

    private val _state = mutableStateOf(SharedChannelState())

    val state: MutableState<SharedChannelState>
        get() = _state

    init {
        getChannels()
    }

    private fun getChannels() {
        // Collection lasts until viewModelScope is cancelled; a null message or null data falls
        // back to a fixed text or an empty list.
        getChannelsUseCase(true).onEach { result ->
            when (result) {
                is Resource.Loading -> _state.value = SharedChannelState(loading = true)
                is Resource.Error -> _state.value = SharedChannelState(
                    error = result.message ?: "Unable to get channels"
                )
                is Resource.Success -> _state.value = SharedChannelState(
                    channels = result.data ?: emptyList()
                )
            }
        }.launchIn(viewModelScope)
    }
}
