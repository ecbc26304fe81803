/*
 * Builds StartViewModel, which takes no dependencies, so the factory holds no providers and one
 * shared factory instance serves every caller.
 */
package net.zensario.consumer;

import dagger.internal.Factory;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  @Override
  public StartViewModel get() {
    return newInstance();
  }

  public static StartViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartViewModel newInstance() {
    return new StartViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, relying on JVM
   * class initialization to make exactly one.
   */
  private static final class InstanceHolder {
    private static final StartViewModel_Factory INSTANCE = new StartViewModel_Factory();
  }
}
