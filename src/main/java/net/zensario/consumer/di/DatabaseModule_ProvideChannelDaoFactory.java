/*
 * Dagger factory that hands out the ChannelDao by asking the SocialAppDatabase for it through
 * DatabaseModule's provideChannelDao. create() stores the database Provider, and get() fetches the
 * database on each call before delegating to the static method. Whether DAOs share one database
 * therefore depends on that Provider.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.local.ChannelDao;
import net.zensario.consumer.data.source.local.SocialAppDatabase;

/**
 * Provides the channel DAO through DatabaseModule.INSTANCE; each get() asks the providers again.
 */
public final class DatabaseModule_ProvideChannelDaoFactory implements Factory<ChannelDao> {
  private final Provider<SocialAppDatabase> databaseProvider;

  public DatabaseModule_ProvideChannelDaoFactory(Provider<SocialAppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelDao get() {
    return provideChannelDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideChannelDaoFactory create(Provider<SocialAppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChannelDaoFactory(databaseProvider);
  }

  public static ChannelDao provideChannelDao(SocialAppDatabase database) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideChannelDao(database));
  }
}
