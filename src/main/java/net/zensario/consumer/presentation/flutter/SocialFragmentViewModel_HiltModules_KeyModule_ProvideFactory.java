/*
 * Wraps KeyModule.provide as a Dagger Factory that hands out one shared instance and always yields
 * true.
 */
package net.zensario.consumer.presentation.flutter;

import dagger.internal.Factory;

public final class SocialFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SocialFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SocialFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first runs, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SocialFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
