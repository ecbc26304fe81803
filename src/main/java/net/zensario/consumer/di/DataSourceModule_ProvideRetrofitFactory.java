package net.zensario.consumer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Stateless factory for the Retrofit client for the configured base URL; each get() calls DataSourceModule.INSTANCE again.
 */
public final class DataSourceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  /**
   * One shared instance, since the factory holds no state; the Retrofit itself is still requested
   * from the module on each get().
   */
  public static DataSourceModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRetrofit());
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideRetrofitFactory INSTANCE = new DataSourceModule_ProvideRetrofitFactory();
  }
}
