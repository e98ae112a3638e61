/*
 * Turns a downloaded zip lyric archive into an .xml file in the same folder and reuses that file
 * when it already exists. convertZipToLrc derives the name and checks for the file, then unzipLrc
 * streams the bytes of each non-directory entry into it.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.agora

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * 将下载的zip格式歌词解压为xml格式的歌词
 */
object KtvAgoraLyricHelper {

    fun convertZipToLrc(src: File): File {
        val desPath = src.parentFile
        // The name is cut at the first .zip, so song.zip gives song.xml; a name without .zip makes
        // indexOf return -1 and substring throw.
        val desLrcPath = src.name.substring(0, src.name.indexOf(".zip")) + ".xml"
        val desFile = File(desPath, desLrcPath)
        // An existing file skips extraction entirely.
        if (desFile.exists()) {
            return desFile
        }
        unzipLrc(src, desFile)
        return desFile
    }

    private fun unzipLrc(src: File, des: File) {
        try {
        ZipInputStream(FileInputStream(src)).use { zipInputStream ->
        var zipEntry: ZipEntry?

        while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
            if (zipEntry?.isDirectory == true) {
                continue
            }

            des.createNewFile()

            FileOutputStream(des).use { fileOutputStream ->
            val temp = ByteArray(1024)
            var length = 0
            while (zipInputStream.read(temp).also { length = it } != -1) {
                fileOutputStream.write(temp, 0, length)
                fileOutputStream.flush()
            }
            }
        }

        }
        } catch (e: IOException) {
            // Removing the partial file keeps the exists check in convertZipToLrc from returning
            // it later; the error still goes to the caller.
            des.delete()
            throw e
        }
    }
}
