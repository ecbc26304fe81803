/*
 * Dagger factory that builds the UserDataSource from a UserDao through DataSourceModule's
 * provideUserDataSource. create() stores the DAO Provider, and get() takes a DAO from it on each
 * call and hands it to the static method. Callers that already hold a DAO can use the static
 * method directly.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.UserDataSource;
import net.zensario.consumer.data.source.local.UserDao;

/**
 * Provides the local user source through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideUserDataSourceFactory implements Factory<UserDataSource> {
  private final Provider<UserDao> userDaoProvider;

  public DataSourceModule_ProvideUserDataSourceFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserDataSource get() {
    return provideUserDataSource(userDaoProvider.get());
  }

  public static DataSourceModule_ProvideUserDataSourceFactory create(Provider<UserDao> userDaoProvider) {
    return new DataSourceModule_ProvideUserDataSourceFactory(userDaoProvider);
  }

  public static UserDataSource provideUserDataSource(UserDao userDao) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserDataSource(userDao));
  }
}
