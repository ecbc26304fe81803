/*
 * Holds one country entry. When parsed, Gson fills each field from the JSON key named in its
 * SerializedName annotation.
 */
package net.zensario.consumer.presentation.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Country(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("dialCode")
    val dialCode: String,
    @Expose
    @SerializedName("isoCode")
    val isoCode: String,
    @Expose
    @SerializedName("flag")
    val flag: String
)
