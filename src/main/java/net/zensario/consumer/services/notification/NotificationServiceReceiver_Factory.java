/*
 * Builds NotificationServiceReceiver objects for Dagger by field injection rather than constructor
 * arguments. get constructs an empty receiver through newInstance, then fills its five dependency
 * fields by calling the static setters of NotificationServiceReceiver_MembersInjector, drawing one
 * value from each provider. This factory and that members injector each hold their own copy of the
 * same five providers and assign the same five fields.
 */
package net.zensario.consumer.services.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.domain.use_case.channel.GetChannelUseCase;
import net.zensario.consumer.domain.use_case.messaging.AddMessageUseCase;
import net.zensario.consumer.domain.use_case.messaging.SendMessageUseCase;
import net.zensario.consumer.domain.use_case.user.GetUserUseCase;
import net.zensario.consumer.services.CacheManager;

public final class NotificationServiceReceiver_Factory implements Factory<NotificationServiceReceiver> {
  /**
   * One provider per injected field. The constructor only stores them; each is asked for a value
   * once per get call.
   */
  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<AddMessageUseCase> addMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public NotificationServiceReceiver_Factory(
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

  @Override
  public NotificationServiceReceiver get() {
    // The no-argument constructor runs first, and the five fields are assigned only after it
    // returns, so nothing in that constructor can rely on them.
    NotificationServiceReceiver instance = newInstance();
    // Fields are filled in a fixed order: channel, add-message, send-message, user, cache. If a
    // provider throws, the exception leaves get and the partly filled instance is never returned.
    NotificationServiceReceiver_MembersInjector.injectGetChannelUseCase(instance, getChannelUseCaseProvider.get());
    NotificationServiceReceiver_MembersInjector.injectAddMessageUseCase(instance, addMessageUseCaseProvider.get());
    NotificationServiceReceiver_MembersInjector.injectSendMessage(instance, sendMessageProvider.get());
    NotificationServiceReceiver_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    NotificationServiceReceiver_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    // The caller gets the instance only after all five assignments have completed.
    return instance;
  }

  /**
   * create only forwards its providers to the constructor and checks nothing, so a null provider
   * surfaces as an exception only when get runs.
   */
  public static NotificationServiceReceiver_Factory create(
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<AddMessageUseCase> addMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new NotificationServiceReceiver_Factory(getChannelUseCaseProvider, addMessageUseCaseProvider, sendMessageProvider, getUserUseCaseProvider, cacheManagerProvider);
  }

  /**
   * A receiver obtained here has its dependency fields unset until get or
   * NotificationServiceReceiver_MembersInjector fills them.
   */
  public static NotificationServiceReceiver newInstance() {
    return new NotificationServiceReceiver();
  }
}
