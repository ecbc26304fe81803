/*
 * Starts a session when the view model is created: it connects the socket only if an access token
 * is cached, and clears the chats loading flag after half a second.
 */
package net.zensario.consumer

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.zensario.consumer.services.CacheManager
import net.zensario.consumer.services.SocketHandler

class MainViewModel @Inject constructor(
  private val socketHandler: SocketHandler,
  private val prefService: CacheManager
  ): ViewModel() {

  // Chats screen state
  private val _isLoading = MutableStateFlow(true)
  var isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()


  // Initialize session
  init {
    connectSocket()

    // chats loading screen handling
    viewModelScope.launch {
      // The flag starts true, so collectors see loading for 500 ms, whether or not the socket
      // connects.
      delay(500)
      _isLoading.value = false
    }
  }

  // Connects the socket only when an access token is stored
  private fun connectSocket() {
    val accessToken: String = prefService.read("flutter.net.zensario.net/access_token", "")

    // A missing token reads as the empty default, so no connection is attempted.
    if (accessToken.isNotBlank()) {
      viewModelScope.launch {
        Log.d("MainViewModel", "We are connecting sockets")
        socketHandler.connect()
      }
    }
  }
}
