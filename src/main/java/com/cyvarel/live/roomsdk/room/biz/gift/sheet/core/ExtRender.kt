/*
 * Extension functions that prepare a GiftSheet for display. bindShowData only records state: it
 * copies the caller's arguments onto the sheet and resets the shared wanted-selection fields in
 * GiftBizHelper. prepareShow does the view and service work: it mirrors icons for right-to-left
 * layouts, runs the sheet's own setup, enables sending and posts a HideComboSendBtnEvent. It then
 * sets up the noble entrance and VIP view and calls into GiftPackManager and GiftCountDownManager.
 * showGuide is separate and starts an endlessly repeating bounce on the guide image.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftCountDownManager
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.biz.room.event.SearchGooglePayResultEvent
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

fun GiftSheet.bindShowData(
    liveUserJson: GiftUserJson?,
    roomId: Long,
    selectGiftId: Int = -1,
    selectTabId: Int = -1,
    toGiftMid: Long = 0L,
    isShowGuide: Boolean = false,
    freeGiftId: Long? = 0L,
    fromWhere: String? = null,
    receiveGiftMem: MemberJson?,
    pageFrom: String?=null,
    presetContext: GiftSheetPresetContext? = null,
) {
    HyLog.d("Gift.Const","====== ⇗ start show GiftSheet",true)
    // A null liveUserJson keeps whatever user the sheet already holds instead of clearing it.
    liveUserJson?.let {
        this.liveUserJson = liveUserJson
    }
    this.toGiftMid = toGiftMid
    this.receiveGiftMem = receiveGiftMem
    this.fromWhere = fromWhere
    this.pageFrom = pageFrom
    // The preset is kept only when matches(fromWhere) is true; otherwise it becomes null, so a
    // preset built for another entry point is dropped.
    this.presetContext = presetContext?.takeIf { it.matches(fromWhere) }
    // These are reset on every bind so a preset gift count applied during an earlier showing is
    // applied again for this one.
    this.hasAppliedPresetGiftCount = false
    this.pendingPresetGiftCountResetTabId = -1
    theShown = true
    // Both wanted ids go back to -1 first, so a selection from a previous showing cannot carry
    // over when the caller passes none.
    GiftBizHelper.wantSelectGiftId = -1
    GiftBizHelper.wantSelectTabId = -1
    // Both 0 and -1 count as no gift; for example, selectGiftId = 0 leaves wantSelectGiftId at -1.
    if (selectGiftId != -1 && selectGiftId != 0) {
        GiftBizHelper.wantSelectGiftId = selectGiftId
    }
    if (selectTabId != -1) {
        GiftBizHelper.wantSelectTabId = selectTabId
    }
    // The flag is only ever set here, never cleared, so passing false keeps any earlier true
    // value.
    if (isShowGuide) {
        isNeedShowGuide = true
    }
}

fun GiftSheet.prepareShowBeforeAttach() {
    // The payment-result event is posted before the shared preparation, which is the only
    // difference from calling prepareShow directly.
    EventBus.getDefault().post(SearchGooglePayResultEvent())
    prepareShow()
}

fun GiftSheet.prepareShow() {
    rtl()
    extInit()
    enableSendBtn()
    postHideComboSendEvent()
    initNobleEntrance()
    findViewById<GiftVipView>(R.id.vip_view).initData()
    GiftPackManager.getExhaustedCharge()
    GiftCountDownManager.startHeartBeat()
}

fun GiftSheet.initNobleEntrance() {
    if (!ContentRegionHelper.shouldShowNoble()) {
        findViewById<ConstraintLayout>(R.id.cl_noble_entrance).visibility = View.GONE
        return
    }
    findViewById<ConstraintLayout>(R.id.cl_noble_entrance).visibility = View.VISIBLE
    // The bubble and the click listener are both attached only after 2500 ms, so taps on the
    // entrance during that time do nothing here; one helper instance serves both.
    UiHandler.postActionDelay(2500L) {
        val helper = NobleEntranceHelper()
        helper.tryShowForGiftSheetBubble(
            this@initNobleEntrance.activity,
            findViewById<ConstraintLayout>(R.id.cl_noble_entrance),
        )
        findViewById<ConstraintLayout>(R.id.cl_noble_entrance).setOnClickListener {
            helper.openNobleUrl(
                context,
                AccountManager.getInstance().userInfo.getNobleLevel().toInt(), "gift_sheet"
            )
        }
    }
}

private fun postHideComboSendEvent() {
    EventBus.getDefault().post(HideComboSendBtnEvent())
}

fun GiftSheet.showGuide() {
    findViewById<ImageView>(R.id.iv_guide).run {
        visibility = View.VISIBLE
        val h = UIUtil.dpToPxF(10f)
        // The icon moves from 0 down by 10 dp and back within each 800 ms cycle and repeats
        // indefinitely; the animator is kept in animY.
        animY = ObjectAnimator.ofFloat(this, "translationY", 0f, h, 0f)
        animY?.duration = 800
        animY?.repeatCount = ValueAnimator.INFINITE
        animY?.start()
    }
}
