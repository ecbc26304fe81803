/*
 * Builds a GetUserUseCase from a SocialRepository. get resolves the stored provider and forwards
 * the repository to newInstance, which also lets callers that already hold a repository construct
 * the use case directly.
 */
package net.zensario.consumer.domain.use_case.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.repository.SocialRepository;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  public GetUserUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Every call fetches the repository from the provider and returns a separate new use case.
    return newInstance(socialRepositoryProvider.get());
  }

  public static GetUserUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new GetUserUseCase_Factory(socialRepositoryProvider);
  }

  public static GetUserUseCase newInstance(SocialRepository socialRepository) {
    return new GetUserUseCase(socialRepository);
  }
}
