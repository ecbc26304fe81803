/*
 * Produces an AddMessageUseCase. get takes a SocialRepository from the provider stored at
 * construction and passes it to newInstance, which can also be called directly with an existing
 * repository.
 */
package net.zensario.consumer.domain.use_case.messaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.repository.SocialRepository;

public final class AddMessageUseCase_Factory implements Factory<AddMessageUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  public AddMessageUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public AddMessageUseCase get() {
    // A new use case is built on every call, and the repository is fetched again from the provider
    // each time.
    return newInstance(socialRepositoryProvider.get());
  }

  public static AddMessageUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new AddMessageUseCase_Factory(socialRepositoryProvider);
  }

  public static AddMessageUseCase newInstance(SocialRepository socialRepository) {
    return new AddMessageUseCase(socialRepository);
  }
}
