/*
 * Carries a room open request and builds the join ext JSON from it by merging the top-level ext,
 * its nested ext object, feed data parsed from extras and the from source.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.os.Bundle
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.biz.room.BeautyInviteYouJoinSeat
import com.cyvarel.live.util.json.isEmpty
import com.cyvarel.live.util.json.putAll
import org.json.JSONObject

class RoomOpenParams(
    var roomId: Long,
    var from: String = "unknownFrom",
    var ext: JSONObject? = null
) {
    var giftMsgJson: GiftMsgJson? = null
    var roomDetailJson: RoomDetailJson? = null
    var passwordStr: String? = null
    var isPrepareChecked = false
    var extras: Bundle? = null
    var memberCnt: Int? = null

    /**
     * Rebuilt on every read, so later changes to ext, extras or from show up in the next result.
     */
    val joinRoomExt: JSONObject? get() {
        val join = JSONObject()
        join.putAll(ext)
        val extObj = JSONObject()
        extObj.putAll(ext?.optJSONObject("ext"))

        // 检查信息流参数
        BeautyInviteYouJoinSeat.parseCommentFeedData(extras)?.let {
            extObj.putAll(it)
        }
        // optString gives an empty string when from is missing, so a non-empty from already in the
        // nested ext or feed data wins over the from property.
        val lastFrom = extObj.optString("from")
        if (lastFrom.isEmpty()) {
            extObj.put("from", from)
        }
        if (!extObj.isEmpty()) {
            join.put("ext", extObj)
        }

        // Returns null instead of an empty object when nothing was merged.
        return if (!join.isEmpty()) {
            join
        } else {
            null
        }
    }
}
