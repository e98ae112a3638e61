/*
 * Holds wish sheet state as one object: the current member id, an edit flag, and whether that id
 * is self.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

internal object GiftWishSheetHelper {

    var curMid: Long? = null

    // 是否处于编辑状态
    var isEditMode = false

    fun isSelf(): Boolean {
        return AccountManager.getInstance().isSelf(curMid)
    }
}
