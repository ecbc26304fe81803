/*
 * Holds the media lists a social screen shows, loading videos, images, documents and audio from
 * the media service into separate state flows that observers read but cannot write. Each load runs
 * in viewModelScope, so it is cancelled when the view model is cleared, and a later load
 * overwrites an earlier result. Outgoing messages go to the socket handler on the same scope, and
 * a LiveData flag records whether permissions were granted.
 */
package net.zensario.consumer.presentation.flutter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.services.MediaService
import net.zensario.consumer.services.SocketHandler

class SocialFragmentViewModel @Inject constructor(
    private val socketHandler: SocketHandler,
    private val mediaService: MediaService
) : ViewModel() {
    /**
     * Only the load methods below write these private mutable flows; observers see them through
     * the read-only views.
     */
    private val _videos = MutableStateFlow(VideosState())
    val videos = _videos.asStateFlow()
    private var _images = MutableStateFlow(ImagesState())
    val images: StateFlow<ImagesState> get() = _images.asStateFlow()

    private var _documents = MutableStateFlow(DocumentsState())
    val documents: StateFlow<DocumentsState> get() = _documents.asStateFlow()
    private var _audioFiles = MutableStateFlow(AudioState())
    val audioFiles: StateFlow<AudioState> get() = _audioFiles.asStateFlow()

    /**
     * Starts false and is created on first access; its value changes only through
     * permissionsGranted.
     */
    val permGranted by lazy { MutableLiveData<Boolean>(false) }

    fun sendMessage(message: Message) {
        viewModelScope.launch {
            socketHandler.sendMessage(message)
        }
    }

    fun permissionsGranted(value: Boolean){
        Log.d("Permitted","We have been updated")
        // setValue must run on the main thread, so permissionsGranted must be called from it too.
        permGranted.setValue(value)
    }

    // The loads return their Job: the state flow skips an equal value, so a caller waits for the
    // Job, not for an emission, to know the state holds the result.
    fun getDeviceVideos(): Job {
        return viewModelScope.launch {
            val videos = mediaService.getDeviceVideos()
            // Builds a fresh VideosState, while the other loads copy the current state and change
            // one field.
            _videos.value = VideosState(videos)
        }
    }


    fun getDeviceImages(): Job {
        return viewModelScope.launch {
            val images = mediaService.getDevicePhotos()
            Log.d("Images", "We have images $images")
            _images.value = _images.value.copy(images = images)
        }
    }

    fun getDeviceDocuments(): Job {
        return viewModelScope.launch {
            val files = mediaService.getDeviceDocuments()
            Log.d("Documents", "We have documents $files")
            _documents.value = _documents.value.copy(documents = files)
        }
    }

    fun getDeviceAudioFiles(): Job {
        return viewModelScope.launch {
            val files = mediaService.getDeviceAudio()
            _audioFiles.value = _audioFiles.value.copy(audioFiles = files)
        }
    }

    /**
     * Loads audio into the same flow as getDeviceAudioFiles, but returns no Job to wait on.
     */
    fun getDeviceFiles() {
        viewModelScope.launch {
            val files = mediaService.getDeviceAudio()
            _audioFiles.value = _audioFiles.value.copy(audioFiles = files)
        }
    }
}
