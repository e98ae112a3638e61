/*
 * When the relation fetch fails, renders the intimacy label with null data, using the same mid and
 * room_msg_page flag as the success path.
 */
package com.cyvarel.live.im.biz.detail

class IntimacyRelationErrorCallback(
    private val activity: ChatDetailActivity,
    private val mid: Long,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.binding.intimacyLabel.setData(
            null,
            mid,
            activity.mWhereOpen == "room_msg_page"
        )
    }
}
