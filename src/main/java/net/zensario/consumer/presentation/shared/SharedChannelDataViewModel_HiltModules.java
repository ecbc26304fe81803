/*
 * Registers SharedChannelDataViewModel with Hilt's view-model lookup. BindsModule enters the view
 * model into the ViewModel map under its class key. KeyModule adds that class key to the key set,
 * so both maps use the same key.
 */
package net.zensario.consumer.presentation.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharedChannelDataViewModel_HiltModules {
  private SharedChannelDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter is the bound value; because the method is abstract, Dagger supplies whatever
     * instance its SharedChannelDataViewModel binding builds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SharedChannelDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SharedChannelDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * With a private constructor and a static method, the module is never instantiated.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SharedChannelDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
