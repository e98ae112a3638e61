/*
 * Holds a room id and a room type string, and either can be null.
 */
package com.cyvarel.live.app.biz.post

data class RoomInfo(val roomId: Long?, val userRoomType: String?)
