/*
 * Exposes a read-only Boolean routing flag, initially true, that StartActivity collects; the
 * backing StateFlow replays its current value to each new collector.
 */
package net.zensario.consumer

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StartViewModel @Inject constructor() : ViewModel() {
    private var _startWelcome = MutableStateFlow(true)
    val start: SharedFlow<Boolean>
        get() = _startWelcome.asSharedFlow()
}
