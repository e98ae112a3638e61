/*
 * No-argument callback for the gift path; invoking it calls ensureAnimContainer on the content
 * view.
 */
package com.cyvarel.live.roomsdk.room.biz.view

internal class BaseLiveContentViewEnsureAnimContainerForGift(
    private val contentView: BaseLiveContentView
) : Function0<Unit> {
    override fun invoke() {
        this.invoke0()
    }

    internal fun invoke0() {
        contentView.ensureAnimContainer()
    }

}
