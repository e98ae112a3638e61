package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.media.LocalMedia

/**
 * Both fields are optional: temp defaults to null, isReselect to false.
 */
class PreviewNextEvent(
    val temp: LocalMedia? = null, val isReselect: Boolean = false)
