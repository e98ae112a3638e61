/*
 * Immutable record of one compression event; besides uri, only the fields that event sets are
 * non-null.
 */
package com.cyvarel.live.roomsdk.room.infra.compress.video.bean

import android.net.Uri

data class MyVideo(
    val uri: Uri,
    val compressedVideoPath: String? = null,
    val newSize: String? = null,
    val progress: Float? = null,
    val startMsg: String? = null,
    val failureMsg: String? = null,
    val cancelMsg: String? = null,
)
