/*
 * Renders a fetched intimacy relation for the given mid into the activity's intimacy label,
 * passing a null result straight through. The third argument is true only when mWhereOpen equals
 * room_msg_page.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson

class IntimacyRelationCallback(
    private val activity: ChatDetailActivity,
    private val mid: Long,
) : (IntimacyRelationJson?) -> Unit {
    override fun invoke(data: IntimacyRelationJson?) {
        activity.binding.intimacyLabel.setData(
            data,
            mid,
            activity.mWhereOpen == "room_msg_page"
        )
    }
}
