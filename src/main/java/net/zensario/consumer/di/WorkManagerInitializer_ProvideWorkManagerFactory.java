/*
 * Dagger factory that gets the WorkManager from a Context through WorkManagerInitializer's
 * provideWorkManager. create() keeps the Context Provider, and get() fetches a Context per call.
 * WorkManager.getInstance returns the process-wide instance, so repeated calls yield the same
 * object even without caching here.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import androidx.work.WorkManager;

/**
 * Provides the WorkManager through WorkManagerInitializer.INSTANCE; each get() asks the providers again.
 */
public final class WorkManagerInitializer_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public WorkManagerInitializer_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static WorkManagerInitializer_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new WorkManagerInitializer_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(WorkManagerInitializer.INSTANCE.provideWorkManager(context));
  }
}
