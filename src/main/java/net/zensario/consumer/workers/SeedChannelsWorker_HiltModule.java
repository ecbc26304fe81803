/*
 * Adds the assisted factory to a string-keyed map of worker factories, keyed by the worker's fully
 * qualified class name.
 */
package net.zensario.consumer.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * @noinspection unchecked, rawtypes
 */
@dagger.Module
public interface SeedChannelsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("net.zensario.consumer.workers.SeedChannelsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SeedChannelsWorker_AssistedFactory factory);
}
