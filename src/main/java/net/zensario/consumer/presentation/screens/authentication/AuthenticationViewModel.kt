/*
 * Keeps the phone number and code typed on the authentication screen, and schedules a recurring
 * background job that runs SeedChannelsWorker.
 */
package net.zensario.consumer.presentation.screens.authentication

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.zensario.consumer.workers.SeedChannelsWorker

@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val workManager: WorkManager,
) : ViewModel() {


    /**
     * Compose state, so any composable reading these recomposes when they change; both start
     * empty.
     */
    var phoneNumber by mutableStateOf("")
    var phoneCode by mutableStateOf("")


    fun launchWork() {
        // Uses the unique name UPDATE_LOCAL_CACHE with the UPDATE policy, so repeated calls update
        // the existing schedule rather than adding a second job. The job repeats every 30 minutes,
        // and only while a network connection is available.
        workManager.enqueueUniquePeriodicWork(
            "UPDATE_LOCAL_CACHE",
            ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequestBuilder<SeedChannelsWorker>(30, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).build()
        )
    }
}
