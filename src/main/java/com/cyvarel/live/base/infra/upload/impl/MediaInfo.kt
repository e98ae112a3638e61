/*
 * Mutable holder for a media item's width, height and duration text, created directly or through
 * the static of factory.
 */
package com.cyvarel.live.base.infra.upload.impl

class MediaInfo(
    @JvmField var width: Int,
    @JvmField var height: Int,
    @JvmField var duration: String
) {
    companion object {
        @JvmStatic
        fun of(width: Int, height: Int, duration: String): MediaInfo {
            return MediaInfo(width, height, duration)
        }
    }
}
