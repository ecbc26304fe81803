package net.zensario.consumer.presentation.screens.share;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the ShareViewModel class that the @LazyClassKey of ShareViewModel_HiltModules.KeyModule keys the map with,
 * without loading it; the field keeps the type from being removed.
 */
@IdentifierNameString
public final class ShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key as the BindsModule's. It must equal ShareViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "net.zensario.consumer.presentation.screens.share.ShareViewModel";

  /**
   * Never read. Its type keeps ShareViewModel in the build.
   */
  @KeepFieldType
  static ShareViewModel keepFieldType;
}
