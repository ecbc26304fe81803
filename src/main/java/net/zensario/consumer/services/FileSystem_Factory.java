/*
 * Builds FileSystem objects for Dagger from a Context provider. Each get call fetches one Context
 * and passes it to newInstance, which runs the FileSystem constructor, so every get yields a new
 * FileSystem; create is a static shortcut for the constructor.
 */
package net.zensario.consumer.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystem_Factory implements Factory<FileSystem> {
  private final Provider<Context> contextProvider;

  public FileSystem_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystem get() {
    return newInstance(contextProvider.get());
  }

  public static FileSystem_Factory create(Provider<Context> contextProvider) {
    return new FileSystem_Factory(contextProvider);
  }

  public static FileSystem newInstance(Context context) {
    return new FileSystem(context);
  }
}
