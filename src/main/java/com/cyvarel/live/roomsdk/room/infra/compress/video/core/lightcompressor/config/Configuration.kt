package com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.config

import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.VideoQuality

/** What to compress to; isMinBitrateCheckEnabled leaves videos of low bitrate as they are. */
data class Configuration(
    val quality: VideoQuality = VideoQuality.MEDIUM,
    val isMinBitrateCheckEnabled: Boolean = true,
)
