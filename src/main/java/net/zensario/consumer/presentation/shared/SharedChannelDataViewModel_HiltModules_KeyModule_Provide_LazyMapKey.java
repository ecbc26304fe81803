package net.zensario.consumer.presentation.shared;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the SharedChannelDataViewModel class that the @LazyClassKey of SharedChannelDataViewModel_HiltModules.KeyModule keys the map with,
 * without loading it; the field keeps the type from being removed.
 */
@IdentifierNameString
public final class SharedChannelDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key as the BindsModule's. Both must match SharedChannelDataViewModel's fully qualified
   * name.
   */
  public static String lazyClassKeyName = "net.zensario.consumer.presentation.shared.SharedChannelDataViewModel";

  /**
   * Never read. It exists to keep the declared type present.
   */
  @KeepFieldType
  static SharedChannelDataViewModel keepFieldType;
}
