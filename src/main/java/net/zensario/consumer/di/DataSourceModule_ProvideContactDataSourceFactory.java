/*
 * Builds the contact data source for the dependency graph. `get()` pulls a `ContactDao` from its
 * provider and hands it to `DataSourceModule`'s provider method, which must not return null.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.ContactDataSource;
import net.zensario.consumer.data.source.local.ContactDao;

/**
 * Provides the local contact source through DataSourceModule.INSTANCE; each get() asks the providers again.
 */
public final class DataSourceModule_ProvideContactDataSourceFactory implements Factory<ContactDataSource> {
  /**
   * Held as a provider rather than a DAO, so the DAO is only resolved when `get()` runs.
   */
  private final Provider<ContactDao> contactDaoProvider;

  public DataSourceModule_ProvideContactDataSourceFactory(Provider<ContactDao> contactDaoProvider) {
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ContactDataSource get() {
    return provideContactDataSource(contactDaoProvider.get());
  }

  /**
   * Returns a new factory per call; it holds nothing but the given provider.
   */
  public static DataSourceModule_ProvideContactDataSourceFactory create(Provider<ContactDao> contactDaoProvider) {
    return new DataSourceModule_ProvideContactDataSourceFactory(contactDaoProvider);
  }

  /**
   * Static entry point usable without a factory instance; throws if the module method returns
   * null.
   */
  public static ContactDataSource provideContactDataSource(ContactDao contactDao) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideContactDataSource(contactDao));
  }
}
