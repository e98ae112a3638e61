/*
 * Private singleton callback that accepts an EmptyJson and ignores it, returning Unit.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.other.EmptyJson

private object OnPageSelectedEmptyJson2 : (EmptyJson) -> Unit {
    override fun invoke(it: EmptyJson) {

    }
}
