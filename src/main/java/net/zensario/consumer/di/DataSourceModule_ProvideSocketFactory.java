/*
 * Dagger factory with no dependencies that gets the socket.io Socket from DataSourceModule's
 * provideSocket. create() always returns one shared factory object.
 */
package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

/**
 * Stateless factory for the socket.io client socket; each get() calls DataSourceModule.INSTANCE again.
 */
public final class DataSourceModule_ProvideSocketFactory implements Factory<Socket> {
  @Override
  public Socket get() {
    return provideSocket();
  }

  public static DataSourceModule_ProvideSocketFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Socket provideSocket() {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSocket());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily, once, on first use of this class, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideSocketFactory INSTANCE = new DataSourceModule_ProvideSocketFactory();
  }
}
