/*
 * Builds the message data source for the dependency graph. `get()` pulls a `MessageDao` from its
 * provider and hands it to `DataSourceModule`'s provider method, which must not return null.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.MessageDataSource;
import net.zensario.consumer.data.source.local.MessageDao;

/**
 * Provides the local message source through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideMessageDataSourceFactory implements Factory<MessageDataSource> {
  /**
   * Held as a provider rather than a DAO, so the DAO is only resolved when `get()` runs.
   */
  private final Provider<MessageDao> messageDaoProvider;

  public DataSourceModule_ProvideMessageDataSourceFactory(Provider<MessageDao> messageDaoProvider) {
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public MessageDataSource get() {
    return provideMessageDataSource(messageDaoProvider.get());
  }

  /**
   * Returns a new factory per call; it holds nothing but the given provider.
   */
  public static DataSourceModule_ProvideMessageDataSourceFactory create(Provider<MessageDao> messageDaoProvider) {
    return new DataSourceModule_ProvideMessageDataSourceFactory(messageDaoProvider);
  }

  /**
   * Static entry point usable without a factory instance; throws if the module method returns
   * null.
   */
  public static MessageDataSource provideMessageDataSource(MessageDao messageDao) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMessageDataSource(messageDao));
  }
}
