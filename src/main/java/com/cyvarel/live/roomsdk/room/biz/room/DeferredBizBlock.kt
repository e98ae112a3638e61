/*
 * When invoked, runs one batch of room features in a fixed order: first-charge setup, web URL
 * config loading with the activity's lifecycleScope, noble entrance, a config refresh event, gift
 * packs, VIP sign-in, balance, the commercial-room timer and lucky gift preloading.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.roomsdk.bean.event.RefreshConfigEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import org.greenrobot.eventbus.EventBus

internal class DeferredBizBlock(
    private val activity: LiveRoomActivity2,
) : () -> Unit {
    override fun invoke() {
        activity.initFirstChargeActivity()
        activity.initShowFirstRecharge()
        // Receives the activity's lifecycleScope rather than a global scope.
        ConfigManager.loadWebUrlConfig(activity.lifecycleScope)
        activity.tryShowNobleEntrance()
        EventBus.getDefault().post(RefreshConfigEvent())
        GiftPackManager.intoRoom(activity)
        VipManager.prepareShowVipSignInByDelay("room")
        activity.initBalance()
        activity.checkTimerForCommercialRoom()
        LuckyGiftAssistant.tryPreloadMaterial(activity)
    }
}
