/*
 * Runs as a sticky, unbound service that notices when the user removes the app's task, records
 * app_state as false in the cache, then stops itself.
 */
package net.zensario.consumer.services

import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class OnClearFromRecentService : Hilt_OnClearFromRecentService() {


    @Inject
    lateinit var cacheStore: CacheManager

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        kotlin.run {
            // Awaited: the write is done before stopSelf() runs.
            runBlocking {
                cacheStore.write("app_state", false)
            }
        }
        stopSelf()
    }
}
