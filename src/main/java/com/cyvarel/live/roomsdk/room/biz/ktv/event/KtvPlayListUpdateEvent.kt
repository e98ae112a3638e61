/*
 * Wraps an optional playlist change notification, null when built without arguments.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.event

import com.cyvarel.live.roomsdk.bean.ktv.KtvPlaylistChangeNotifyJson

data class KtvPlayListUpdateEvent(val json: KtvPlaylistChangeNotifyJson? = null)
