/*
 * Dagger factory that opens the SocialAppDatabase from a Context through DatabaseModule's
 * provideDatabase. Nothing is cached here: each get() runs the Room builder again. The single
 * database that @Singleton in DatabaseModule asks for therefore comes from how this factory is
 * held, not from the factory itself.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import net.zensario.consumer.data.source.local.SocialAppDatabase;

/**
 * Provides the Room database through DatabaseModule.INSTANCE; each get() asks the providers again.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<SocialAppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialAppDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static SocialAppDatabase provideDatabase(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
