/*
 * Fills the cacheManager field of a SendMessageUseCase that has already been constructed.
 * injectMembers takes a CacheManager from the stored provider and passes it to the static
 * injectCacheManager. SendMessageUseCase_Factory also calls injectCacheManager directly.
 */
package net.zensario.consumer.domain.use_case.messaging;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zensario.consumer.services.CacheManager;

public final class SendMessageUseCase_MembersInjector implements MembersInjector<SendMessageUseCase> {
  private final Provider<CacheManager> cacheManagerProvider;

  public SendMessageUseCase_MembersInjector(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<SendMessageUseCase> create(
      Provider<CacheManager> cacheManagerProvider) {
    return new SendMessageUseCase_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(SendMessageUseCase instance) {
    // The provider is resolved on each call, so injecting the same instance twice may replace its
    // cache manager with a different one.
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectCacheManager(SendMessageUseCase instance, CacheManager cacheManager) {
    // Writes the field directly, so cacheManager must stay accessible from this package. Any
    // earlier value is overwritten, and a null argument is stored as it is.
    instance.cacheManager = cacheManager;
  }
}
