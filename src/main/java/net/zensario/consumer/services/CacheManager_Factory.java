/*
 * Builds CacheManager objects for Dagger from two providers, one for a Context and one for a
 * String passed on as prefFileName. Each get call asks both providers once, in that order, and
 * hands the two values to newInstance, which runs the CacheManager constructor, so every get
 * returns a newly constructed object.
 */
package net.zensario.consumer.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public CacheManager_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public CacheManager get() {
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static CacheManager_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new CacheManager_Factory(contextProvider, prefFileNameProvider);
  }

  public static CacheManager newInstance(Context context, String prefFileName) {
    return new CacheManager(context, prefFileName);
  }
}
