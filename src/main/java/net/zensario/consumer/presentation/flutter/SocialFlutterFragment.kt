package net.zensario.consumer.presentation.flutter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.zensario.consumer.R
import net.zensario.consumer.common.Constants
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.services.CacheManager
import net.zensario.consumer.services.OnClearFromRecentService
import net.zensario.consumer.services.SocketHandler

/**
 * Hosts the Flutter UI: shows the engine SocialApplication cached under R.string.flutter_engine and
 * joins [SocialFragmentViewModel] to it over the method channel [CHANNEL].
 */
@AndroidEntryPoint
class SocialFlutterFragment : Hilt_SocialFlutterFragment() {
    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var socketHandler: SocketHandler

    private val viewModel: SocialFragmentViewModel by viewModels()
    private lateinit var channel: MethodChannel

    /** Media goes to the Flutter side as JSON under the models' names; a Uri as its string. */
    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(Uri::class.java, JsonSerializer<Uri> { uri, _, _ -> JsonPrimitive(uri.toString()) })
        .create()

    /**
     * From Android 13 the broad storage read permission no longer covers media, so images are
     * asked for by their own permission.
     */
    private val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    /** The Dart side's pending REQUEST_STORAGE_PERMISSION call, answered with the outcome. */
    private var permissionResult: MethodChannel.Result? = null
    /**
     * Registered as a property because launchers must be registered before the activity reaches
     * STARTED; registering inside onMethodCall would throw.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.permissionsGranted(granted)
        permissionResult?.success(granted)
        // Cleared because Flutter rejects a second reply on the same Result.
        permissionResult = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_social_flutter)
        // The application must have cached the engine under this key before this activity starts;
        // otherwise this throws NullPointerException.
        val engine = FlutterEngineCache.getInstance().get(getString(R.string.flutter_engine))!!
        channel = MethodChannel(engine.dartExecutor.binaryMessenger, CHANNEL)
        // The handler is set before the FlutterFragment is added, so calls from Dart are heard
        // from the start.
        channel.setMethodCallHandler(::onMethodCall)
        // On recreation the fragment manager restores the FlutterFragment, so adding it again
        // would stack a second one and repeat the notification navigation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout, FlutterFragment.withCachedEngine(getString(R.string.flutter_engine)).build())
                .commit()
            // The channel_id a notification's content intent carries opens that chat.
            intent.getStringExtra(Constants.PARAM_CHANNEL_ID)?.let {
                channel.invokeMethod(Constants.NAVIGATE, mapOf(Constants.PARAM_CHANNEL_ID to it))
            }
        }
        startService(Intent(this, OnClearFromRecentService::class.java))
        // Same key and blank rule as MainViewModel: no stored access token, no socket.
        if (cacheManager.read(Constants.FLUTTER_AUTH_ACCESS_TOKEN, "").isNotBlank()) {
            // lifecycleScope is cancelled on destroy, so a connect still running then is cancelled
            // with it.
            lifecycleScope.launch { socketHandler.connect() }
        }
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            // arguments: "videos", "images", "documents" or "audio"; answered once the state holds the list.
            Constants.LOAD_MEDIA -> lifecycleScope.launch {
                // Each join waits for its load, so the state read right after holds the new list.
                // The else branch replies with an error and skips success.
                result.success(gson.toJson(when (call.arguments) {
                    "videos" -> viewModel.getDeviceVideos().join().let { viewModel.videos.value.videos }
                    "images" -> viewModel.getDeviceImages().join().let { viewModel.images.value.images }
                    "documents" -> viewModel.getDeviceDocuments().join().let { viewModel.documents.value.documents }
                    "audio" -> viewModel.getDeviceAudioFiles().join().let { viewModel.audioFiles.value.audioFiles }
                    else -> return@launch result.error(Constants.LOAD_MEDIA, "unknown media ${call.arguments}", null)
                }))
            }
            // arguments: the Message as JSON.
            SEND_MESSAGE -> {
                // A non-String argument throws ClassCastException, which the channel answers as an
                // error. Gson fills Message fields by name.
                viewModel.sendMessage(gson.fromJson(call.arguments as String, Message::class.java))
                result.success(null)
            }
            Constants.CHECK_PERMISSIONS -> {
                val granted = ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED
                viewModel.permissionsGranted(granted)
                result.success(granted)
            }
            Constants.REQUEST_STORAGE_PERMISSION -> {
                // Held until the launcher callback replies with the outcome.
                permissionResult = result
                requestPermission.launch(storagePermission)
            }
            else -> result.notImplemented()
        }
    }

    override fun onDestroy() {
        // The cached engine outlives this activity, so detaching stops Dart calls from reaching a
        // destroyed one.
        channel.setMethodCallHandler(null)
        // lifecycleScope is already cancelled here; the socket is closed before a recreated host connects it.
        runBlocking { socketHandler.disconnect() }
        super.onDestroy()
    }

    companion object {
        /** Derived from the app id. */
        const val CHANNEL = "net.zensario.consumer/native"
        const val SEND_MESSAGE = "send_message"
    }
}
