package com.cyvarel.live.base.infra.upload.listener

/**
 * 统一处理上传中异常流程回调到点
 *
 */
interface UploadExceptionCallback {
    /**
     * 上传中异常
     */
    fun exception(e: Exception)
}
