/*
 * Holds the relative endpoint paths used by NobleService's POST annotations.
 */
package com.cyvarel.live.roomsdk.room.biz.noble.api

object NobleServer {
    const val ONLINE_NOBLE_LIST = "/live/room/online_nobel_user_list"

    const val AUTO_RENEW = "/privilege_v2/app/noble/auto_renew"

    const val CHECK_GIFT_NOBLE = "/privilege_v2/app/noble_user/check_gift_noble"
}
