package net.zensario.consumer.presentation.screens.authentication;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the AuthenticationViewModel class that the @LazyClassKey of AuthenticationViewModel_HiltModules.BindsModule keys the map with,
 * without loading it; the field keeps the type from being removed.
 */
@IdentifierNameString
public final class AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to AuthenticationViewModel's fully qualified name. A moved or renamed class
   * needs this string updated.
   */
  public static String lazyClassKeyName = "net.zensario.consumer.presentation.screens.authentication.AuthenticationViewModel";

  /**
   * Never read. Its declared type holds AuthenticationViewModel in the build so the key can
   * resolve.
   */
  @KeepFieldType
  static AuthenticationViewModel keepFieldType;
}
