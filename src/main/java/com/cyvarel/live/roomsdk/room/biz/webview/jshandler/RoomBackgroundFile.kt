/*
 * Copies a content URI into a local file under a byte cap, then checks that the file really is the
 * declared kind of image before returning its MIME type. copy streams through a fixed buffer and
 * turns read or permission errors into failure codes, and validate is meant to run afterwards on
 * the same file. validate checks the header, reads bounds with BitmapFactory, rejects animated PNG
 * or WebP by walking their chunks, and finally decodes a 128x128 sample with Glide. Every
 * rejection surfaces as RoomBackgroundFailure carrying a short code string.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

object RoomBackgroundFile {
    suspend fun copy(
        context: Context,
        uri: Uri,
        file: File,
        maxBytes: Long,
        gif: Boolean
    ) {
        try {
            val input = context.contentResolver.openInputStream(uri) ?: throw RoomBackgroundFailure("READ_FAILED")
            input.use { stream ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var copied = 0L
                    while (true) {
                        // Checking before each read lets a cancelled caller stop a large copy
                        // promptly.
                        coroutineContext.ensureActive()
                        val read = stream.read(buffer)
                        if (read < 0) break
                        copied += read
                        // The cap is checked before writing, so the chunk that crosses it is never
                        // written; earlier chunks stay in the file.
                        if (copied > maxBytes) throw RoomBackgroundFailure(
                            if (gif) "GIF_TOO_LARGE" else "IMAGE_TOO_LARGE"
                        )
                        output.write(buffer, 0, read)
                    }
                    // An empty source is treated as unreadable rather than copied as a zero-byte
                    // file.
                    if (copied == 0L) throw RoomBackgroundFailure("READ_FAILED")
                }
            }
        } catch (exception: IOException) {
            throw RoomBackgroundFailure("READ_FAILED")
        } catch (exception: SecurityException) {
            throw RoomBackgroundFailure("READ_FAILED")
        }
    }

    fun validate(context: Context, file: File, gif: Boolean): String {
        val header = ByteArray(12)
        // A single read may fill fewer than 12 bytes, so a very short file cannot match a GIF
        // signature.
        file.inputStream().use { stream -> stream.read(header) }
        val gifSignature = listOf("GIF87a", "GIF89a")
        val actualGif = String(header.copyOfRange(0, 6), Charsets.US_ASCII) in gifSignature
        // The declared flag must agree with the content in both directions: a GIF sent as a still
        // image is rejected, and so is a still image sent as a GIF.
        if (actualGif != gif) throw RoomBackgroundFailure("UNSUPPORTED_FORMAT")

        val mimeType = if (gif) {
            "image/gif"
        } else {
            // Bounds-only decoding reads the header without allocating pixels, and an unrecognised
            // file leaves outMimeType null, which fails the list check below.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, options)
            if (options.outMimeType !in listOf("image/jpeg", "image/png", "image/webp", "image/bmp")) {
                throw RoomBackgroundFailure("UNSUPPORTED_FORMAT")
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) throw RoomBackgroundFailure("DECODE_FAILED")
            if (hasAnimationChunk(file, options.outMimeType == "image/png")) {
                throw RoomBackgroundFailure("UNSUPPORTED_FORMAT")
            }
            options.outMimeType
        }

        val target = if (gif) {
            Glide.with(context).asGif().load(file).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).submit(128, 128)
        } else {
            Glide.with(context).asBitmap().load(file).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).submit(128, 128)
        }
        try {
            // This wait blocks for up to 30 seconds.
            val resource = target.get(30, TimeUnit.SECONDS)
            if (resource is GifDrawable && resource.frameCount <= 0) {
                throw RoomBackgroundFailure("DECODE_FAILED")
            }
        } catch (exception: Exception) {
            // This also catches the failure thrown just above, which is rethrown with the same
            // code.
            throw RoomBackgroundFailure("DECODE_FAILED")
        } catch (error: OutOfMemoryError) {
            throw RoomBackgroundFailure("DECODE_FAILED")
        } finally {
            // The request is released whether the decode succeeded or failed.
            target.cancel(true)
            Glide.with(context).clear(target)
        }
        return mimeType
    }

    private fun hasAnimationChunk(file: File, isPng: Boolean): Boolean {
        RandomAccessFile(file, "r").use { source ->
            if (isPng) {
                // Walk PNG chunks (big-endian length, type, data, CRC) after the 8-byte signature.
                source.seek(8)
                while (source.filePointer + 12 <= source.length()) {
                    // Masking reads the length as unsigned, so the bytes FF FF FF FF become
                    // 4294967295 rather than -1 and then fail the bounds check.
                    val length = source.readInt().toLong() and 0xffff_ffffL
                    val type = ByteArray(4).also { source.readFully(it) }
                    val name = String(type, Charsets.US_ASCII)
                    if (name == "acTL") return true
                    // The 4 reserves room for the CRC that follows each chunk's data.
                    if (length > source.length() - source.filePointer - 4) {
                        throw RoomBackgroundFailure("DECODE_FAILED")
                    }
                    source.seek(source.filePointer + length + 4)
                }
                return false
            }
            // Walk RIFF/WebP chunks (type, little-endian length, data padded to even size).
            val header = ByteArray(12).also { source.readFully(it) }
            val riff = String(header, Charsets.US_ASCII)
            // A WebP header is "RIFF", a four-byte size, then "WEBP"; anything else is treated as
            // not animated.
            if (!riff.startsWith("RIFF") || !riff.endsWith("WEBP")) return false
            while (source.filePointer + 8 <= source.length()) {
                val type = ByteArray(4).also { source.readFully(it) }
                val chunk = String(type, Charsets.US_ASCII)
                // RIFF lengths are little-endian, while readInt reads big-endian, so the bytes are
                // reversed.
                val length = Integer.reverseBytes(source.readInt()).toLong() and 0xffff_ffffL
                if (chunk == "ANIM" || chunk == "ANMF") return true
                if (length > source.length() - source.filePointer) {
                    throw RoomBackgroundFailure("DECODE_FAILED")
                }
                // Odd-sized chunks carry one pad byte, so a length of 5 skips 6 bytes.
                source.seek(source.filePointer + length + (length and 1L))
            }
            return false
        }
    }
}
