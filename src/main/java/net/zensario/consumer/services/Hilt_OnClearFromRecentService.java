/*
 * Gives OnClearFromRecentService its Hilt wiring. A ServiceComponentManager is created on first
 * use under double-checked locking. Its generated component is cast to the service's injector,
 * which fills the subclass's fields once. Because onCreate runs inject before super.onCreate, a
 * subclass that calls super.onCreate first already has its fields set when its own code continues.
 */
package net.zensario.consumer.services;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Service;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class OnClearFromRecentService: injects it in onCreate, before the superclass runs.
 */
public abstract class Hilt_OnClearFromRecentService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked null check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second inject call from injecting again.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection returns at once instead of
      // injecting twice.
      injected = true;
      ((OnClearFromRecentService_GeneratedInjector) this.generatedComponent()).injectOnClearFromRecentService(UnsafeCasts.<OnClearFromRecentService>unsafeCast(this));
    }
  }
}
