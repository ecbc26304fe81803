/*
 * Builds the local channel data source from a `ChannelDao` and a `CoroutineDispatcher`. `get()`
 * takes each from its own provider and passes them in that order to `DataSourceModule`'s provider
 * method. A null result from the module is rejected with an exception.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import net.zensario.consumer.data.source.ChannelDataSource;
import net.zensario.consumer.data.source.local.ChannelDao;

/**
 * Provides the local channel source through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideLocalChannelDataSourceFactory implements Factory<ChannelDataSource> {
  /**
   * Deferred source of the DAO, resolved only inside `get()`.
   */
  private final Provider<ChannelDao> channelDaoProvider;

  /**
   * Deferred source of the dispatcher, resolved only inside `get()`.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Parameter order, DAO then dispatcher, must match `create` and the module method.
   */
  public DataSourceModule_ProvideLocalChannelDataSourceFactory(Provider<ChannelDao> channelDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.channelDaoProvider = channelDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChannelDataSource get() {
    // The DAO provider is called before the dispatcher provider.
    return provideLocalChannelDataSource(channelDaoProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory per call, keeping only the two providers.
   */
  public static DataSourceModule_ProvideLocalChannelDataSourceFactory create(Provider<ChannelDao> channelDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DataSourceModule_ProvideLocalChannelDataSourceFactory(channelDaoProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point usable without a factory; throws if the module method returns null.
   */
  public static ChannelDataSource provideLocalChannelDataSource(ChannelDao channelDao, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideLocalChannelDataSource(channelDao, ioDispatcher));
  }
}
