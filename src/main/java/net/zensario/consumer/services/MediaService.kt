/*
 * Lists videos, photos, audio and four document types from shared storage through MediaStore. Each
 * public method names a collection and maps one cursor row to a domain object. The private query
 * helper runs the content resolver query on the IO dispatcher, walks the cursor, builds each row's
 * content uri from its _ID column and closes the cursor. The text and number cursor extensions let
 * a row read a column that is absent without throwing.
 */
package net.zensario.consumer.services

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zensario.consumer.domain.model.SharedStorageAudio
import net.zensario.consumer.domain.model.SharedStorageDocument
import net.zensario.consumer.domain.model.SharedStoragePhoto
import net.zensario.consumer.domain.model.Video

class MediaService @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * MIME types listed by [getDeviceDocuments]: PDF, Word (old and new) and plain text.
     */
    private val documentTypes = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "text/plain"
    )

    /**
     * Queries every external video with no selection, so all rows of the collection are returned.
     */
    suspend fun getDeviceVideos(): List<Video> =
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) { uri ->
            Video(
                uri, text(MediaStore.Video.Media.DISPLAY_NAME), number(MediaStore.Video.Media.DURATION),
                number(MediaStore.Video.Media.SIZE), text(MediaStore.Video.Media.DATE_ADDED), text(MediaStore.Video.Media.DATA)
            )
        }

    /**
     * Same pattern for images; a photo has no duration.
     */
    suspend fun getDevicePhotos(): List<SharedStoragePhoto> =
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) { uri ->
            SharedStoragePhoto(
                uri, text(MediaStore.Images.Media.DISPLAY_NAME), number(MediaStore.Images.Media.SIZE),
                text(MediaStore.Images.Media.DATE_ADDED), text(MediaStore.Images.Media.DATA)
            )
        }

    /**
     * joinToString's default separator makes one placeholder per type, giving MIME_TYPE IN (?, ?,
     * ?, ?) bound to the four entries of documentTypes; adding a type widens the clause by itself.
     */
    suspend fun getDeviceDocuments(): List<SharedStorageDocument> =
        query(
            MediaStore.Files.getContentUri("external"),
            "${MediaStore.Files.FileColumns.MIME_TYPE} IN (${documentTypes.joinToString { "?" }})",
            documentTypes
        ) { uri ->
            SharedStorageDocument(
                uri, text(MediaStore.Files.FileColumns.DISPLAY_NAME), number(MediaStore.Files.FileColumns.SIZE),
                text(MediaStore.Files.FileColumns.DATA), text(MediaStore.Files.FileColumns.DATE_ADDED),
                text(MediaStore.Files.FileColumns.DATE_MODIFIED)
            )
        }

    /**
     * The argument order differs from Video: duration comes before the display name here.
     */
    suspend fun getDeviceAudio(): List<SharedStorageAudio> =
        query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) { uri ->
            SharedStorageAudio(
                uri, number(MediaStore.Audio.Media.DURATION), text(MediaStore.Audio.Media.DISPLAY_NAME),
                number(MediaStore.Audio.Media.SIZE), text(MediaStore.Audio.Media.DATA), text(MediaStore.Audio.Media.DATE_ADDED)
            )
        }

    /**
     * Reads every row of [collection] matching [selection] on the IO dispatcher; [row] builds one
     * item from the cursor and the row's content uri (collection + _ID). A null cursor gives an
     * empty list.
     */
    private suspend fun <T> query(
        collection: Uri,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        row: Cursor.(Uri) -> T
    ): List<T> = withContext(Dispatchers.IO) {
        // A null projection requests all columns and a null sort order leaves the provider's
        // default order; use closes the cursor once the list is built or if row throws.
        context.contentResolver.query(collection, null, selection, selectionArgs, null)?.use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(cursor.row(ContentUris.withAppendedId(collection, cursor.number(MediaStore.MediaColumns._ID).toLong())))
                }
            }
        } ?: emptyList()
    }

    // Columns a cursor lacks read as "" and 0 instead of failing. Dates stay MediaStore's text of
    // seconds since the epoch.
    private fun Cursor.text(column: String): String =
        getColumnIndex(column).let { if (it == -1) "" else getString(it) ?: "" }

    /**
     * Used for _ID, sizes and durations; -1 from getColumnIndex means the column is absent and
     * gives 0.
     */
    private fun Cursor.number(column: String): Int =
        getColumnIndex(column).let { if (it == -1) 0 else getInt(it) }
}
