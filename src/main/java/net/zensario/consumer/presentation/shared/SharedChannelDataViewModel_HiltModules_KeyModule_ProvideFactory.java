/*
 * Exposes SharedChannelDataViewModel's KeyModule.provide as a stateless Dagger Factory of Boolean
 * that returns true from every get call.
 */
package net.zensario.consumer.presentation.shared;

import dagger.internal.Factory;

public final class SharedChannelDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedChannelDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the one shared instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedChannelDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: the JVM creates INSTANCE once, when create first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final SharedChannelDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedChannelDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
