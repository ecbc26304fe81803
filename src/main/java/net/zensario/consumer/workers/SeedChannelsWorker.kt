package net.zensario.consumer.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import net.zensario.consumer.domain.use_case.channel.GetChannelsUseCase
import net.zensario.coreutil.Resource

/**
 * first skips Loading and takes the first Success or Error. Anything other than Error counts as
 * success, and a flow ending with only Loading makes first throw.
 */
@HiltWorker
class SeedChannelsWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val getChannels: GetChannelsUseCase
) : CoroutineWorker(ctx, params) {

    /**
     * Refreshes the channels from the remote with force, so they replace the local ones; an
     * Error asks WorkManager to retry.
     */
    override suspend fun doWork(): Result =
        if (getChannels(force = true).first { it !is Resource.Loading } is Resource.Error) Result.retry() else Result.success()
}
