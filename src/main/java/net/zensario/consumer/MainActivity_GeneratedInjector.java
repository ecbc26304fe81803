/*
 * Declares the hook a Hilt component calls to inject the fields of a MainActivity.
 */
package net.zensario.consumer;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
