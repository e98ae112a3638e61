/*
 * Declares a live room's id, its host's member data, which may be null, and a readable and
 * writable room mute flag.
 */
package com.cyvarel.live.api.bridging.liveroom.api

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

interface IRoomInstance {
    fun shieldRoomMute()

    fun resetshieldRoomMute()

    fun isRoomMute(): Boolean

    fun setRoomMute(isRoomMute: Boolean)

    /**
     * 获取房间id
     */
    fun getRoomId(): Long

    /**
     * 获取房主信息
     */
    fun getHostMemberJson(): MemberJson?
}
