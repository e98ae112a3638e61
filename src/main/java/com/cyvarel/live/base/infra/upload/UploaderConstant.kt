/*
 * Groups media type codes, their string labels, and a fifteen-minute span.
 */
package com.cyvarel.live.base.infra.upload

object UploaderConstant {

    const val MIME_TYPE_VIDEO = 1

    const val MIME_TYPE_IMAGE = 2

    const val MIME_TYPE_AUDIO = 3

    const val MIME_TYPE_VOICE_STR = "voice"

    const val MIME_TYPE_IMG_STR = "img"

    const val MIME_TYPE_VIDEO_STR = "video"

    const val MIME_TYPE_GIF_STR = "gif"

    /**
     * 15 × 60 × 1000 = 900,000 milliseconds.
     */
    const val MINUTES_OF_15 = 15 * 60 * 1000
}
