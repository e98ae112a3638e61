/*
 * Gathers metadata for a content URI: the provider query gives name and size, the resolver gives
 * MIME type, and image bounds are decoded for images. Fields keep null or zero until setUri runs,
 * and a failed step leaves its fields unchanged.
 */
package com.cyvarel.live.roomsdk.bean.media

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.cyvarel.live.util.log.HyLog
import java.io.Serializable

class LocalUriFile : Serializable {
    var fileName: String? = null
    var fileSize: Long = 0
    var imageWidth = 0
    var imageHeight = 0
    var mimeType: String? = null

    /**
     * A null uri changes nothing; type defaults to 0, so width and height are read only when the
     * caller passes LocalMediaType.IMG.
     */
    fun setUri(context: Context, uri: Uri?, type: Int = 0) {
        uri?.let {
            getFileInfo(context, uri)
            if (type == LocalMediaType.IMG) {
                getImageWH(context, uri)
            }
        }
    }

    private fun getFileInfo(context: Context, uri: Uri) {
        context.contentResolver.query(
            uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE),
            null,
            null,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                var nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    fileName = cursor.getString(nameIndex)
                }
                var sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                // getLong would turn a null SIZE into 0, so a null is skipped and the descriptor
                // fallback below can fill it.
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                    fileSize = cursor.getLong(sizeIndex)
                }
            }
        }
        // A failure here is only logged, and mimeType stays null.
        try {
            mimeType = context.contentResolver.getType(uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fall back to the file descriptor when the provider reports no size
        if (fileSize <= 0) {
            var descriptor: ParcelFileDescriptor? = null
            try {
                descriptor = context.contentResolver.openFileDescriptor(uri, "r")
                // statSize is negative when the size is unknown, so only values of 0 or more are
                // stored.
                descriptor?.statSize?.takeIf { it >= 0 }?.let {
                    fileSize = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the descriptor even when reading its size throws.
                descriptor?.close()
            }
        }
        HyLog.d("LocalUriFile", "fileName: $fileName, mimeType: $mimeType, fileSize: $fileSize")
    }

    private fun getImageWH(context: Context, uri: Uri) {
        try {
            val options = BitmapFactory.Options()
            // Only the header is decoded, so no pixel data is allocated; if no stream opens,
            // decoding is skipped and the Options defaults are copied.
            options.inJustDecodeBounds = true
            context.contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }
            imageWidth = options.outWidth
            imageHeight = options.outHeight
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
