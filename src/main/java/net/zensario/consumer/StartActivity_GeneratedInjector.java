/*
 * Declares the hook a Hilt component calls to inject the fields of a StartActivity.
 */
package net.zensario.consumer;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
