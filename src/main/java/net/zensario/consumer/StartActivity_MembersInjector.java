/*
 * Fills StartActivity's cacheManager field. injectMembers takes one CacheManager from the provider
 * and passes it to the static setter, which assigns the field directly, so the field cannot be
 * private.
 */
package net.zensario.consumer;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zensario.consumer.services.CacheManager;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<CacheManager> cacheManagerProvider;

  public StartActivity_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<CacheManager> cacheManagerProvider) {
    return new StartActivity_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // get runs again on each injection, so the provider's scope decides whether activities share
    // one CacheManager.
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectCacheManager(StartActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
