package net.zensario.consumer.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/** @noinspection ALL*/
@AssistedFactory
public interface SeedChannelsWorker_AssistedFactory extends WorkerAssistedFactory<SeedChannelsWorker> {
}
