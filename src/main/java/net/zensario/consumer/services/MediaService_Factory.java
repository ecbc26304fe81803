/*
 * Builds MediaService objects for Dagger from a Context provider. Each get call fetches one
 * Context and passes it to newInstance, which runs the MediaService constructor, so every get
 * yields a new MediaService; create only wraps the constructor.
 */
package net.zensario.consumer.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaService_Factory implements Factory<MediaService> {
  private final Provider<Context> contextProvider;

  public MediaService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaService get() {
    return newInstance(contextProvider.get());
  }

  public static MediaService_Factory create(Provider<Context> contextProvider) {
    return new MediaService_Factory(contextProvider);
  }

  public static MediaService newInstance(Context context) {
    return new MediaService(context);
  }
}
