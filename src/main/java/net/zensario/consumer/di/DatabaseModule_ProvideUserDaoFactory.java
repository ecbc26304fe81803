/*
 * Dagger factory that hands out the UserDao by asking the SocialAppDatabase for it through
 * DatabaseModule's provideUserDao. create() stores the database Provider, and get() fetches the
 * database per call before delegating to the static method. Whether DAOs share one database
 * depends on that Provider.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.local.SocialAppDatabase;
import net.zensario.consumer.data.source.local.UserDao;

/**
 * Provides the user DAO through DatabaseModule.INSTANCE; each get() asks the providers again.
 */
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<SocialAppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(Provider<SocialAppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(Provider<SocialAppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  public static UserDao provideUserDao(SocialAppDatabase database) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
