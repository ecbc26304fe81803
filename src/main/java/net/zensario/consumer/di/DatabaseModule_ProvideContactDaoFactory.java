/*
 * Dagger factory that hands out the ContactDao by asking the SocialAppDatabase for it through
 * DatabaseModule's provideContactDao. create() stores the database Provider, and get() fetches the
 * database on each call before delegating to the static method. Whether DAOs share one database
 * therefore depends on that Provider.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.local.ContactDao;
import net.zensario.consumer.data.source.local.SocialAppDatabase;

/**
 * Provides the contact DAO through DatabaseModule.INSTANCE; each get() asks the providers again.
 */
public final class DatabaseModule_ProvideContactDaoFactory implements Factory<ContactDao> {
  private final Provider<SocialAppDatabase> databaseProvider;

  public DatabaseModule_ProvideContactDaoFactory(Provider<SocialAppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactDao get() {
    return provideContactDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideContactDaoFactory create(Provider<SocialAppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideContactDaoFactory(databaseProvider);
  }

  public static ContactDao provideContactDao(SocialAppDatabase database) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideContactDao(database));
  }
}
