/*
 * Dagger factory that hands out the MessageDao by asking the SocialAppDatabase for it through
 * DatabaseModule's provideMessageDao. create() stores the database Provider, and get() fetches the
 * database on each call before delegating to the static method. Whether DAOs share one database
 * therefore depends on that Provider.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.local.MessageDao;
import net.zensario.consumer.data.source.local.SocialAppDatabase;

/**
 * Provides the message DAO through DatabaseModule.INSTANCE; each get() asks the providers again.
 */
public final class DatabaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final Provider<SocialAppDatabase> databaseProvider;

  public DatabaseModule_ProvideMessageDaoFactory(Provider<SocialAppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    return provideMessageDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideMessageDaoFactory create(Provider<SocialAppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMessageDaoFactory(databaseProvider);
  }

  public static MessageDao provideMessageDao(SocialAppDatabase database) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMessageDao(database));
  }
}
