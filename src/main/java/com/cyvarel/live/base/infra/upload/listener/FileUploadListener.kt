/*
 * Callback contract for file uploads: uploadFinish2 receives the request and its result, and
 * uploadFail receives an error message.
 */
package com.cyvarel.live.base.infra.upload.listener

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

interface FileUploadListener {
    fun uploadFinish2(request: PutObjectRequest?,result2: PutObjectResult?)

    fun uploadFail(errorMsg: String?)
}
