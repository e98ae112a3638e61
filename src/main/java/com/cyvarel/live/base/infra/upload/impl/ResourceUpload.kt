/*
 * Contract for an uploader that sends log files through a FileUploadListener and local image,
 * video and audio media with progress callbacks. It can also check whether an image or video
 * already exists, and abort.
 */
package com.cyvarel.live.base.infra.upload.impl

import com.cyvarel.live.base.infra.upload.listener.FileUploadListener
import com.cyvarel.live.base.net.request.UploadProgressCallback
import com.cyvarel.live.roomsdk.bean.media.LocalMedia

interface ResourceUpload {

    // 上传日志文件
    fun uploadLogFile(path: String, listener: FileUploadListener)

    // 中止上传
    fun abort()

    @Throws(Throwable::class)
    fun init(type : String)

    @Throws(Throwable::class)
    fun uploadImage(media: LocalMedia, progressCallback: UploadProgressCallback<LocalMedia?>)

    @Throws(Exception::class)
    fun checkImageExist(media: LocalMedia): Boolean

    @Throws(Throwable::class)
    fun uploadVideo(media: LocalMedia, progressCallback: UploadProgressCallback<LocalMedia>)

    @Throws(Exception::class)
    fun checkVideoExist(media: LocalMedia): Boolean

    @Throws(Throwable::class)
    fun uploadAudio(media: LocalMedia, progressCallback: UploadProgressCallback<LocalMedia>)
}
