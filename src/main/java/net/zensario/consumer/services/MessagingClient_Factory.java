/*
 * Builds MessagingClient objects for Dagger from a SocketHandler provider. Each get call asks that
 * provider once and passes the result to newInstance, which calls the MessagingClient constructor,
 * so every get returns a new client built around whatever SocketHandler the provider supplies.
 */
package net.zensario.consumer.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingClient_Factory implements Factory<MessagingClient> {
  private final Provider<SocketHandler> socketHandlerProvider;

  public MessagingClient_Factory(Provider<SocketHandler> socketHandlerProvider) {
    this.socketHandlerProvider = socketHandlerProvider;
  }

  @Override
  public MessagingClient get() {
    return newInstance(socketHandlerProvider.get());
  }

  public static MessagingClient_Factory create(Provider<SocketHandler> socketHandlerProvider) {
    return new MessagingClient_Factory(socketHandlerProvider);
  }

  public static MessagingClient newInstance(SocketHandler socketHandler) {
    return new MessagingClient(socketHandler);
  }
}
