package net.zensario.consumer.domain.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimestampTypeAdapter : TypeAdapter<Long>() {
    /**
     * SimpleDateFormat is not thread-safe, so one adapter instance must not be shared across
     * threads; the pattern has no zone, so the device default applies both ways.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)

    override fun write(out: JsonWriter?, value: Long?) {
        if (value == null) {
            out?.nullValue()
            return
        }
        val dateString = dateFormat.format(Date(value))
        out?.value(dateString)
    }

    // Accepts either a formatted date string or a plain epoch-millis number; falls back to 0
    override fun read(input: JsonReader?): Long? {
        // A JSON null, as write writes for null, reads back as null.
        if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        return input?.nextString()?.let { value ->
            if (value.contains("-")) {
                // A dash marks a date string, so a negative epoch number is parsed as a date and
                // fails.
                dateFormat.parse(value)?.time ?: 0L
            } else {
                value.toLongOrNull() ?: 0L
            }
        } ?: 0L
    }
}
