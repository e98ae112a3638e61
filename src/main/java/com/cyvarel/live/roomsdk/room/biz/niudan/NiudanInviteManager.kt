/*
 * Process-wide holder for the passed invite JSON and an invited-id set; clear resets both.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

object NiudanInviteManager {


    //已邀请的userId
    val hasInvitedIdSet = HashSet<Long>()
    //json
    var extData: String? = null

    fun clear() {
        hasInvitedIdSet.clear()
        extData = null
    }
}
