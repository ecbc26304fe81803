/*
 * Registers StartViewModel with Hilt in two parts: BindsModule adds it to the view-model map, and
 * KeyModule adds its class to the key set.
 */
package net.zensario.consumer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartViewModel_HiltModules {
  private StartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by StartViewModel's class without loading that class early, and
     * HiltViewModelMap marks the entry for Hilt's view-model factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StartViewModel viewModel);
  }

  /**
   * Installed on ActivityRetainedC, while BindsModule is installed on ViewModelC; both must be
   * listed for the view model to resolve.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
