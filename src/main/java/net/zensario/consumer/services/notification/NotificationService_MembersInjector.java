/*
 * Fills the seven dependency fields of an existing NotificationService. injectMembers walks the
 * providers in a fixed order, takes one value from each and hands it to a static setter that
 * writes the matching field. NotificationService_Factory.get uses those same static setters after
 * constructing the service, so both routes produce the same field assignments. The class never
 * creates a service itself; it only writes into the instance passed in, replacing any earlier
 * values.
 */
package net.zensario.consumer.services.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zensario.consumer.domain.use_case.channel.GetChannelUseCase;
import net.zensario.consumer.domain.use_case.contact.GetContactsByParticipantsUseCase;
import net.zensario.consumer.domain.use_case.messaging.AddMessageUseCase;
import net.zensario.consumer.domain.use_case.messaging.GetMessagesUseCase;
import net.zensario.consumer.domain.use_case.user.GetUserUseCase;
import net.zensario.consumer.services.CacheManager;
import net.zensario.consumer.services.FileSystem;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  /**
   * Providers are held unresolved for the lifetime of the injector; values are pulled only when
   * injectMembers runs, and a fresh pull happens on every call.
   */
  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<AddMessageUseCase> addMessageUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<GetContactsByParticipantsUseCase> getContactsByParticipantsUseCaseProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * Stores the seven providers in the same order as NotificationService_Factory takes them; no
   * provider is called here.
   */
  public NotificationService_MembersInjector(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AddMessageUseCase> addMessageUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetContactsByParticipantsUseCase> getContactsByParticipantsUseCaseProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.addMessageUseCaseProvider = addMessageUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.getContactsByParticipantsUseCaseProvider = getContactsByParticipantsUseCaseProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Returns the result typed as the MembersInjector interface, so holders see only injectMembers;
   * the static setters remain callable through the class name.
   */
  public static MembersInjector<NotificationService> create(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AddMessageUseCase> addMessageUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetContactsByParticipantsUseCase> getContactsByParticipantsUseCaseProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new NotificationService_MembersInjector(getChannelUseCaseProvider, addMessageUseCaseProvider, getUserUseCaseProvider, getMessagesUseCaseProvider, getContactsByParticipantsUseCaseProvider, fileSystemProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Fields are set in the order channel, add-message, user, messages, contacts, file system,
    // cache. If a provider throws, the fields after it keep their previous values.
    injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    injectAddMessageUseCase(instance, addMessageUseCaseProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectGetMessagesUseCase(instance, getMessagesUseCaseProvider.get());
    injectGetContactsByParticipantsUseCase(instance, getContactsByParticipantsUseCaseProvider.get());
    injectFileSystem(instance, fileSystemProvider.get());
    // CacheManager is assigned last, so when this line runs the other six fields are already in
    // place.
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * Each static setter writes the field directly, which requires the service's fields to be
   * accessible from this package rather than private. No null check is done, so passing null sets
   * the field to null.
   */
  public static void injectGetChannelUseCase(NotificationService instance,
      GetChannelUseCase getChannelUseCase) {
    instance.getChannelUseCase = getChannelUseCase;
  }

  public static void injectAddMessageUseCase(NotificationService instance,
      AddMessageUseCase addMessageUseCase) {
    instance.addMessageUseCase = addMessageUseCase;
  }

  public static void injectGetUserUseCase(NotificationService instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectGetMessagesUseCase(NotificationService instance,
      GetMessagesUseCase getMessagesUseCase) {
    instance.getMessagesUseCase = getMessagesUseCase;
  }

  public static void injectGetContactsByParticipantsUseCase(NotificationService instance,
      GetContactsByParticipantsUseCase getContactsByParticipantsUseCase) {
    instance.getContactsByParticipantsUseCase = getContactsByParticipantsUseCase;
  }

  /**
   * Setter for the one FileSystem dependency; like the others it does nothing besides the single
   * assignment.
   */
  public static void injectFileSystem(NotificationService instance, FileSystem fileSystem) {
    instance.fileSystem = fileSystem;
  }

  /**
   * Writes the CacheManager field; NotificationServiceReceiver_MembersInjector has a setter of the
   * same name that targets the receiver type instead.
   */
  public static void injectCacheManager(NotificationService instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
