package com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor

/** Progress and outcome of compressing the video at index of the given uris. */
interface CompressionListener {
    fun onStart(index: Int)

    fun onSuccess(index: Int, size: Long, path: String?)

    fun onFailure(index: Int, failureMessage: String)

    fun onProgress(index: Int, percent: Float)

    fun onCancelled(index: Int)
}
