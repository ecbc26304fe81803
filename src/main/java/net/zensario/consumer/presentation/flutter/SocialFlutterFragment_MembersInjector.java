/*
 * Fills the cacheManager and socketHandler fields of a SocialFlutterFragment from Dagger
 * providers. The injector holds one provider per field. injectMembers pulls a value from each
 * provider and hands it to the matching static setter. Other code can also call those setters
 * directly with values it already has.
 */
package net.zensario.consumer.presentation.flutter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.zensario.consumer.services.CacheManager;
import net.zensario.consumer.services.SocketHandler;

public final class SocialFlutterFragment_MembersInjector implements MembersInjector<SocialFlutterFragment> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SocketHandler> socketHandlerProvider;

  public SocialFlutterFragment_MembersInjector(Provider<CacheManager> cacheManagerProvider,
      Provider<SocketHandler> socketHandlerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.socketHandlerProvider = socketHandlerProvider;
  }

  public static MembersInjector<SocialFlutterFragment> create(
      Provider<CacheManager> cacheManagerProvider,
      Provider<SocketHandler> socketHandlerProvider) {
    return new SocialFlutterFragment_MembersInjector(cacheManagerProvider, socketHandlerProvider);
  }

  @Override
  public void injectMembers(SocialFlutterFragment instance) {
    // Each call asks the provider again, so whether fragments share a CacheManager depends on the
    // provider's scope, not on this class.
    injectCacheManager(instance, cacheManagerProvider.get());
    injectSocketHandler(instance, socketHandlerProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be reachable from this package.
   */
  public static void injectCacheManager(SocialFlutterFragment instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  /**
   * Same pattern as the cache manager setter; the two are independent and can be called in either
   * order.
   */
  public static void injectSocketHandler(SocialFlutterFragment instance,
      SocketHandler socketHandler) {
    instance.socketHandler = socketHandler;
  }
}
