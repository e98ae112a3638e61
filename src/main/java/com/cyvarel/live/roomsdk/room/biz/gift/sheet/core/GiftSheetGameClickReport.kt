/*
 * Posts a GiftGameClickReportEvent on the default EventBus only after the suspending availability
 * check passes for the given gift; otherwise it does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.biz.gift.event.GiftGameClickReportEvent
import com.cyvarel.live.roomsdk.room.infra.report.GiftGameReportTools
import org.greenrobot.eventbus.EventBus

internal suspend fun reportGiftGameClick(giftJson: GiftJson) {
    if (GiftGameReportTools.checkAvailableSuspend(giftJson)) {
        EventBus.getDefault().post(GiftGameClickReportEvent())
    }
}
