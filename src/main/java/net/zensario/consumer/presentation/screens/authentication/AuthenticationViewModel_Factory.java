/*
 * Creates AuthenticationViewModel objects from a WorkManager supplied by a Dagger provider. create
 * stores the provider. Each get call resolves it and forwards the result to newInstance, which
 * returns a new view model.
 */
package net.zensario.consumer.presentation.screens.authentication;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<WorkManager> workManagerProvider;

  public AuthenticationViewModel_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return newInstance(workManagerProvider.get());
  }

  public static AuthenticationViewModel_Factory create(Provider<WorkManager> workManagerProvider) {
    return new AuthenticationViewModel_Factory(workManagerProvider);
  }

  /**
   * Usable directly when a WorkManager is already at hand, bypassing the provider.
   */
  public static AuthenticationViewModel newInstance(WorkManager workManager) {
    return new AuthenticationViewModel(workManager);
  }
}
