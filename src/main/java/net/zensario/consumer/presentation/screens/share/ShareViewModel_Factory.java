/*
 * Supplies ShareViewModel instances to Dagger from two providers, one for a SavedStateHandle and
 * one for a GetChannelUseCase. get resolves both on each call and passes them, in that order, to
 * newInstance, which constructs a new view model. create only wraps the providers without
 * resolving them.
 */
package net.zensario.consumer.presentation.screens.share;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.use_case.channel.GetChannelUseCase;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  public ShareViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    // Both providers are queried every time, so each view model receives whatever the providers
    // return at that moment.
    return newInstance(savedStateHandleProvider.get(), getChannelUseCaseProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider) {
    return new ShareViewModel_Factory(savedStateHandleProvider, getChannelUseCaseProvider);
  }

  /**
   * Direct constructor call for code that already holds both arguments.
   */
  public static ShareViewModel newInstance(SavedStateHandle savedStateHandle,
      GetChannelUseCase getChannelUseCase) {
    return new ShareViewModel(savedStateHandle, getChannelUseCase);
  }
}
