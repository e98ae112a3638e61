package com.cyvarel.live.roomsdk.room.biz.ktv.sheet

import android.content.Context

import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.biz.home.dialog.BaseRoomRecommendDialog

/**
 * Ktv房间推荐弹窗
 */
class KtvRoomRecommendDialog(
    mContext: Context,
    title: String?,
    rooms: java.util.ArrayList<RoomJson>,
    btnText: String,
    from: String,
    showCancelBtn: Boolean = true
) : BaseRoomRecommendDialog(mContext, title, rooms, btnText, from, showCancelBtn)
