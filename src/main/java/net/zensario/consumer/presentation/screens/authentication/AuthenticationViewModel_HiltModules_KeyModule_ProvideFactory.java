/*
 * Adapts AuthenticationViewModel's KeyModule.provide to Dagger's Factory interface; every get call
 * returns true through that static method.
 */
package net.zensario.consumer.presentation.screens.authentication;

import dagger.internal.Factory;

public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared factory on each call, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built once, on first access to this class.
   */
  private static final class InstanceHolder {
    private static final AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
