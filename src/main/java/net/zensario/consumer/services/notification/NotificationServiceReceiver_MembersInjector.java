/*
 * Fills the five dependency fields of an already constructed NotificationServiceReceiver.
 * injectMembers draws one value from each stored provider and writes it through one static setter
 * per field, and NotificationServiceReceiver_Factory.get calls those same static setters directly,
 * so both paths assign fields the same way. Nothing here creates the receiver; it works on
 * whatever instance it is handed and overwrites fields that are already set.
 */
package net.zensario.consumer.services.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zensario.consumer.domain.use_case.channel.GetChannelUseCase;
import net.zensario.consumer.domain.use_case.messaging.AddMessageUseCase;
import net.zensario.consumer.domain.use_case.messaging.SendMessageUseCase;
import net.zensario.consumer.domain.use_case.user.GetUserUseCase;
import net.zensario.consumer.services.CacheManager;

public final class NotificationServiceReceiver_MembersInjector implements MembersInjector<NotificationServiceReceiver> {
  /**
   * Providers are stored unresolved; no dependency is fetched until injectMembers runs, and each
   * call fetches again.
   */
  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<AddMessageUseCase> addMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public NotificationServiceReceiver_MembersInjector(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AddMessageUseCase> addMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.addMessageUseCaseProvider = addMessageUseCaseProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * The return type is the MembersInjector interface, so holders of the result see only
   * injectMembers; the static setters stay reachable through the class name.
   */
  public static MembersInjector<NotificationServiceReceiver> create(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AddMessageUseCase> addMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new NotificationServiceReceiver_MembersInjector(getChannelUseCaseProvider, addMessageUseCaseProvider, sendMessageProvider, getUserUseCaseProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(NotificationServiceReceiver instance) {
    // Assignments run in a fixed order; a provider that throws stops the sequence and leaves the
    // later fields untouched.
    injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    injectAddMessageUseCase(instance, addMessageUseCaseProvider.get());
    injectSendMessage(instance, sendMessageProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * Each static setter writes the field directly, so the receiver's fields must be accessible from
   * this package rather than private. No null check is made, so a null argument sets the field to
   * null.
   */
  public static void injectGetChannelUseCase(NotificationServiceReceiver instance,
      GetChannelUseCase getChannelUseCase) {
    instance.getChannelUseCase = getChannelUseCase;
  }

  public static void injectAddMessageUseCase(NotificationServiceReceiver instance,
      AddMessageUseCase addMessageUseCase) {
    instance.addMessageUseCase = addMessageUseCase;
  }

  public static void injectSendMessage(NotificationServiceReceiver instance,
      SendMessageUseCase sendMessage) {
    instance.sendMessage = sendMessage;
  }

  public static void injectGetUserUseCase(NotificationServiceReceiver instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  /**
   * The only injected field whose type comes from the services package rather than the domain use
   * cases; it is set last by injectMembers and by the factory.
   */
  public static void injectCacheManager(NotificationServiceReceiver instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
