/*
 * Reads the bundled countries.json asset and parses it into a list of Country. It returns null if
 * the asset can't be opened or read.
 */
package net.zensario.consumer.presentation.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream

object CountryList {
    fun parseJson(context: Context): List<Country>? {
        val countryJson: String
        try {
            val inputStream: InputStream = context.assets.open("countries.json")
            countryJson = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            return null
        }
        val countryType = object : TypeToken<List<Country>?>() {}.type
        // Parse errors are not caught, so malformed JSON throws here.
        return Gson().fromJson(countryJson, countryType)

    }
}
