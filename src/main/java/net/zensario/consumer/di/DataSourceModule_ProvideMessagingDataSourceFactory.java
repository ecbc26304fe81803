/*
 * Dagger factory that builds a MessagingDataSource from a RemoteMessagingClient by calling
 * DataSourceModule's provideMessagingDataSource. create() wraps the client Provider. get() pulls
 * one client from that Provider on each call and passes it to the static method. Other generated
 * code can also call the static method directly when it already holds a client.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.MessagingDataSource;
import net.zensario.consumer.data.source.remote.RemoteMessagingClient;

/**
 * Provides the remote messaging source through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideMessagingDataSourceFactory implements Factory<MessagingDataSource> {
  private final Provider<RemoteMessagingClient> apiProvider;

  public DataSourceModule_ProvideMessagingDataSourceFactory(Provider<RemoteMessagingClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessagingDataSource get() {
    return provideMessagingDataSource(apiProvider.get());
  }

  public static DataSourceModule_ProvideMessagingDataSourceFactory create(Provider<RemoteMessagingClient> apiProvider) {
    return new DataSourceModule_ProvideMessagingDataSourceFactory(apiProvider);
  }

  public static MessagingDataSource provideMessagingDataSource(RemoteMessagingClient api) {
    // A null from the module method throws NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMessagingDataSource(api));
  }
}
