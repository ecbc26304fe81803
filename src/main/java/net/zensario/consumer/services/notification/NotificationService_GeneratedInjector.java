package net.zensario.consumer.services.notification;

/**
 * Declares the one method through which a NotificationService receives its injected fields.
 */
public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
