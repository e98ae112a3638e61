/*
 * Private singleton that satisfies the (EmptyJson) -> Unit type while doing nothing when called.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.other.EmptyJson

private object OnPageSelectedEmptyJson5 : (EmptyJson) -> Unit {
    override fun invoke(it: EmptyJson) {

    }
}
