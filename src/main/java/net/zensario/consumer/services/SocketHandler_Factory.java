/*
 * Builds SocketHandler objects for Dagger from a provider of socket.io Socket objects. Each get
 * call asks that provider once and passes the Socket to newInstance, which runs the SocketHandler
 * constructor, so every get returns a new handler.
 */
package net.zensario.consumer.services;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketHandler_Factory implements Factory<SocketHandler> {
  private final Provider<Socket> socketProvider;

  public SocketHandler_Factory(Provider<Socket> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public SocketHandler get() {
    return newInstance(socketProvider.get());
  }

  public static SocketHandler_Factory create(Provider<Socket> socketProvider) {
    return new SocketHandler_Factory(socketProvider);
  }

  public static SocketHandler newInstance(Socket socket) {
    return new SocketHandler(socket);
  }
}
