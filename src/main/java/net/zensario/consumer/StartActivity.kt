/*
 * Shows a splash screen, requests the Firebase Cloud Messaging token in the background and caches
 * it through CacheManager, then waits 1.5 seconds and routes by the Boolean from
 * StartViewModel.start. Each route starts its target and finishes this activity, so Back does not
 * return here.
 */
package net.zensario.consumer

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.zensario.consumer.presentation.flutter.SocialFlutterFragment
import net.zensario.consumer.services.CacheManager

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {
    @Inject
    lateinit var cacheManager: CacheManager

    private val startViewModel: StartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        // The condition always returns true, so the splash stays up until a navigate method
        // finishes this activity.
        splashScreen.setKeepOnScreenCondition { true }
        super.onCreate(savedInstanceState)
        // The token request is not awaited, so navigation can happen before the token is cached.
        getToken()

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels a pending delay when a newer value arrives within 1500 ms,
                // so only the latest value navigates.
                startViewModel.start.collectLatest {
                    delay(1500L)
                    if (it) {
                        navigateFlutterActivity()
                    } else {
                        navigateMainActivity()
                    }
                }
            }
        }
    }

    private fun navigateMainActivity() {
        val activityIntent = Intent(this, MainActivity::class.java)

        startActivity(activityIntent)
        finish()
    }

    private fun getToken() {
        val messaging = FirebaseMessaging.getInstance()
        val tokenTask = messaging.getToken()
        // On failure only an error is logged and no token is written.
        tokenTask.addOnSuccessListener { result ->
            Log.d(TAG, "Token is here")
            cacheManager.write("flutter.net.zensario.net/messaging_token", result)
        }
            .addOnFailureListener { exception -> Log.e(TAG, "Failed to get token $exception") }
    }

    private fun navigateFlutterActivity() {
        val activityIntent = Intent(this, SocialFlutterFragment::class.java)

        startActivity(activityIntent)
        finish()
    }

    companion object {
        private const val TAG = "StartActivity"
    }
}
