/*
 * Dagger factory that wraps a RemoteChannelClient into a ChannelDataSource through
 * DataSourceModule's provideRemoteChannelDataSource. create() stores the client Provider, and
 * get() fetches a client per call and passes it to the static method. The static method works on
 * its own when a client is already at hand.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.ChannelDataSource;
import net.zensario.consumer.data.source.remote.RemoteChannelClient;

/**
 * Provides the remote channel source through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideRemoteChannelDataSourceFactory implements Factory<ChannelDataSource> {
  private final Provider<RemoteChannelClient> apiProvider;

  public DataSourceModule_ProvideRemoteChannelDataSourceFactory(Provider<RemoteChannelClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChannelDataSource get() {
    return provideRemoteChannelDataSource(apiProvider.get());
  }

  public static DataSourceModule_ProvideRemoteChannelDataSourceFactory create(Provider<RemoteChannelClient> apiProvider) {
    return new DataSourceModule_ProvideRemoteChannelDataSourceFactory(apiProvider);
  }

  public static ChannelDataSource provideRemoteChannelDataSource(RemoteChannelClient api) {
    // Fails fast with NullPointerException if the module returns null, so no null
    // ChannelDataSource reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRemoteChannelDataSource(api));
  }
}
