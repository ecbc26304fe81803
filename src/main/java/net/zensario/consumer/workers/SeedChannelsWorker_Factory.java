/*
 * Builds SeedChannelsWorker instances by joining the caller's Context and WorkerParameters with a
 * GetChannelsUseCase taken from an injected provider. newInstance does the bare construction from
 * explicit arguments, which get calls after resolving the use case.
 */
package net.zensario.consumer.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import net.zensario.consumer.domain.use_case.channel.GetChannelsUseCase;

/** @noinspection ALL*/
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeedChannelsWorker_Factory {
  private final Provider<GetChannelsUseCase> getChannelsProvider;

  public SeedChannelsWorker_Factory(Provider<GetChannelsUseCase> getChannelsProvider) {
    this.getChannelsProvider = getChannelsProvider;
  }

  public SeedChannelsWorker get(Context ctx, WorkerParameters params) {
    // The provider is queried on each call, so whether workers share one use case depends on its
    // binding.
    return newInstance(ctx, params, getChannelsProvider.get());
  }

  public static SeedChannelsWorker_Factory create(Provider<GetChannelsUseCase> getChannelsProvider) {
    return new SeedChannelsWorker_Factory(getChannelsProvider);
  }

  public static SeedChannelsWorker newInstance(Context ctx, WorkerParameters params,
      GetChannelsUseCase getChannels) {
    return new SeedChannelsWorker(ctx, params, getChannels);
  }
}
