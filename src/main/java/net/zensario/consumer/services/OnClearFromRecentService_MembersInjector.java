/*
 * Sets the single injected field of an already constructed OnClearFromRecentService. injectMembers
 * asks the stored provider for a CacheManager and writes it through the static injectCacheStore,
 * which callers may also use directly when they already hold a CacheManager.
 */
package net.zensario.consumer.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnClearFromRecentService_MembersInjector implements MembersInjector<OnClearFromRecentService> {
  private final Provider<CacheManager> cacheStoreProvider;

  public OnClearFromRecentService_MembersInjector(Provider<CacheManager> cacheStoreProvider) {
    this.cacheStoreProvider = cacheStoreProvider;
  }

  public static MembersInjector<OnClearFromRecentService> create(
      Provider<CacheManager> cacheStoreProvider) {
    return new OnClearFromRecentService_MembersInjector(cacheStoreProvider);
  }

  @Override
  public void injectMembers(OnClearFromRecentService instance) {
    injectCacheStore(instance, cacheStoreProvider.get());
  }

  public static void injectCacheStore(OnClearFromRecentService instance, CacheManager cacheStore) {
    // The field is written directly, so cacheStore must be visible within this package rather than
    // private; a second call replaces the earlier value.
    instance.cacheStore = cacheStore;
  }
}
