/*
 * Builds NotificationService objects for Dagger by field injection. get creates a bare service
 * through the no-argument newInstance and then fills seven fields, five use cases plus a
 * FileSystem and a CacheManager, by calling the static setters of
 * NotificationService_MembersInjector with one value from each provider. This factory and that
 * members injector each keep their own copies of the same seven providers, and both assign fields
 * through the same setters.
 */
package net.zensario.consumer.services.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.use_case.channel.GetChannelUseCase;
import net.zensario.consumer.domain.use_case.contact.GetContactsByParticipantsUseCase;
import net.zensario.consumer.domain.use_case.messaging.AddMessageUseCase;
import net.zensario.consumer.domain.use_case.messaging.GetMessagesUseCase;
import net.zensario.consumer.domain.use_case.user.GetUserUseCase;
import net.zensario.consumer.services.CacheManager;
import net.zensario.consumer.services.FileSystem;

public final class NotificationService_Factory implements Factory<NotificationService> {
  /**
   * Seven providers, one per injected field. None is asked for a value at construction; each is
   * consulted once per get call.
   */
  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<AddMessageUseCase> addMessageUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<GetContactsByParticipantsUseCase> getContactsByParticipantsUseCaseProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * The parameter order here, and in create, is channel, add-message, user, messages, contacts,
   * file system, cache. The five use-case types all differ, so a misordered call fails to compile
   * instead of swapping dependencies.
   */
  public NotificationService_Factory(Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AddMessageUseCase> addMessageUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetContactsByParticipantsUseCase> getContactsByParticipantsUseCaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<CacheManager> cacheManagerProvider) {
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.addMessageUseCaseProvider = addMessageUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.getContactsByParticipantsUseCaseProvider = getContactsByParticipantsUseCaseProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public NotificationService get() {
    // The constructor takes no arguments, so during construction every injected field still holds
    // its default value; they are assigned only in the steps below.
    NotificationService instance = newInstance();
    // The order of the setter calls fixes the order in which providers are asked; a provider that
    // throws aborts get and the partly injected service is discarded.
    NotificationService_MembersInjector.injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    NotificationService_MembersInjector.injectAddMessageUseCase(instance, addMessageUseCaseProvider.get());
    NotificationService_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    NotificationService_MembersInjector.injectGetMessagesUseCase(instance, getMessagesUseCaseProvider.get());
    NotificationService_MembersInjector.injectGetContactsByParticipantsUseCase(instance, getContactsByParticipantsUseCaseProvider.get());
    // FileSystem and CacheManager come from the services package; each provider call may trigger
    // that provider's own construction work, such as a new FileSystem built from a Context.
    NotificationService_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    NotificationService_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    // The service is returned only once all seven fields are set.
    return instance;
  }

  /**
   * create forwards its arguments unchanged to the constructor and checks none of them; a null
   * provider fails only later, when get calls it.
   */
  public static NotificationService_Factory create(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AddMessageUseCase> addMessageUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetContactsByParticipantsUseCase> getContactsByParticipantsUseCaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<CacheManager> cacheManagerProvider) {
    return new NotificationService_Factory(getChannelUseCaseProvider, addMessageUseCaseProvider, getUserUseCaseProvider, getMessagesUseCaseProvider, getContactsByParticipantsUseCaseProvider, fileSystemProvider, cacheManagerProvider);
  }

  /**
   * A service from here has none of its seven fields set; get or
   * NotificationService_MembersInjector must fill them before use.
   */
  public static NotificationService newInstance() {
    return new NotificationService();
  }
}
