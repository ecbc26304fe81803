/*
 * Creates a GetContactsByParticipantsUseCase from a SocialRepository. The constructor and create
 * keep only the provider, and get resolves it and forwards the repository to newInstance.
 * newInstance is the plain constructor route for callers holding a repository.
 */
package net.zensario.consumer.domain.use_case.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.repository.SocialRepository;

public final class GetContactsByParticipantsUseCase_Factory implements Factory<GetContactsByParticipantsUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  public GetContactsByParticipantsUseCase_Factory(
      Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public GetContactsByParticipantsUseCase get() {
    // The provider is resolved on each call rather than at construction, so a repository that is
    // unavailable when the factory is built only causes a failure here.
    return newInstance(socialRepositoryProvider.get());
  }

  public static GetContactsByParticipantsUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new GetContactsByParticipantsUseCase_Factory(socialRepositoryProvider);
  }

  public static GetContactsByParticipantsUseCase newInstance(SocialRepository socialRepository) {
    return new GetContactsByParticipantsUseCase(socialRepository);
  }
}
