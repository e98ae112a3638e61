/*
 * Wraps a RoomJson, which may be null, in one read-only property so it can be passed along as an
 * event object.
 */
package com.cyvarel.live.app.biz.main.home

import com.cyvarel.live.roomsdk.bean.room.RoomJson

class ClickMyLiveEvent(val json: RoomJson?)
