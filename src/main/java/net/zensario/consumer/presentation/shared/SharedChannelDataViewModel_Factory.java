/*
 * Produces SharedChannelDataViewModel objects for Dagger from a provider of GetChannelsUseCase.
 * get resolves the provider on each call and hands the use case to newInstance, so every call
 * returns a new view model.
 */
package net.zensario.consumer.presentation.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.use_case.channel.GetChannelsUseCase;

public final class SharedChannelDataViewModel_Factory implements Factory<SharedChannelDataViewModel> {
  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  public SharedChannelDataViewModel_Factory(
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
  }

  @Override
  public SharedChannelDataViewModel get() {
    // Nothing is cached here; any sharing of the view model must come from whoever calls get.
    return newInstance(getChannelsUseCaseProvider.get());
  }

  public static SharedChannelDataViewModel_Factory create(
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    return new SharedChannelDataViewModel_Factory(getChannelsUseCaseProvider);
  }

  /**
   * Static constructor route for callers that already have the use case.
   */
  public static SharedChannelDataViewModel newInstance(GetChannelsUseCase getChannelsUseCase) {
    return new SharedChannelDataViewModel(getChannelsUseCase);
  }
}
