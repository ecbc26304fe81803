/*
 * Builds MainViewModel instances for Dagger. The instance method get pulls a SocketHandler and a
 * CacheManager from the two providers stored at construction and passes them to newInstance, which
 * calls the MainViewModel constructor. The static create and newInstance let callers build the
 * factory, or the view model itself, without going through get.
 */
package net.zensario.consumer;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.services.CacheManager;
import net.zensario.consumer.services.SocketHandler;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SocketHandler> socketHandlerProvider;

  private final Provider<CacheManager> prefServiceProvider;

  public MainViewModel_Factory(Provider<SocketHandler> socketHandlerProvider,
      Provider<CacheManager> prefServiceProvider) {
    this.socketHandlerProvider = socketHandlerProvider;
    this.prefServiceProvider = prefServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are asked again on each call, so whether view models share one SocketHandler
    // or CacheManager depends on how those providers are scoped, not on this factory.
    return newInstance(socketHandlerProvider.get(), prefServiceProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SocketHandler> socketHandlerProvider,
      Provider<CacheManager> prefServiceProvider) {
    return new MainViewModel_Factory(socketHandlerProvider, prefServiceProvider);
  }

  public static MainViewModel newInstance(SocketHandler socketHandler, CacheManager prefService) {
    return new MainViewModel(socketHandler, prefService);
  }
}
