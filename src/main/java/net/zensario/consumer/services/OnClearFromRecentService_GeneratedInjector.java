/*
 * Declares the one method through which an OnClearFromRecentService instance receives its injected
 * fields.
 */
package net.zensario.consumer.services;

public interface OnClearFromRecentService_GeneratedInjector {
  void injectOnClearFromRecentService(OnClearFromRecentService onClearFromRecentService);
}
