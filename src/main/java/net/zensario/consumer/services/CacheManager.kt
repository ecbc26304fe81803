/*
 * Reads and writes String, Int, Boolean and Long values in one SharedPreferences file chosen at
 * construction. read and write pick the typed accessor from the runtime type of the default or
 * value, so a key should be read with the type it was written with.
 */
package net.zensario.consumer.services

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.zensario.consumer.common.getDefaultSharedPrefName
import net.zensario.consumer.common.getPrefs

class CacheManager @Inject constructor(@ApplicationContext context: Context, prefFileName: String? = null) {
    /**
     * A null prefFileName selects the default preferences file name derived from the context.
     */
    private val prefs: SharedPreferences = context.getPrefs(prefFileName ?: context.getDefaultSharedPrefName())

    // Unsupported value types fall back to the given default.
    fun <T> read(key: String, defaultValue: T): T {
        var result: T = defaultValue
        when (defaultValue) {
            is String -> result = (prefs.getString(key, defaultValue) ?: defaultValue) as T
            is Int -> result = prefs.getInt(key, defaultValue) as T
            is Boolean -> result = prefs.getBoolean(key, defaultValue) as T
            is Long -> result = prefs.getLong(key, defaultValue) as T
        }
        return result
    }

    fun <T> write(key: String, value: T) {
        // Values of other types write nothing, and each write is applied through its own core-ktx
        // edit block.
        when (value) {
            is String -> prefs.edit { putString(key, value) }
            is Int -> prefs.edit { putInt(key, value) }
            is Boolean -> prefs.edit { putBoolean(key, value) }
            is Long -> prefs.edit { putLong(key, value) }
        }
    }

    fun clear(key: String) {
        prefs.edit { remove(key) }
    }
}
