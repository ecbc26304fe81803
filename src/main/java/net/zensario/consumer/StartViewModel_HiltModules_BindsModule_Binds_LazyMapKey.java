package net.zensario.consumer;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the StartViewModel class that the @LazyClassKey of StartViewModel_HiltModules.BindsModule keys the map with,
 * without loading it; the field keeps the type from being removed.
 */
@IdentifierNameString
public final class StartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay the fully qualified name of StartViewModel; the annotation lets a shrinker rewrite
   * it when that class is renamed.
   */
  public static String lazyClassKeyName = "net.zensario.consumer.StartViewModel";

  /**
   * The field type keeps StartViewModel from being removed while only its name is referenced.
   */
  @KeepFieldType
  static StartViewModel keepFieldType;
}
