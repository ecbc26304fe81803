/*
 * Builds a SendMessageUseCase in two steps: the constructor receives the SocialRepository, then
 * SendMessageUseCase_MembersInjector.injectCacheManager sets the cacheManager field. get performs
 * both steps. newInstance performs only the first, so a use case made through newInstance alone
 * has no cache manager assigned.
 */
package net.zensario.consumer.domain.use_case.messaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.repository.SocialRepository;
import net.zensario.consumer.services.CacheManager;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public SendMessageUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // The cache manager is assigned only after the constructor returns, so the SendMessageUseCase
    // constructor cannot rely on it being set.
    SendMessageUseCase instance = newInstance(socialRepositoryProvider.get());
    SendMessageUseCase_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  public static SendMessageUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new SendMessageUseCase_Factory(socialRepositoryProvider, cacheManagerProvider);
  }

  public static SendMessageUseCase newInstance(SocialRepository socialRepository) {
    return new SendMessageUseCase(socialRepository);
  }
}
