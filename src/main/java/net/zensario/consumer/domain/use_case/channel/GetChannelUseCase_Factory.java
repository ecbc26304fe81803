/*
 * Builds a GetChannelUseCase around a SocialRepository. get fetches the repository from the stored
 * provider and passes it to newInstance, and newInstance can be called directly when a repository
 * is already in hand.
 */
package net.zensario.consumer.domain.use_case.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.repository.SocialRepository;

public final class GetChannelUseCase_Factory implements Factory<GetChannelUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  public GetChannelUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public GetChannelUseCase get() {
    // Asks the provider on every call and always constructs a new use case, so two get calls never
    // return the same object.
    return newInstance(socialRepositoryProvider.get());
  }

  public static GetChannelUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new GetChannelUseCase_Factory(socialRepositoryProvider);
  }

  public static GetChannelUseCase newInstance(SocialRepository socialRepository) {
    return new GetChannelUseCase(socialRepository);
  }
}
