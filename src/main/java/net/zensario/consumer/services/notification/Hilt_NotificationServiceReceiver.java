/*
 * Injects NotificationServiceReceiver through a component looked up from the Context given to
 * onReceive. Double-checked locking on injectedLock makes the injection happen once even if
 * onReceive calls overlap.
 */
package net.zensario.consumer.services.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class NotificationServiceReceiver: injects it on its first onReceive.
 */
public abstract class Hilt_NotificationServiceReceiver extends BroadcastReceiver {
  /**
   * volatile so the unlocked fast-path check sees true once another thread has finished injecting.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses call super.onReceive first to get their fields injected before using them.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationServiceReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationServiceReceiver(UnsafeCasts.<NotificationServiceReceiver>unsafeCast(this));
          // Set only after injection returns, unlike the service bases: if injecting throws, the
          // next onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
