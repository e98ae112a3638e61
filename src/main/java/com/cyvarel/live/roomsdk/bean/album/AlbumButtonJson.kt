/*
 * Album button data: text and jump_url default to null, and activity_id defaults to -1.
 */
package com.cyvarel.live.roomsdk.bean.album

data class AlbumButtonJson(val show: Boolean, val text: String? = null, val jump_url: String? = null, val activity_id :Long = -1)
