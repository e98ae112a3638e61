package com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.config

/** The shared media folder a result is saved in. */
enum class SaveLocation { movies }
