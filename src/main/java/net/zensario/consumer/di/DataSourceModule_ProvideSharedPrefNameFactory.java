/*
 * Dagger factory that turns a Context into a String through DataSourceModule's
 * provideSharedPrefName. create() keeps the Context Provider, and get() fetches a Context per call
 * and passes it to the static method.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

/**
 * Provides the preferences file name through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideSharedPrefNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideSharedPrefNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideSharedPrefName(contextProvider.get());
  }

  public static DataSourceModule_ProvideSharedPrefNameFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideSharedPrefNameFactory(contextProvider);
  }

  public static String provideSharedPrefName(Context context) {
    // A null name throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSharedPrefName(context));
  }
}
