package com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.config

/** Saves results under the given shared folder, in subFolderName. */
data class SharedStorageConfiguration(
    val saveAt: SaveLocation = SaveLocation.movies,
    val subFolderName: String? = null,
)
