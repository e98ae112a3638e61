/*
 * Builds a room recommendation dialog from quick-play candidate data. It passes the message, the
 * rooms (or an empty list when null), a localized string and a fixed identifier string to the base
 * dialog.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.content.Context
import com.cyvarel.live.roomsdk.bean.room.QuickPlayRoomCandidateInfo
import com.cyvarel.live.roomsdk.room.R

class QuickRoomRecommendDialog(context: Context, candidateInfo: QuickPlayRoomCandidateInfo) :
    BaseRoomRecommendDialog(
        context, candidateInfo.msg,
        candidateInfo.rooms ?: arrayListOf(),
        context.getString(R.string.xlvs_hy_random_quick_room), "fast_enter_room_recommend"
    ) {
}
