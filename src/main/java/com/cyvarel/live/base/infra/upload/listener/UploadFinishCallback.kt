package com.cyvarel.live.base.infra.upload.listener

import com.cyvarel.live.roomsdk.bean.media.LocalMedia

/**
 * Reports an upload's outcome: ids and media on success, the throwable on failure.
 */
interface UploadFinishCallback {
    /**
     * 上传成功回调
     */
    fun onUploadFinished(ids: List<Long>, imgIds: List<Long>, localMedia: ArrayList<LocalMedia>)

    /**
     * 上传失败回调
     *
     */
    fun onUploadFailed(tr: Throwable)
}
