/*
 * Holds sign-up form state: name and about text as Compose state that only the update methods can
 * write, and a read-only flow of image URIs that starts empty.
 */
package net.zensario.consumer.presentation.screens.signup

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignUpViewModel : ViewModel()
{
    private val _images = MutableStateFlow<List<Uri>>(emptyList())
    /**
     * Each access returns a read-only view of the backing flow, so observers can collect the list
     * but cannot change it.
     */
    val images: StateFlow<List<Uri>>
        get() = _images.asStateFlow()

    var name by mutableStateOf("")
        private set

    fun updateUsername(input: String)
    {
        name = input
    }

    var about by mutableStateOf("")
        private set

    fun updateAbout(input: String)
    {
        about = input
    }
}
