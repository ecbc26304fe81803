/*
 * Dagger factory that builds the RemoteChannelClient from a Retrofit instance through
 * DataSourceModule's provideRemoteChannelClient. create() wraps the Retrofit Provider, and get()
 * takes one Retrofit from it per call and hands it to the static method. That method can also be
 * called directly with a Retrofit in hand.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.remote.RemoteChannelClient;
import retrofit2.Retrofit;

/**
 * Provides the channel REST client through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideRemoteChannelClientFactory implements Factory<RemoteChannelClient> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSourceModule_ProvideRemoteChannelClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteChannelClient get() {
    return provideRemoteChannelClient(retrofitProvider.get());
  }

  public static DataSourceModule_ProvideRemoteChannelClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataSourceModule_ProvideRemoteChannelClientFactory(retrofitProvider);
  }

  public static RemoteChannelClient provideRemoteChannelClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRemoteChannelClient(retrofit));
  }
}
