/*
 * Supplies a GetChannelsUseCase. get pulls a SocialRepository from the stored provider and builds
 * the use case through newInstance, which also serves callers that already hold a repository.
 */
package net.zensario.consumer.domain.use_case.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.repository.SocialRepository;

public final class GetChannelsUseCase_Factory implements Factory<GetChannelsUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  public GetChannelsUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public GetChannelsUseCase get() {
    // Each call asks the provider again and creates a separate use case, so callers that need one
    // shared instance must keep it themselves.
    return newInstance(socialRepositoryProvider.get());
  }

  public static GetChannelsUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new GetChannelsUseCase_Factory(socialRepositoryProvider);
  }

  public static GetChannelsUseCase newInstance(SocialRepository socialRepository) {
    return new GetChannelsUseCase(socialRepository);
  }
}
