/*
 * Declares the hook a Hilt component calls to inject the fields of a SocialApplication.
 */
package net.zensario.consumer;

public interface SocialApplication_GeneratedInjector {
  void injectSocialApplication(SocialApplication socialApplication);
}
