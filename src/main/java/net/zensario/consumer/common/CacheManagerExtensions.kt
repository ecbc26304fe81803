/*
 * Opens private SharedPreferences, falling back to "<packageName>_prefs" when the file name is
 * null, empty or blank.
 */
package net.zensario.consumer.common

import android.content.Context
import android.content.SharedPreferences

fun Context.getPrefs(fileName: String? = null): SharedPreferences = getSharedPreferences(
    if (fileName.isNullOrBlank()) getDefaultSharedPrefName() else fileName,
    Context.MODE_PRIVATE
)

fun Context.getDefaultSharedPrefName(): String = "${packageName}_prefs"
