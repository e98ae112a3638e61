/*
 * Extension functions on GiftSheet that set up the gift panel and keep its balance, capsule and
 * VIP views current. extInit runs the setup in a fixed order: EventBus registration, the mic-area
 * choice, a reset of the shared selection, then the capsule container, gift area and VIP card.
 * Balance and diamond texts are first filled from cached LiveConstants values, then replaced by
 * network results, which are written back to those same fields. GiftBizHelper holds the shared
 * selection state (selected members, current gift, count) that these functions read and reset. The
 * gift pack tag view is kept hidden while the first recharge capsule is showing.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer
import com.cyvarel.live.roomsdk.room.biz.capsule.FirstRechargeRewardCapsuleProvider
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardPackBizType
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardPackCapsuleProvider
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * resetData runs before extInitMicArea, so that step always sees roomMember as null and a count of
 * 1. extInitSendBtnArea is not called directly; it is passed to extInitGiftArea as a callback, so
 * that function decides when it runs.
 */
fun GiftSheet.extInit(){
    registerEventbus()
    hideMicAreaIfNeed()
    resetData()
    extInitMicArea()
    initBusinessCapsuleContainer()
    extInitGiftArea {
        extInitSendBtnArea()
    }
    showGuideIfNeed()
    showVipCard()
}

private fun GiftSheet.registerEventbus() {
    // EventBus throws if the same subscriber is registered twice, and extInit may run again on the
    // same sheet, so registration is skipped when already done.
    if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this)
    }
}

/**
 * In chat or user-detail screens the mic area is shown only when the sheet was opened from
 * edit_my_wish. On every other screen it is always shown.
 */
fun GiftSheet.hideMicAreaIfNeed() {
    when {
        isNonInLiveRoomMode() || isInUserDetailActivity() -> {
            if (isFromEditMyWish()) {
                showMicArea()
            } else {
                hideMicArea()
            }
        }
        else -> showMicArea()
    }
}


fun GiftSheet.isNonInLiveRoomMode() =
    (isInChatActivity() || isInUserDetailActivity())

fun GiftSheet.isInChatActivity() =
    context is ChatDetailActivity

fun GiftSheet.isInUserDetailActivity()= isInUserDetailActivity(context)

/**
 * Matching is a substring test on the activity's local class name. A null context, or one that is
 * not a BaseActivity, gives false.
 */
fun isInUserDetailActivity(context: Context? = null) =
    (context as? BaseActivity)?.localClassName?.contains("UserDetailsActivity")?:false


fun GiftSheet.isInRoom(): Boolean {
    return context is LiveRoomActivity || context is LiveRoomActivity2
}

/**
 * This swaps the panel background to a transparent drawable and shows view_cap in place of
 * view_gap1. showMicArea reverses only the three visibility changes.
 */
fun GiftSheet.hideMicArea() {
    findViewById<LinearLayout>(R.id.ll_gift_sheet).background = resources.getDrawable(R.drawable.xlvs_hy_gift_panel_bg_transparent)
    findViewById<View>(R.id.view_cap).letVisible()
    findViewById<View>(R.id.view_gap1).letGone()
    findViewById<ConstraintLayout>(R.id.cl_mic_area).letGone()
    findViewById<ConstraintLayout>(R.id.cl_mic_area).setBackgroundColor(Color.TRANSPARENT)
}

fun GiftSheet.showMicArea() {
    findViewById<View>(R.id.view_cap).letGone()
    findViewById<View>(R.id.view_gap1).letVisible()
    findViewById<ConstraintLayout>(R.id.cl_mic_area).letVisible()
}

/**
 * The current recipient is removed from the shared selection list before the field is cleared;
 * otherwise it would stay selected in GiftBizHelper.
 */
fun GiftSheet.resetData() {
    GiftBizHelper.selectedMemberList.remove(roomMember)
    roomMember = null
    GiftBizHelper.curCount = 1
}

/**
 * Cached values appear at once. The request then replaces the coin text with the "balance" field
 * of the reply. On failure, liveUserJson.coins is used instead. Either path goes through
 * refreshCoins, which also refreshes diamonds and capsules.
 */
