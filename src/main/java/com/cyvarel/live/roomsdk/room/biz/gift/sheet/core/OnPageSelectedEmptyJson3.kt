/*
 * File-private singleton EmptyJson callback whose invoke discards its argument without side
 * effects.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.other.EmptyJson

private object OnPageSelectedEmptyJson3 : (EmptyJson) -> Unit {
    override fun invoke(it: EmptyJson) {

    }
}
