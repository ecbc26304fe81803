/*
 * Wraps ShareViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean: get and the
 * static provide both call that module method. create returns one shared instance from a holder
 * class.
 */
package net.zensario.consumer.presentation.screens.share;

import dagger.internal.Factory;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
