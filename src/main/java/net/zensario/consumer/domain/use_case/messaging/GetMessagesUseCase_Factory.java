/*
 * Produces a GetMessagesUseCase whose only dependency is a SocialRepository. get draws that
 * repository from the stored provider and hands it to newInstance, which callers can also use
 * directly.
 */
package net.zensario.consumer.domain.use_case.messaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.repository.SocialRepository;

public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  public GetMessagesUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    // Each get resolves the provider once and returns a freshly constructed use case, so instances
    // are never reused.
    return newInstance(socialRepositoryProvider.get());
  }

  public static GetMessagesUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new GetMessagesUseCase_Factory(socialRepositoryProvider);
  }

  public static GetMessagesUseCase newInstance(SocialRepository socialRepository) {
    return new GetMessagesUseCase(socialRepository);
  }
}
