/*
 * Holds the app-wide Hilt component for SocialApplication and injects the application into it. The
 * component comes from a supplier that builds the singleton component with this application as its
 * context. onCreate injects before calling super, so injected fields are ready as soon as the
 * platform creates the application.
 */
package net.zensario.consumer;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class
 * SocialApplication: builds the singleton component and injects the application in onCreate,
 * before the superclass runs.
 */
public abstract class Hilt_SocialApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier does not run when the field is initialised; it runs when the manager first needs
   * the component, which here is the first generatedComponent() call made by hiltInternalInject.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSocialApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SocialApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so any code after the super call in a subclass's
    // onCreate sees its fields already set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // Setting the flag first makes any later call, including one from a subclass, a no-op
      // instead of a second injection.
      injected = true;
      ((SocialApplication_GeneratedInjector) generatedComponent()).injectSocialApplication(UnsafeCasts.<SocialApplication>unsafeCast(this));
    }
  }
}
