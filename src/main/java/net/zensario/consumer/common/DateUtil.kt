/*
 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" using the default locale and time zone.
 */
package net.zensario.consumer.common

import java.text.SimpleDateFormat
import java.util.Locale

fun Long.toDate(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(this)
}
