package net.zensario.consumer.services.notification;

/**
 * Declares the one method through which a NotificationServiceReceiver receives its injected
 * fields.
 */
public interface NotificationServiceReceiver_GeneratedInjector {
  void injectNotificationServiceReceiver(NotificationServiceReceiver notificationServiceReceiver);
}
