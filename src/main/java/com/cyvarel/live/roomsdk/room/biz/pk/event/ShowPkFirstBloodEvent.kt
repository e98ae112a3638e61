package com.cyvarel.live.roomsdk.room.biz.pk.event

import android.view.View

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossFirstBloodJson

/**
 * Description :  展示一血特效
 */
data class ShowPkFirstBloodEvent(
        var firstBloodJson: RoomCrossFirstBloodJson,
        var targetView: View?,
)
