/*
 * Each call creates a new RoomAnimMgr, so callers never share one.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core

import com.cyvarel.live.roomsdk.room.biz.anim.core.mgr.RoomAnimMgr

internal val RoomAnimMgrFactory = { RoomAnimMgr() }
