package net.zensario.consumer.presentation.flutter;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the SocialFragmentViewModel class that the @LazyClassKey of SocialFragmentViewModel_HiltModules.KeyModule keys the map with,
 * without loading it; the field keeps the type from being removed.
 */
@IdentifierNameString
public final class SocialFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of SocialFragmentViewModel; moving or renaming the class
   * means changing this string too.
   */
  public static String lazyClassKeyName = "net.zensario.consumer.presentation.flutter.SocialFragmentViewModel";

  /**
   * Never read. Referencing the type keeps the class, so the name above still resolves.
   */
  @KeepFieldType
  static SocialFragmentViewModel keepFieldType;
}
