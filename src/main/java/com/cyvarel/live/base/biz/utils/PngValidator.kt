/*
 * Checks whether a PNG reached through a content Uri is structurally complete, and decides per
 * user whether that check is switched on. available() tests the master switch first, then the
 * all-users switch, then an exact user ID set, then a set of last digits; isEnabled() applies it
 * to currentUserId. validate() reads the file size and skips files over 10 MB, then opens a stream
 * and hands it to validateStream(). validateStream() walks the signature and the chunks in order,
 * recomputing each chunk's CRC, until it meets IEND or the first error. Every failure comes back
 * as an Invalid result with a reason instead of being thrown.
 */
package com.cyvarel.live.base.biz.utils

import android.content.Context
import android.net.Uri
import java.io.InputStream
import java.util.zip.CRC32

/**
 * PNG 图片完整性校验工具类
 * 功能：通过 PNG 文件结构校验图片完整性
 */
object PngValidator {

    /** 总开关：false=功能关闭 */
    var masterSwitch = true
    /** 全量开关：true=全部用户启用，false=仅指定用户ID / 用户ID末尾启用 */
    var allUsers = true
    /** 指定用户ID */
    private val specifiedGrayscaleUserId = mutableSetOf<Long>()
    /** 指定用户ID末尾 */
    private val specifiedGrayscaleUserIdSuffix = mutableSetOf<Int>()

    /** 当前用户ID */
    var currentUserId = 0L

    // PNG 固定文件头签名 (Magic Bytes)
    private val PNG_SIGNATURE = byteArrayOf(
        0x89.toByte(),  // 0x89
        0x50.toByte(),  // P
        0x4E.toByte(),  // N
        0x47.toByte(),  // G
        0x0D.toByte(),  // CR
        0x0A.toByte(),  // LF
        0x1A.toByte(),  // EOF
        0x0A.toByte(),  // LF
    )

    // IEND 块类型字符串（PNG 结束块标识）
    private const val CHUNK_TYPE_IEND = "IEND"

    // 最大校验文件大小：10MB，超过该大小直接判定为合法
    private const val MAX_VALIDATE_SIZE = 10 * 1024 * 1024L

    // 读取 chunk 数据时使用的缓冲区大小
    private const val READ_BUFFER_SIZE = 8 * 1024

    /**
     * 当前用户是否启用校验
     */
    fun isEnabled(): Boolean = available(currentUserId)

    /**
     * 获取指定用户ID
     */
    fun getSpecifiedGrayscaleUserId(): Set<Long> = specifiedGrayscaleUserId

    /**
     * 获取指定用户ID末尾
     */
    fun getSpecifiedGrayscaleUserIdSuffix(): Set<Int> = specifiedGrayscaleUserIdSuffix

    /**
     * 判断指定用户是否启用校验：[userId] 用户ID
     */
    fun available(userId: Long): Boolean {
        // The master switch overrides everything after it, including allUsers and both ID sets.
        if (!masterSwitch) {
            return false
        }

        // 如果开关是全部用户启用，则直接返回 true
        if (allUsers) {
            return true
        }

        // 检查当前用户ID是否在指定用户ID集合中
        if (userId in specifiedGrayscaleUserId) {
            // An exact ID match wins before the last-digit test that follows. For userId 12345
            // that test looks up 5 in the suffix set. A negative ID gives a negative remainder,
            // for example -12 gives -2.
            return true
        }

        // 检查当前用户ID末尾是否在指定用户ID末尾集合中
        return (userId % 10).toInt() in specifiedGrayscaleUserIdSuffix
    }

    /**
     * 校验目标 URI 文件是否满足 PNG 格式规范（完整性校验）
     * @param context 上下文（用于获取 ContentResolver 读取 content:// Uri）
     * @param uri 待校验的图片 Uri
     * @return ValidationResult 校验结果（Valid/Invalid+失败原因）
     */
    fun validate(context: Context, uri: Uri): ValidationResult {
        try {
            // 1. 获取文件大小，超过阈值直接视为合法
            val fileSize = getFileSize(context, uri)
            // getFileSize() returns 0 when the size cannot be read, so such files are still
            // validated. Only a known size above 10485760 bytes skips the check.
            if (fileSize > MAX_VALIDATE_SIZE) {
                return ValidationResult.Valid
            }

            // 2. 打开文件流，校验空值
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: return ValidationResult.Invalid("无法打开文件")

            // use closes the stream whichever return path validateStream() takes.
            inputStream.use { stream ->
                return validateStream(stream)
            }

        } catch (e: Exception) {
            // Any exception raised while opening or reading becomes an Invalid result that carries
            // the exception message, so callers of validate() never see it thrown.
            return ValidationResult.Invalid("读取文件失败: ${e.message}")
        }
    }

    /**
     * 检测是否为PNG图片
     */
    fun isPngFile(context: Context, uri: Uri): Boolean {
        // Only the MIME type reported by the ContentResolver is compared and the bytes are not
        // inspected. A null type gives false.
        val contentType = context.contentResolver.getType(uri)
        return contentType == "image/png"
    }

