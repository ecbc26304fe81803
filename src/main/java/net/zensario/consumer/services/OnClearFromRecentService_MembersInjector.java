package net.zensario.consumer.services;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the cacheStore field on an existing OnClearFromRecentService. The field must stay
 * non-private and in this package, since it is assigned directly.
 */
public final class OnClearFromRecentService_MembersInjector implements MembersInjector<OnClearFromRecentService> {
  private final Provider<CacheStore> cacheStoreProvider;

  public OnClearFromRecentService_MembersInjector(Provider<CacheStore> cacheStoreProvider) {
    this.cacheStoreProvider = cacheStoreProvider;
  }

  public static MembersInjector<OnClearFromRecentService> create(
      Provider<CacheStore> cacheStoreProvider) {
    return new OnClearFromRecentService_MembersInjector(cacheStoreProvider);
  }

  @Override
  public void injectMembers(OnClearFromRecentService instance) {
    // Provider is read on every call, so injecting twice may replace cacheStore with another
    // instance.
    injectCacheStore(instance, cacheStoreProvider.get());
  }

  public static void injectCacheStore(OnClearFromRecentService instance, CacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }
}
