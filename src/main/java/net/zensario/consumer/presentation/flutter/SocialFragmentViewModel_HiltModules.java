/*
 * Registers SocialFragmentViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map under its class key. KeyModule adds the
 * same class key to the key set with a true marker.
 */
package net.zensario.consumer.presentation.flutter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SocialFragmentViewModel_HiltModules {
  private SocialFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SocialFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SocialFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned constant only fills the map value; the entry's key comes from the class named
     * in the annotation.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SocialFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
