/*
 * Nullable reward message fields; gift_id and count default to -1, the rest to null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class NiudanRewardMsgJson(
    var gift_id: Long? = -1L,
    var count: Int? = -1,
    var money: Long? = null,
    var room_id: Long? = null,
    var background: String? = null,
    var vfx_type: Int? = null,
    var jump_url: String? = null,
) {
    /**
     * Every field is an immutable value, so this copy shares nothing mutable with the original.
     */
    fun deepCopy(): NiudanRewardMsgJson {
        return NiudanRewardMsgJson(gift_id, count, money, room_id, background, vfx_type, jump_url)
    }
}
