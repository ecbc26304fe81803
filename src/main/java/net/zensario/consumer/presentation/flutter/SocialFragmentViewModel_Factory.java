/*
 * Builds SocialFragmentViewModel instances for Dagger. get resolves a SocketHandler and a
 * MediaService from the stored providers on every call and passes them to newInstance, so each
 * call yields a new view model. create only wraps the providers and resolves nothing until get
 * runs.
 */
package net.zensario.consumer.presentation.flutter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.zensario.consumer.services.MediaService;
import net.zensario.consumer.services.SocketHandler;

public final class SocialFragmentViewModel_Factory implements Factory<SocialFragmentViewModel> {
  private final Provider<SocketHandler> socketHandlerProvider;

  private final Provider<MediaService> mediaServiceProvider;

  public SocialFragmentViewModel_Factory(Provider<SocketHandler> socketHandlerProvider,
      Provider<MediaService> mediaServiceProvider) {
    this.socketHandlerProvider = socketHandlerProvider;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public SocialFragmentViewModel get() {
    // Providers are read in constructor-argument order, socket handler first, then media service.
    return newInstance(socketHandlerProvider.get(), mediaServiceProvider.get());
  }

  public static SocialFragmentViewModel_Factory create(
      Provider<SocketHandler> socketHandlerProvider,
      Provider<MediaService> mediaServiceProvider) {
    return new SocialFragmentViewModel_Factory(socketHandlerProvider, mediaServiceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers entirely.
   */
  public static SocialFragmentViewModel newInstance(SocketHandler socketHandler,
      MediaService mediaService) {
    return new SocialFragmentViewModel(socketHandler, mediaService);
  }
}
