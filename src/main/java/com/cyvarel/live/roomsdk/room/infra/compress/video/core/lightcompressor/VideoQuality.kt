package com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor

/** How hard a video is compressed. */
enum class VideoQuality { MEDIUM }
