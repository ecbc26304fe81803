/*
 * Sets SocialApplication's workerFactory and cacheManager fields from two providers. injectMembers
 * calls get on each provider and passes the result to the matching static setter, worker factory
 * first. The static setters can also be called on their own with values already built. Because
 * they assign the fields directly, both fields must stay non-private in SocialApplication.
 */
package net.zensario.consumer;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zensario.consumer.services.CacheManager;

public final class SocialApplication_MembersInjector implements MembersInjector<SocialApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public SocialApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<SocialApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new SocialApplication_MembersInjector(workerFactoryProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(SocialApplication instance) {
    // Each provider is asked once per injection and nothing is cached here, so with an unscoped
    // provider, two calls to injectMembers could set different objects.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectWorkerFactory(SocialApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectCacheManager(SocialApplication instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
