/*
 * Holds an identity name and icon, plus an optional noble animation and MP4 URL that both default
 * to null.
 */
package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.noble.OutRoomNobleAnimation

data class IdentityModel(val identityName: String,
                         val icon: String,
                         val outroom_noble_animation: OutRoomNobleAnimation? = null,
                         val room_noble_mp4_url :String? = null)
