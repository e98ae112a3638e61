/*
 * Bundles a photo list with a member, mid and album button; only self_access_count is mutable.
 */
package com.cyvarel.live.roomsdk.bean.album

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.img.PhotoJson

data class AlbumJson(val album: List<PhotoJson>?, var self_access_count: Int, val member: MemberJson?, val mid: Long?, val album_button: AlbumButtonJson?)
