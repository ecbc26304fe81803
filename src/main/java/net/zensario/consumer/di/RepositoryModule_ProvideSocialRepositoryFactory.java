/*
 * Builds a SocialRepository by taking six data sources from their providers and passing them, in a
 * fixed order, to RepositoryModule.INSTANCE.provideSocialRepository. The constructor and create
 * only store the providers, and no source is fetched until get runs. Callers that already hold the
 * sources can use the static provideSocialRepository and skip the providers. It rejects a null
 * result from the module.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.zensario.consumer.data.source.ChannelDataSource;
import net.zensario.consumer.data.source.ContactDataSource;
import net.zensario.consumer.data.source.MessageDataSource;
import net.zensario.consumer.data.source.MessagingDataSource;
import net.zensario.consumer.data.source.UserDataSource;
import net.zensario.consumer.domain.repository.SocialRepository;

public final class RepositoryModule_ProvideSocialRepositoryFactory implements Factory<SocialRepository> {
  /**
   * Two providers share the ChannelDataSource type, so only their position in the constructor and
   * in create tells remote from local. Swapping those two arguments still compiles but wires the
   * sources the wrong way round.
   */
  private final Provider<ChannelDataSource> remoteDataSourceProvider;

  private final Provider<ChannelDataSource> localDataSourceProvider;

  private final Provider<MessageDataSource> messageDataSourceProvider;

  private final Provider<ContactDataSource> contDataSourceProvider;

  private final Provider<UserDataSource> localUserDataSourceProvider;

  private final Provider<MessagingDataSource> remoteMessagingDataSourceProvider;

  public RepositoryModule_ProvideSocialRepositoryFactory(
      Provider<ChannelDataSource> remoteDataSourceProvider,
      Provider<ChannelDataSource> localDataSourceProvider,
      Provider<MessageDataSource> messageDataSourceProvider,
      Provider<ContactDataSource> contDataSourceProvider,
      Provider<UserDataSource> localUserDataSourceProvider,
      Provider<MessagingDataSource> remoteMessagingDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.messageDataSourceProvider = messageDataSourceProvider;
    this.contDataSourceProvider = contDataSourceProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.remoteMessagingDataSourceProvider = remoteMessagingDataSourceProvider;
  }

  @Override
  public SocialRepository get() {
    // Resolves each provider once per call, in field order, then delegates. The module method runs
    // again on every get, so whether callers share one repository depends on what the module
    // returns.
    return provideSocialRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), messageDataSourceProvider.get(), contDataSourceProvider.get(), localUserDataSourceProvider.get(), remoteMessagingDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSocialRepositoryFactory create(
      Provider<ChannelDataSource> remoteDataSourceProvider,
      Provider<ChannelDataSource> localDataSourceProvider,
      Provider<MessageDataSource> messageDataSourceProvider,
      Provider<ContactDataSource> contDataSourceProvider,
      Provider<UserDataSource> localUserDataSourceProvider,
      Provider<MessagingDataSource> remoteMessagingDataSourceProvider) {
    // Only stores the providers, so a provider that cannot supply its source fails later, on get,
    // not here.
    return new RepositoryModule_ProvideSocialRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, messageDataSourceProvider, contDataSourceProvider, localUserDataSourceProvider, remoteMessagingDataSourceProvider);
  }

  public static SocialRepository provideSocialRepository(
      ChannelDataSource remoteDataSource, ChannelDataSource localDataSource,
      MessageDataSource messageDataSource, ContactDataSource contDataSource,
      UserDataSource localUserDataSource, MessagingDataSource remoteMessagingDataSource) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if the module returned null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSocialRepository(remoteDataSource, localDataSource, messageDataSource, contDataSource, localUserDataSource, remoteMessagingDataSource));
  }
}
