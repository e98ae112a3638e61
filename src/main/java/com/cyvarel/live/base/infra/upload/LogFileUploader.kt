/*
 * Collects log files from the day either side of an event time, zips them, uploads the zip through
 * an OSS uploader of type bug_log, then records the stored bucket and object key with the feedback
 * API. The public entry only queues work on a thread pool. The worker initialises the uploader
 * before reading any file, so a token failure stops early. Every exit after the zip is built
 * deletes it.
 */
package com.cyvarel.live.base.infra.upload

import com.apm.insight.log.VLog
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.cyvarel.live.base.infra.feedback.FeedbackApi
import com.cyvarel.live.base.infra.upload.exception.OssTokenException
import com.cyvarel.live.base.infra.upload.impl.OssUploader
import com.cyvarel.live.base.infra.upload.listener.FileUploadListener
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import rx.schedulers.Schedulers

object LogFileUploader {

    const val TAG = "LogFileUploader"

    private var isUpload = false

    fun startUploadLog(feedbackId: String? = "", eventTs: String? = "", from: String?) {
        // Runs the whole job off the caller's thread, since reading, zipping and upload setup
        // happen synchronously.
        XLThreadPool.execute {
            startUploadLogImp(
                feedbackId = feedbackId,
                eventTs = eventTs,
                from = from
            )
        }
    }

    private fun startUploadLogImp(feedbackId: String? = "", eventTs: String? = "", from: String?) {

        isUpload = true
        val uploader = OssUploader(UploadType.wf_file_log)
        try {
            // A token failure during initialisation is logged and ends the job.
            uploader.init(UploadType.wf_file_log)
        } catch (e: OssTokenException) {
            HyLog.e(TAG, "catch OssTokenException [${e.message}]", true)
            return
        }

        // A missing or non-numeric eventTs ends the job, because the log window is built around
        // it.
        val eventTimestamp = eventTs?.toLongOrNull()
        if (eventTimestamp == null) {
            HyLog.d(TAG, "eventTs is null", true)
            return
        }
        // Asks for files from 86,400,000 ms (one day) before to one day after the event; eventTs
        // "200000000" gives 113,600,000 to 286,400,000.
        val logFile = VLog.getLogFiles(
            eventTimestamp - 24 * 60 * 60 * 1000,
            eventTimestamp + 24 * 60 * 60 * 1000
        )
        if (logFile.isNullOrEmpty()) {
            HyLog.d(TAG, "log file is null", true)
            return
        }
        HyLog.appenderFlush()

        // Any exception from zipping is logged and ends the job without uploading.
        val compressedFile = try {
            compressLogFile(logFile)
        } catch (e: Exception) {
            HyLog.d(TAG, "压缩日志失败: ${e.message}", true)
            return
        }

        uploader.uploadLogFile(compressedFile.absolutePath, object : FileUploadListener {
            override fun uploadFinish2(
                request: PutObjectRequest?,
                putObjectResult: PutObjectResult?
            ) {
                // With a null result the zip is removed and the feedback API is not called.
                if (putObjectResult == null) {
                    compressedFile.delete()
                    return
                }
                HyLog.d(
                    TAG,
                    "start upload uploadFinish2，bucketName[${request?.bucketName}]，objectKey[${request?.objectKey}]",
                    true
                )

                // Links the stored object to the feedback record by bucket, key, event time,
                // feedback id and source.
                val result = FeedbackApi().addUserLog(
                    request?.bucketName ?: "",
                    request?.objectKey ?: "",
                    eventTs,
                    feedbackId,
                    from
                ).subscribeOn(Schedulers.io())

                // Success and error both release the uploader and delete the zip.
                result.mainThread().progressSubscribe({
                    HyLog.d(TAG, "upload log finish，[${it}]", true)
                    uploader.abort()
                    compressedFile.delete()
                }, onError = {
                    HyLog.d(TAG, "upload log error [$it]", true)
                    uploader.abort()
                    compressedFile.delete()
                })
            }

            override fun uploadFail(error: String?) {
                HyLog.d(TAG, error, true)
                uploader.abort()
                compressedFile.delete()
            }
        })
    }


    /**
     * Builds one zip beside the first existing log file, with one entry per file named by its bare
     * name. Paths that are missing or not regular files are skipped, and an empty remainder
     * throws. Two files with the same name would make ZipOutputStream throw on the duplicate
     * entry.
     */
    private fun compressLogFile(logFilePaths: List<String>): File {
        val logFiles = logFilePaths.map { path -> File(path) }.filter { file -> file.exists() && file.isFile }
        require(logFiles.isNotEmpty()) { "日志文件列表为空" }

        val logDirectory = logFiles.first().parentFile
            ?: error("日志文件缺少父目录")
        if (!logDirectory.exists() && !logDirectory.mkdirs()) {
            error("日志目录创建失败")
        }

        // The millisecond timestamp separates names between calls; a file already at that name is
        // deleted first.
        val outputZipFile = File(logDirectory, "log_${System.currentTimeMillis()}.zip")
        if (outputZipFile.exists()) {
            outputZipFile.delete()
        }

        // use closes the stream on success or failure, so the archive is complete once returned.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(outputZipFile))).use { zipOutputStream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            logFiles.forEach { logFile ->
                logFile.inputStream().buffered().use { input ->
                    val entry = ZipEntry(logFile.name)
                    zipOutputStream.putNextEntry(entry)
                    var len: Int
                    // Copies in DEFAULT_BUFFER_SIZE chunks until read returns -1 at end of file.
                    while (input.read(buffer).also { len = it } != -1) {
                        zipOutputStream.write(buffer, 0, len)
                    }
                    zipOutputStream.closeEntry()
                }
            }
        }

        return outputZipFile
    }
}
