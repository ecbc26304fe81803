/*
 * Exposes the single method a Dagger component implements to fill a SocialFlutterFragment's
 * fields.
 */
package net.zensario.consumer.presentation.flutter;

public interface SocialFlutterFragment_GeneratedInjector {
  void injectSocialFlutterFragment(SocialFlutterFragment socialFlutterFragment);
}