fun GiftSheet.fetchMyBalance() {
    findViewById<TextView>(R.id.tv_balance).text = getShowNumber(LiveConstants.balanceCoins)
    findViewById<ImageView>(R.id.iv_balance).let { CurrencyWorker.setGoldIcon(it) }
    findViewById<TextView>(R.id.tv_diamond).text = getShowNumber(LiveConstants.dismond)
    findViewById<ImageView>(R.id.iv_diamond).let { CurrencyWorker.setDiamondIcon(it) }

    refreshFirstRechargeGiftPanelEntrance()
    ApiServiceUtil.gGiftApi.myBalance(RoomData.roomIdV3)
        .mainThread().subscribe({ refreshCoins((it as JSONObject).getLong("balance")) },
        {
            HyLog.d("Gift.Const",it.message.toString())
            refreshCoins(liveUserJson.coins)
        })
}

fun GiftSheet.showGuideIfNeed(){
    if (!isNeedShowGuide) return
    showGuide()
}

/**
 * The count is stored both in GiftBizHelper and in RoomData.sendCount, the picker is closed and
 * the arrow is reset. For example, count 10 sets the label to "10" and sendCount to 10 before the
 * VIP preview and coupon tip are recomputed.
 */
fun GiftSheet.setChooseGiftNum(count: Int) {
    GiftBizHelper.curCount = count

    findViewById<FrameLayout>(R.id.fl_count).letGone()
    findViewById<TextView>(R.id.tv_gift_count).text = GiftBizHelper.curCount.toString()
    findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.xlvs_hy_ic_gift_arrow_down)
    RoomData.sendCount = GiftBizHelper.curCount
    chooseGiftNumHelper?.resetRenderChooseNum()
    GiftBizHelper.updateVipPreview(isInRoom())

    val giftId = GiftBizHelper.curGift?.id
    val giftName = GiftBizHelper.curGift?.name
    val backPackType = GiftBizHelper.curGift?.backPackType
    HyLog.d("Gift.Const","setChooseGiftNum. count=$count, giftId=$giftId, giftName=[$giftName], backPackType=$backPackType", true)
    tryShowTipsGiftGameAcquisitionDiscountCoupon(GiftBizHelper.curGift)
}

fun GiftSheet.refreshCoins(coins:Long){
    findViewById<TextView>(R.id.tv_balance).text = getShowNumber(coins)
    // The cache is updated before refreshFirstRechargeGiftPanelEntrance, because the pack-tag rule
    // reads LiveConstants.balanceCoins.
    LiveConstants.balanceCoins = coins
    refreshNumOfDiamonds()
    refreshFirstRechargeGiftPanelEntrance()
}

/**
 * Nulling the provider makes later setEntryType calls in refreshFirstRechargeGiftPanelEntrance do
 * nothing.
 */
fun GiftSheet.release() {
    findViewById<BusinessCapsuleContainer>(R.id.flFirstRechargeEntranceContainer)?.release()
    weeklyCardPackCapsuleProvider = null
    findViewById<GiftPackTagView>(R.id.gift_pack_view).release()
}

/**
 * The weekly-card entry type is taken from the current gift before the container refreshes, so the
 * capsules render for that gift.
 */
fun GiftSheet.refreshFirstRechargeGiftPanelEntrance() {
    weeklyCardPackCapsuleProvider?.setEntryType(
        WeeklyCardPackBizType.fromGift(GiftBizHelper.curGift),
    )
    findViewById<BusinessCapsuleContainer>(R.id.flFirstRechargeEntranceContainer)?.refreshCapsules()
    refreshGiftPackEntranceByBusinessCapsule()
}

/**
 * The provider is kept in a field so refreshFirstRechargeGiftPanelEntrance can update its entry
 * type later. Providers are passed first-recharge first, then weekly card.
 */
private fun GiftSheet.initBusinessCapsuleContainer() {
    weeklyCardPackCapsuleProvider = WeeklyCardPackCapsuleProvider()
    findViewById<BusinessCapsuleContainer>(R.id.flFirstRechargeEntranceContainer)?.setup(
        "gift_panel",
        listOfNotNull(
            FirstRechargeRewardCapsuleProvider(),
            weeklyCardPackCapsuleProvider,
        ),
    )
    // Whenever the container changes what it shows, the pack-tag visibility is recomputed.
    findViewById<BusinessCapsuleContainer>(R.id.flFirstRechargeEntranceContainer)?.onBusinessChanged = {
        refreshGiftPackEntranceByBusinessCapsule()
    }
}

