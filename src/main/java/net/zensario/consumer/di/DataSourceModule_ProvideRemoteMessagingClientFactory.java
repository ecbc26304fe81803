/*
 * Dagger factory that builds the RemoteMessagingClient from a Retrofit instance through
 * DataSourceModule's provideRemoteMessagingClient. create() stores the Retrofit Provider, and
 * get() reads one Retrofit from it per call and delegates to the static method. The static method
 * also serves callers that already hold a Retrofit.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.remote.RemoteMessagingClient;
import retrofit2.Retrofit;

/**
 * Provides the messaging REST client through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideRemoteMessagingClientFactory implements Factory<RemoteMessagingClient> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSourceModule_ProvideRemoteMessagingClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteMessagingClient get() {
    return provideRemoteMessagingClient(retrofitProvider.get());
  }

  public static DataSourceModule_ProvideRemoteMessagingClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataSourceModule_ProvideRemoteMessagingClientFactory(retrofitProvider);
  }

  public static RemoteMessagingClient provideRemoteMessagingClient(Retrofit retrofit) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRemoteMessagingClient(retrofit));
  }
}