    /**
     * 获取文件大小
     */
    private fun getFileSize(context: Context, uri: Uri): Long {
        return try {
            // statSize is -1 for a descriptor that is not a regular file. Like a null descriptor
            // or an exception (both 0), that falls below the threshold, so the file is validated.
            context.contentResolver.openFileDescriptor(uri, "r")?.use {
                it.statSize
            } ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 核心流式校验：逐块读取 PNG 文件，校验签名 + 每个 chunk 的长度 / 类型 / CRC + IEND
     * @param inputStream PNG 文件输入流
     * @return 校验结果（Valid/Invalid+失败原因）
     */
    private fun validateStream(inputStream: InputStream): ValidationResult {
        // ========== ① 校验 8 字节 PNG 签名 ==========
        val signatureBuffer = ByteArray(8)
        // An empty stream (-1) or one shorter than 8 bytes fails here before the signature is
        // compared.
        if (readFully(inputStream, signatureBuffer) != 8) {
            return ValidationResult.Invalid("文件过小，无法读取PNG签名")
        }
        if (!signatureBuffer.contentEquals(PNG_SIGNATURE)) {
            return ValidationResult.Invalid("非标准PNG文件签名")
        }

        // ========== ② 逐块校验 Chunk ==========
        var chunkIndex = 0
        // Each pass consumes one chunk: a 4-byte length, a 4-byte type, the data bytes and a
        // 4-byte CRC. The loop leaves only on IEND with a matching CRC or on the first error.
        while (true) {
            // 读取 4字节 长度
            val lengthBytes = ByteArray(4)
            val lengthRead = readFully(inputStream, lengthBytes)
            // -1 means the stream ended exactly on a chunk boundary, so every chunk read so far
            // was whole but IEND never came.
            if (lengthRead == -1) {
                return ValidationResult.Invalid("PNG文件缺少IEND结束块")
            }
            if (lengthRead != 4) {
                return ValidationResult.Invalid("Chunk[$chunkIndex] 长度字段不完整")
            }
            val dataLength = bytesToInt(lengthBytes)
            // bytesToInt() yields a signed Int, so a length with its top bit set, such as 80 00 00
            // 00, comes out negative and is rejected here.
            if (dataLength < 0) {
                return ValidationResult.Invalid("Chunk[$chunkIndex] 长度值无效")
            }

            // 读取 4字节 类型
            val typeBytes = ByteArray(4)
            val typeRead = readFully(inputStream, typeBytes)
            if (typeRead != 4) {
                return ValidationResult.Invalid("Chunk[$chunkIndex] 类型字段不完整")
            }
            // The type is used only in messages and in the IEND comparison; its bytes are not
            // checked to be letters.
            val chunkType = String(typeBytes, Charsets.US_ASCII)

            // 读取 data 数据（分段读取并累计 CRC）
            val crc32 = CRC32()
            // The PNG CRC covers the type and data bytes but not the length field, so the type is
            // fed in first.
            crc32.update(typeBytes)
            if (dataLength > 0) {
                // The buffer is capped at 8 KB. A 20000-byte chunk is read in at least three
                // passes, for example 8192, 8192 and 3616 bytes.
                val buffer = ByteArray(minOf(dataLength, READ_BUFFER_SIZE))
                var remaining = dataLength
                while (remaining > 0) {
                    // read may return fewer bytes than asked for; remaining shrinks by whatever
                    // arrived until the declared length is consumed.
                    val read = inputStream.read(buffer, 0, minOf(buffer.size, remaining))
                    if (read == -1) {
                        return ValidationResult.Invalid(
                            "Chunk[$chunkIndex]($chunkType) 数据不完整，期望${dataLength}字节"
                        )
                    }
                    crc32.update(buffer, 0, read)
                    remaining -= read
                }
            }

            // 读取 4字节 CRC
            val crcBytes = ByteArray(4)
            if (readFully(inputStream, crcBytes) != 4) {
                return ValidationResult.Invalid("Chunk[$chunkIndex]($chunkType) CRC字段不完整")
            }
            // Masking maps the signed Int into 0..0xFFFFFFFF to match CRC32.value. For example,
            // bytes FF FF FF FF give -1 as an Int and 4294967295 after masking.
            val storedCrc = bytesToInt(crcBytes).toLong() and 0xFFFFFFFFL

            // CRC 校验
            val computedCrc = crc32.value
            if (storedCrc != computedCrc) {
                return ValidationResult.Invalid(
                    "Chunk[$chunkIndex]($chunkType) CRC校验失败，" +
                            "期望${computedCrc.toString(16)}，" +
                            "实际${storedCrc.toString(16)}"
                )
            }

            // 校验通过后判断是否读到 IEND 结束块
            if (chunkType == CHUNK_TYPE_IEND) {
                // Bytes after IEND are never read, so trailing data does not affect the result.
                return ValidationResult.Valid
            }

            // chunkIndex is zero-based and appears only in failure messages.
            chunkIndex++
        }
    }

    /**
     * 循环读取直到填满 buffer 或到达流末尾；一开始即到达末尾时返回 -1，否则返回已读字节数
     */
    private fun readFully(inputStream: InputStream, buffer: ByteArray): Int {
        // A return of -1 (ended before any byte) is kept apart from a short count. This lets
        // callers tell a clean end of file from a truncated field.
        var total = 0
        while (total < buffer.size) {
            val read = inputStream.read(buffer, total, buffer.size - total)
            if (read == -1) {
                return if (total == 0) -1 else total
            }
            total += read
        }
        return total
    }

    /**
     * 4字节数组转 Int（大端序）
     */
    private fun bytesToInt(bytes: ByteArray): Int {
        // Kotlin infix functions share one precedence and group left to right, so each term is
        // (byte and 0xFF) shl n. For example, 00 00 00 0D gives 13.
        return (bytes[0].toInt() and 0xFF shl 24) or
                (bytes[1].toInt() and 0xFF shl 16) or
                (bytes[2].toInt() and 0xFF shl 8) or
                (bytes[3].toInt() and 0xFF)
    }

    /**
     * 图片校验结果密封类
     */
    sealed class ValidationResult {
        /** 校验通过 */
        object Valid : ValidationResult()
        /** 校验失败，reason=失败原因 */
        data class Invalid(val reason: String) : ValidationResult()
    }
}