/**
 * canShow is true only when the first recharge capsule is not showing and the cached balance is 0
 * or less. With balance 0 and no capsule it is true; with balance 50 it is false. A showing
 * capsule also hides the tag outright; otherwise the tag is shown only when its from value is
 * gift_panel.
 */
private fun GiftSheet.refreshGiftPackEntranceByBusinessCapsule() {
    val isFirstRechargeRewardShowing = findViewById<BusinessCapsuleContainer>(R.id.flFirstRechargeEntranceContainer)
        ?.isShowingBusiness("first_recharge_reward") == true
    findViewById<GiftPackTagView>(R.id.gift_pack_view).canShow = !isFirstRechargeRewardShowing && LiveConstants.balanceCoins <= 0
    if (isFirstRechargeRewardShowing) {
        findViewById<GiftPackTagView>(R.id.gift_pack_view).letGone()
    } else if (findViewById<GiftPackTagView>(R.id.gift_pack_view).from == "gift_panel") {
        findViewById<GiftPackTagView>(R.id.gift_pack_view).setJustTypeShow(1)
    }
}

/**
 * This launches in the activity's lifecycle scope; if none is found, nothing is requested. A null
 * or non-positive tickets value is stored and shown as 0, so tickets of -3 display the formatted
 * 0. On error a toast appears and the previous value stays.
 */
private fun GiftSheet.refreshNumOfDiamonds() {
    getLifecycleCoroutineScope(activity)?.launch {
        ApiServiceUtil.gGiftApi.getTradeInfo()
            .getResult()
            .onSuccess { json ->
                val tickets = json?.getInt("tickets")
                if (tickets != null && tickets > 0) {
                    findViewById<TextView>(R.id.tv_diamond).text = getShowNumber(tickets.toLong())
                    LiveConstants.dismond = tickets.toLong()
                } else {
                    findViewById<TextView>(R.id.tv_diamond).text = getShowNumber(0)
                    LiveConstants.dismond = 0
                }
            }.onError {
                ToastUtil.showShort("Request failed! [get_trade_info] [${it.message}]")
            }
    }

}

/**
 * The region check is applied only after the VIP request succeeds; a failed request hides the
 * entrance. A missing level shows "LV.0", and a missing background colour clears the label's
 * background.
 */
private fun GiftSheet.showVipCard() {
    getLifecycleCoroutineScope()?.launch {
        VipApi().getUserTrackLevel()
            .getResult()
            .onSuccess { vipLevelInfo ->
                if (!ContentRegionHelper.shouldShowVipCard()) {
                    findViewById<ConstraintLayout>(R.id.cl_vip_entrance).letGone()
                    return@onSuccess
                }
                VipManager.showVipEvent(context, 1, "gift_panel")
                findViewById<ConstraintLayout>(R.id.cl_vip_entrance).letVisible()
                findViewById<WebImageView>(R.id.iv_vip_entrance).setImagePath(vipLevelInfo?.pass_track_picture)
                findViewById<TextView>(R.id.tv_vip_entrance_desc).text = "LV.${vipLevelInfo?.level ?: 0}"
                findViewById<TextView>(R.id.tv_vip_entrance_desc).background = vipLevelInfo?.background_color?.let {
                    ViewUtils.createGradientDrawable(it, 16F, 1)
                }
                vipLevelInfo?.font_color?.let {
                    findViewById<TextView>(R.id.tv_vip_entrance_desc).setTextColor(Color.parseColor(it))
                }
                // A click logs the VIP event and then opens the vip_card URL from the web config
                // with the gift_panel source.
                findViewById<ConstraintLayout>(R.id.cl_vip_entrance).setOnClickListener {
                    VipManager.clickVipEvent(context, 1, "gift_panel")
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.vip_card, "gift_panel")
                }
            }
            .onError {
                findViewById<ConstraintLayout>(R.id.cl_vip_entrance).letGone()
            }
    }
}

/**
 * Every balance and diamond text on the panel goes through this formatter, so cached and fetched
 * values display the same way.
 */
fun GiftSheet.getShowNumber(number:Long): String {
    return NumberUtils.formatWithUnit(number)
}

fun GiftSheet.isFromEditMyWish(): Boolean {
    // This is an exact match on fromWhere. Any other value, including a different case, gives
    // false.
    return fromWhere.equals("edit_my_wish")
}

fun GiftSheet.isFromSendMyWish(): Boolean {
    return fromWhere.equals("wish_gift")
}
