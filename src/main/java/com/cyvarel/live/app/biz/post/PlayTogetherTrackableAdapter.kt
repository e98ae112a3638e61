/*
 * Maps adapter positions to data items and their fields for exposure reporting.
 */
package com.cyvarel.live.app.biz.post

interface PlayTogetherTrackableAdapter {

    fun headViewCount(): Int

    fun getDataSize(): Int

    fun resolveShowMid(dataIndex: Int): Long?

    fun resolveRoomInfo(dataIndex: Int): RoomInfo?
}
