/*
 * Invoking it opens the owner's gift sheet with the fixed argument 88.
 */
package com.cyvarel.live.roomsdk.room.biz.view

private class BaseLiveContentViewGuideShowGiftSheet(private val owner: BaseLiveContentView) : () -> Unit {
    override fun invoke() {
        owner.showGiftSheet(88)
    }
}
