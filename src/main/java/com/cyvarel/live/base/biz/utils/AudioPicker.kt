/*
 * Lets an activity pick an MP3 or WAV document through the system document picker and then checks
 * the chosen file against size and duration limits. bindActivity must run first: it registers the
 * result contract and the callback that receives the Uri, which is null when the user cancels.
 * Until then, pickAudio does nothing. validateAudio runs its checks in a fixed order (file-name
 * extension, then size, then duration) and returns the first failure as a ValidationResult. Every
 * metadata lookup catches exceptions and falls back to zero or null, so the checks decide how
 * unreadable files are classified.
 */
package com.cyvarel.live.base.biz.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

@Suppress("unused")
class AudioPicker() {

    companion object {
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes; the L suffix makes the product a Long.
         */
        const val MAX_FILE_SIZE = 5 * 1024 * 1024L
        /**
         * The duration bounds are inclusive: exactly 8000 ms or 90000 ms passes, because only
         * values strictly below or above are rejected.
         */
        const val MIN_DURATION_MS = 8_000L
        const val MAX_DURATION_MS = 90_000L

        private val SUPPORTED_MIME_TYPES =
            arrayOf(
                "audio/mpeg",        // MP3
                "audio/wav",         // WAV
                "audio/x-wav",       // WAV
                "audio/wave",        // WAV
                "audio/vnd.wave"     // WAV
            )
    }

    sealed class ValidationResult {
        data class Valid(val durationMs: Long, val fileSize: Long) : ValidationResult()
        object TooShort : ValidationResult()
        object TooLong : ValidationResult()
        object FileTooLarge : ValidationResult()
        object InvalidFormat : ValidationResult()
    }

    private var pickAudioLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * AndroidX requires registerForActivityResult to be called before the activity reaches
     * STARTED, so call this during the activity's creation.
     */
    fun bindActivity(activity: AppCompatActivity, callback: (Uri?) -> Unit) {
        pickAudioLauncher = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri -> callback(uri) }
    }

    fun pickAudio() {
        pickAudioLauncher?.launch(SUPPORTED_MIME_TYPES)
    }

    fun validateAudio(context: Context, uri: Uri): ValidationResult {
        if (!hasValidExtension(context, uri)) return ValidationResult.InvalidFormat

        val fileSize = getFileSize(context, uri)
        // A failed size lookup yields 0, which passes this check, so an unknown size is not
        // rejected here.
        if (fileSize > MAX_FILE_SIZE) return ValidationResult.FileTooLarge

        val durationMs = getAudioDuration(context, uri)
        // A failed duration read yields 0 and lands in TooShort, not InvalidFormat.
        if (durationMs < MIN_DURATION_MS) return ValidationResult.TooShort
        if (durationMs > MAX_DURATION_MS) return ValidationResult.TooLong

        return ValidationResult.Valid(durationMs, fileSize)
    }

    private fun getFileSize(context: Context, uri: Uri): Long {
        return try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()
                if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L
            } ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    private fun hasValidExtension(context: Context, uri: Uri): Boolean {
        // The format is judged only by the provider's display name, not by the MIME type or the
        // file content.
        val fileName = getDisplayName(context, uri) ?: return false
        // For example, "Song.MP3" gives "mp3", while a name without a dot gives "" and fails.
        val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return extension == "mp3" || extension == "wav"
    }

    private fun getDisplayName(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                if (nameIndex >= 0) cursor.getString(nameIndex) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getAudioDuration(context: Context, uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            // release runs on every path, including after setDataSource throws.
            retriever.release()
        }
    }
}
