/*
 * Adapts the positional SeedChannelsWorker_Factory to the assisted-factory interface, forwarding
 * the context and worker parameters while the delegate supplies the use case. Each static method
 * wraps one new adapter in an InstanceFactory, so its provider returns that same adapter on every
 * get.
 */
package net.zensario.consumer.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/** @noinspection ALL*/
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeedChannelsWorker_AssistedFactory_Impl implements SeedChannelsWorker_AssistedFactory {
  private final SeedChannelsWorker_Factory delegateFactory;

  SeedChannelsWorker_AssistedFactory_Impl(SeedChannelsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SeedChannelsWorker create(Context arg0, WorkerParameters arg1) {
    // Only the two runtime arguments pass through; the delegate resolves the GetChannelsUseCase
    // itself.
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<SeedChannelsWorker_AssistedFactory> create(
      SeedChannelsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SeedChannelsWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Same construction as create, typed to Dagger's internal Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<SeedChannelsWorker_AssistedFactory> createFactoryProvider(
      SeedChannelsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SeedChannelsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
