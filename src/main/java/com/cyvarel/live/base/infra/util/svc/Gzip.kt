/*
 * Converts between strings and gzip bytes in memory, using the platform default charset in both
 * directions; each call returns null on failure instead of throwing.
 */
package com.cyvarel.live.base.infra.util.svc

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object Gzip {

    //压缩
    fun compressV2(data: String): ByteArray? {
        // Any exception, not only IOException, is swallowed here and yields null.
        try {
            val bos = ByteArrayOutputStream()
            val gzip = GZIPOutputStream(bos)
            gzip.write(data.toByteArray())
            gzip.close()
            // The bytes are taken after gzip.close(), which writes the gzip trailer; taking them
            // earlier would give a truncated stream.
            val compressed = bos.toByteArray()
            bos.flush()
            bos.close()
            return compressed
        } catch (e: Exception) {
        }
        return null
    }

    fun uncompressV2(data: ByteArray?): String? {
        // Null and empty input return null before any stream is opened.
        if (data == null || data.isEmpty()) return null
        try {
            val baos = ByteArrayOutputStream()
            val bis = ByteArrayInputStream(data)
            val gzi = GZIPInputStream(bis)
            try {
                val buf: ByteArray = ByteArray(1024)
                var num = -1
                // Reads 1024-byte chunks until read returns -1 at the end of the data.
                while (gzi.read(buf, 0, buf.size).also { num = it } > 0) {
                    baos.write(buf, 0, num)
                }
            } finally {
                gzi.close()
            }
            bis.close()
            baos.close()
            return baos.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
