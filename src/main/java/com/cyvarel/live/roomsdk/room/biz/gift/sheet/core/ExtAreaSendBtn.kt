/*
 * Extends GiftSheet with its bottom send area: the balance and recharge entries, the gift-count
 * picker and the send button, plus the whole send pipeline behind that button. A click goes
 * through trySendGift, which picks recipients from the page context and the gift's backPackType;
 * checkSelectedMember then routes by gift kind to a prepare function. Each prepare or real-send
 * step runs SendGiftCheckHelper.sendGiftPreCheck and then an Rx request on the io scheduler,
 * observed on the main thread and bound to the context lifecycle; a success handler refreshes
 * coins, dismisses, calls onSendGiftSuccess and posts EventBus events. State is shared through
 * GiftBizHelper (curGift, curCount, selectedMemberList, the wantSelect fields) and through the
 * send container's alpha, which doubles as the enabled flag: it drops to 0.3 when a request
 * starts, and the pre-check and request failure callbacks set it back to 1.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.util.AnimEffectSp
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.gift.check.SendGiftCheckHelper
import com.cyvarel.live.base.biz.gift.lightup.ChatLightUpSelfHelper
import com.cyvarel.live.base.biz.gift.lightup.LightUpAnimFinishEvent
import com.cyvarel.live.base.biz.gift.luckbag.OpenSpecialPackSelfSheetEvent
import com.cyvarel.live.base.biz.gift.musician.ChatMusicianSelfHelper
import com.cyvarel.live.base.biz.gift.musician.MusicianAnimFinishEvent
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.ReportPointHelper
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.gift.GiftAmountJson
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.SendGiftResult
import com.cyvarel.live.roomsdk.bean.gift.SendGiftSuccessAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult
import com.cyvarel.live.roomsdk.bean.gift.SendLuckyGiftResult
import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult
import com.cyvarel.live.roomsdk.bean.gift.SendSpecialPackResult
import com.cyvarel.live.roomsdk.chat.ui.chat.luckybag.SendLightUpSuccessEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.luckybag.SendSpecialPackSuccessEvent
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.cp.LiveRelationGiftSendSheet
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendGiftSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendLightUpAnimEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendLuckyGiftSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.EditMyWishConfirmEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.NobleExpCardHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.SpecialPackBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.BuyLightUpSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.BuyMusicianCouponSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.BuySpecialPackCouponSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.CustomSendGiftNumSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.SendAllBagConfirmSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftSheetChooseNumHelper
import com.cyvarel.live.roomsdk.room.biz.gift.utils.SpecialPackSp
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceCenterSheet
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView
import com.cyvarel.live.roomsdk.room.biz.ring.RingBottomSheet
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.proxy.RoomRechargePackageManager
import com.cyvarel.live.roomsdk.room.infra.report.GiftGameReportTools
import com.cyvarel.live.roomsdk.room.infra.utils.AnimEffectDsp
import com.cyvarel.live.util.encoding.MD5Util
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.storage.PathManager
import com.xl.basic.coreutils.concurrent.XLThreadPool

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

import rx.schedulers.Schedulers

/**
 * Send type for ordinary gifts: checkBeforeSendByServer only reaches prepareSendGift with this
 * value, and preDetectionGiftIfExist uses it to pick the plain gift-downloading toast.
 */
const val SEND_TYPE_GIFT = 1
/**
 * Send type for special packs: checkBeforeSendByServer goes straight to prepareSendSpecialPack
 * with it, and preDetectionGiftIfExist uses it to pick the lucky-bag resource toast for each
 * product a pack returns.
 */
const val SEND_TYPE_SPECIAL_PACK = 2

/**
 * Picker entry with amount -1 and backpackFullDelivery set, added at index 0 outside chat. Picking
 * it opens SendAllBagConfirmSheet instead of setting a count. As a top-level val, its label is
 * read once, from whatever activity is current when this file's properties are first initialized;
 * with no activity the label is an empty string.
 */
val sendAllBagItem: GiftAmountJson = GiftAmountJson(
    -1,
    ActivityInstanceUtils.getCurrentActivity()?.getString(R.string.xlvs_bag_all_sand) ?: "",
    backpackFullDelivery = true,
)

/**
 * Picker entry with amount -1 and customQuantity set; picking it opens CustomSendGiftNumSheet, and
 * the number typed there becomes the count. Like sendAllBagItem, its label is resolved once at
 * initialization, falling back to an empty string without a current activity.
 */
val customQuantityItem: GiftAmountJson = GiftAmountJson(
    -1,
    ActivityInstanceUtils.getCurrentActivity()?.getString(R.string.xlvs_send_gift_num_0) ?: "",
    customQuantity = true,
)

/**
 * Wires all listeners and starts the balance fetch. In edit-my-wish mode the coin row is hidden
 * and the button reads Confirm, because a click then posts EditMyWishConfirmEvent rather than
 * spending coins.
 */
internal fun GiftSheet.extInitSendBtnArea(){
    fetchMyBalance()
    initClickCoin()
    initClickRecharge()
    initClickSendBtn()
    initClickGiftNum()
    if (isFromEditMyWish()) {
        findViewById<LinearLayout>(R.id.ll_coin).visibility = View.GONE
        findViewById<TextView>(R.id.tv_send).setText(R.string.xlvs_hy_Confirm)
    } else {
        findViewById<LinearLayout>(R.id.ll_coin).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_send).setText(R.string.xlvs_hy_Send)
    }
}

/**
 * fl_count is the open count-picker overlay: tapping it closes the picker, turns the arrow back
 * down and clears the highlighted option. The count text and the arrow both open the picker
 * through the same guarded path.
 */
private fun GiftSheet.initClickGiftNum() {
    findViewById<FrameLayout>(R.id.fl_count)?.setOnClickListener {
        findViewById<FrameLayout>(R.id.fl_count).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.xlvs_hy_ic_gift_arrow_down)
        chooseGiftNumHelper?.resetRenderChooseNum()
    }
    findViewById<TextView>(R.id.tv_gift_count)?.setOnClickListener {
        tryChooseGiftNum()
    }
    findViewById<ImageView>(R.id.iv_arrow)?.setOnClickListener {
        tryChooseGiftNum()
    }
}

internal fun GiftSheet.tryChooseGiftNum() {
    // On the game-props tab the picker is blocked only while gamePropsSending is true; on any
    // other tab it is blocked while the send button is disabled, so the count cannot change while
    // a send request is in flight.
    if (if (isGamePropsTab()) gamePropsSending else !isSendBtnEnable()) {
        return
    }
    findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.xlvs_hy_ic_gift_arrow_up)
    // The helper is created once and reused on later opens; its option list is cleared each time
    // so it is rebuilt from the gift currently selected.
    if (chooseGiftNumHelper == null) {
        chooseGiftNumHelper = GiftSheetChooseNumHelper(
            findViewById<LinearLayout>(R.id.ll_choose_num_container))
    }
    chooseGiftNumHelper?.optionNumList?.clear()
    val curAmountText = GiftBizHelper.curGift?.amount_text
    HyLog.d(
        "Gift.Const", "当前选中的礼物：name[${GiftBizHelper.curGift?.name}], " +
        "id[${GiftBizHelper.curGift?.id}], amount_text[$curAmountText]"
        , true)
    // A non-empty amount_text on the current gift is used as it stands, with no extra entries.
    // Otherwise tabs 88 and 2222 take the first lucky_bag entry's list and all others the first
    // gift's list, falling back to the defaults. Example: a tab other than those two with no
    // amount text, outside chat, gives [all, custom, 520, 188, 99, 66, 38, 10, 1].
    val amountList: ArrayList<GiftAmountJson> = if (curAmountText.isNullOrEmpty()) {
        val amountText: ArrayList<GiftAmountJson> = if (currentTabId != 88 && currentTabId != 2222) {
            val tabAmountText = liveUserJson.gifts?.getOrNull(0)?.amount_text
            HyLog.d("Gift.Const", "经典Tab下的数据 $tabAmountText", true)
            if (tabAmountText.isNullOrEmpty()) defaultGiftCount(context) else tabAmountText
        } else {
            val tabAmountText = liveUserJson.lucky_bag?.getOrNull(0)?.amount_text
            HyLog.d("Gift.Const", "幸运福袋Tab下的数据 $tabAmountText", true)
            if (tabAmountText.isNullOrEmpty()) defaultBackpackCount(context) else tabAmountText
        }
        // Chat only gets the custom entry at index 0; elsewhere send-all goes to index 0 and
        // custom to index 1. The contains checks stop either entry from being inserted twice when
        // a list already holds it.
        if (isInChatActivity()) {
            if (!amountText.contains(customQuantityItem)) {
                amountText.add(0, customQuantityItem)
            }
        } else {
            if (!amountText.contains(sendAllBagItem)) {
                amountText.add(0, sendAllBagItem)
            }
            if (!amountText.contains(customQuantityItem)) {
                amountText.add(1, customQuantityItem)
            }
        }
        amountText
    } else {
        curAmountText
    }
    chooseGiftNumHelper?.optionNumList?.addAll(amountList)

    // Posted so it runs after the current layout pass; only tab 2222 shows the backpack
    // full-delivery option, every other tab hides it.
    findViewById<FrameLayout>(R.id.fl_count)?.post {
        if (currentTabId == 2222) {
            chooseGiftNumHelper?.showBackpackFullDelivery()
        } else {
            chooseGiftNumHelper?.hiddenBackpackFullDelivery()
        }
    }
    // Runs when an option is picked; the overlay is closed first, then the entry's flags decide
    // whether to open a custom-number sheet, start a send-all, or just set the count.
    chooseGiftNumHelper?.initChooseNum {   ammountItem ->
        val amount = ammountItem.amount
        findViewById<FrameLayout>(R.id.fl_count).visibility = View.GONE
        if (ammountItem.customQuantity) {
            CustomSendGiftNumSheet.open(activity as Context, object : CustomSendGiftNumSheet.OnActionListener {
                override fun onConfirm(num: Int) {
                    setChooseGiftNum(num)
                }
            })
        } else if (ammountItem.backpackFullDelivery) {
            // In chat the only possible recipient is toGiftMid, so the shared selection is
            // replaced with it. Send-all then needs exactly one recipient: zero or more than one
            // shows a toast and keeps the sheet open.
            if (isInChatActivity()) {
                GiftBizHelper.selectedMemberList.clear()
                GiftBizHelper.selectedMemberList.add(MemberJson(toGiftMid))
            }
            if (GiftBizHelper.selectedMemberList.size < 1) {
                ToastUtil.showShort(context.getString(R.string.xlvs_choose_one_to_send_gift))
            } else if (GiftBizHelper.selectedMemberList.size > 1) {
                ToastUtil.showShort(context.getString(R.string.xlvs_choose_one_to_send_gift_max))
            } else {
                // The confirm sheet is hosted on the current activity with this sheet's
                // backPackJson, and the gift sheet is dismissed right away, whether or not an
                // activity was found.
                ActivityInstanceUtils.getCurrentActivity()?.run {
                    SendAllBagConfirmSheet(this, backPackJson).showOption()
                }
                dismiss(false, null)
            }
        } else {
            // A plain amount becomes the count; for musician gifts the tips view is also shown and
            // the click is reported with the gift name and the amount as a string, for example
            // "99".
            setChooseGiftNum(amount)
            if (GiftConstant.isMusicianGift(GiftBizHelper.curGift)) {
                tryShowTipsView(GiftBizHelper.curGift)
                ReportPointHelper.reportPointClickGameGeneral(
                    context,
                    "1", GiftGameReportTools.getGiftName(GiftBizHelper.curGift),
                    amount.toString()
                )
            }
        }
    }
    // Highlighting is cleared before the current count text is rendered as the selected option, so
    // only the value shown in tv_gift_count stays marked; the overlay is made visible last, after
    // the options are ready.
    chooseGiftNumHelper?.resetRenderChooseNum()
    chooseGiftNumHelper?.renderChooseNum(findViewById<TextView>(R.id.tv_gift_count).text?.toString())
    findViewById<FrameLayout>(R.id.fl_count).visibility = View.VISIBLE
}

/**
 * Fallback counts for tabs other than 88 and 2222, largest first. A new list is built on each
 * call, so the entries tryChooseGiftNum inserts never carry over to a later open.
 */
private fun defaultGiftCount(context: Context): ArrayList<GiftAmountJson> {
    val ammountList = ArrayList<GiftAmountJson>()
    ammountList.add(GiftAmountJson(520, context.getString(R.string.xlvs_send_gift_num_520)))
    ammountList.add(GiftAmountJson(188, context.getString(R.string.xlvs_send_gift_num_188)))
    ammountList.add(GiftAmountJson(99, context.getString(R.string.xlvs_send_gift_num_99)))
    ammountList.add(GiftAmountJson(66, context.getString(R.string.xlvs_send_gift_num_66)))
    ammountList.add(GiftAmountJson(38, context.getString(R.string.xlvs_send_gift_num_38)))
    ammountList.add(GiftAmountJson(10, context.getString(R.string.xlvs_send_gift_num_10)))
    ammountList.add(GiftAmountJson(1, context.getString(R.string.xlvs_send_gift_num_1)))
    return ammountList
}

/**
 * Fallback counts for tabs 88 and 2222; same shape as defaultGiftCount but topped at 99 instead of
 * 520.
 */
private fun defaultBackpackCount(context: Context): ArrayList<GiftAmountJson> {
    val ammountList = ArrayList<GiftAmountJson>()
    ammountList.add(GiftAmountJson(99, context.getString(R.string.xlvs_send_gift_num_99)))
    ammountList.add(GiftAmountJson(66, context.getString(R.string.xlvs_send_gift_num_66)))
    ammountList.add(GiftAmountJson(38, context.getString(R.string.xlvs_send_gift_num_38)))
    ammountList.add(GiftAmountJson(10, context.getString(R.string.xlvs_send_gift_num_10)))
    ammountList.add(GiftAmountJson(1, context.getString(R.string.xlvs_send_gift_num_1)))
    return ammountList
}

/**
 * Checks run in a fixed order and each one returns once it handles the click: debounce,
 * edit-my-wish confirmation, game prop, selected ring, noble experience card, then the ordinary
 * gift path.
 */
private fun GiftSheet.initClickSendBtn() {
    findViewById<TextView>(R.id.tv_send)?.setOnClickListener {
        // Clicks that come too close together are logged and dropped, which keeps a double tap
        // from starting two sends before the button alpha changes.
        if (!FastClickUtils.isNotFastClick()) {
            HyLog.d("Gift.Const", "fast click send gift btn", true)
            return@setOnClickListener
        }
        // Nothing is sent in edit-my-wish mode: the chosen gift, count and tab are handed to
        // listeners through EditMyWishConfirmEvent and the sheet closes.
        if (isFromEditMyWish()) {
            HyLog.d(
                "Gift.Const",
                "edit my wish, choose gift: ${GiftBizHelper.curGift?.name}, " +
                        "curCount[${GiftBizHelper.curCount}], tabId[$currentTabId]", true
            )
            EventBus.getDefault().post(
                EditMyWishConfirmEvent(
                    GiftBizHelper.curGift,
                    GiftBizHelper.curCount,
                    currentTabId,
                )
            )
            dismiss(false, null)
            return@setOnClickListener
        }
        // trySendGameProp returns true when it handled the click itself, so nothing else runs.
        if (trySendGameProp()) {
            return@setOnClickListener
        }
        // A selected ring takes priority over a selected noble experience card, which takes
        // priority over a normal gift send; the card path dismisses the sheet from its completion
        // callback.
        if (null != selectedRingItem) {
            tryUseSelectedRing()
        } else if (null != NobleExpCardHelper.selectedNobleExpCardJson) {
            NobleExpCardHelper.useNobleExpCard(context) {
                dismiss(false, null)
            }
        } else {
            trySendGift()
        }
    }

    // The become-friends action needs an intimacy gift. The target is the first selected member in
    // a room or toGiftMid in chat; any other context, an empty selection or the user's own id
    // gives the select-target toast instead of IntimacyInviteSheet.
    findViewById<TextView>(R.id.tv_become_friends)?.setOnClickListener {
        if (!GiftConstant.isIntimacyGift(GiftBizHelper.curGift)) {
            ToastUtil.showShort(context.getString(R.string.xlvs_intimacy_please_select_token))
            return@setOnClickListener
        }
        val userId = when {
            isInRoom() -> {
                if (GiftBizHelper.selectedMemberList.size > 0) {
                    GiftBizHelper.selectedMemberList[0].id
                } else 0L
            }
            isInChatActivity() -> {
                toGiftMid
            }
            else -> 0L
        }
        if (userId != 0L && !isMyself(userId)) {
            val activity = ActivityInstanceUtils.getCurrentActivity()
            activity?.run {
                IntimacyInviteSheet(
                    this,
                    userId,
                    mKindId = GiftBizHelper.curGift?.social_id,
                    mRankId = GiftBizHelper.curGift?.social_rank_id
                ).showOption()
            }
        } else {
            ToastUtil.showShort(context.getString(R.string.xlvs_intimacy_please_select_object))
        }
    }
}

/**
 * Logs the ring with a rights summary such as "[1(a), 2(b)]", rejects a missing or non-positive
 * ring id with a toast, then opens RingBottomSheet. The sheet gets a callback through which it can
 * dismiss this gift sheet.
 */
private fun GiftSheet.tryUseSelectedRing() {
    val ring = selectedRingItem
    val ringId = ring?.ring_id ?: 0L
    val rightsSummary = ring?.right_list.orEmpty().joinToString(prefix = "[", postfix = "]") {
        "${it.type}(${it.name})"
    }
    HyLog.d(
        "Gift.Const",
        "tryUseSelectedRing ringId=$ringId, ringName=${ring?.name}, rightCount=${ring?.right_list?.size ?: 0}, rights=$rightsSummary",
        true
    )
    if (ringId <= 0L) {
        ToastUtil.showShort("ring id error")
        return
    }

    // Prefers the current foreground activity and falls back to this sheet's own activity, which
    // must then be non-null.
    val hostActivity: Activity = ActivityInstanceUtils.getCurrentActivity() ?: activity!!
    RingBottomSheet(
        activity = hostActivity,
        scene = RingBottomSheet.Scene.CP,
        entrySource = RingBottomSheet.EntrySource.GIFT_PANEL,
        ringId = ringId,
        selectedRingItem = ring,
        onRequestDismissSheets = { dismiss(false, null) }
    ).showOption()
}

/**
 * The coin row opens recharge or wallet as a half-screen page, tagged room_gift inside a room or
 * message_gift in non-live-room mode; in any other mode the tap does nothing.
 */
private fun GiftSheet.initClickCoin() {
    findViewById<LinearLayout>(R.id.ll_coin)?.setOnClickListener {
        if (isInRoom()) {
            OpenWalletUtils.openRechargeOrWallet(
                context,
                "room_gift",
                halfScreen = true
            )
        } else if (isNonInLiveRoomMode()) {
            OpenWalletUtils.openRechargeOrWallet(
                context,
                "message_gift",
                halfScreen = true
            )
        }
    }
}

/**
 * Sets up the gift-pack tag view, refreshes the first-recharge entrance and hides tv_recharge
 * until updateRecharge shows it. The click picks its URL from
 * RoomRechargePackageManager.mTaskType: 1 uses recharge_first, 2 uses recharge_cumulative, and
 * anything else passes null to openActivityByUrl.
 */
private fun GiftSheet.initClickRecharge() {
    findViewById<GiftPackTagView>(R.id.gift_pack_view)?.setEventFrom("gift_panel")
    findViewById<GiftPackTagView>(R.id.gift_pack_view)?.setJustTypeShow(1)
    refreshFirstRechargeGiftPanelEntrance()

    findViewById<FilletTextView>(R.id.tv_recharge)?.visibility = View.GONE
    findViewById<FilletTextView>(R.id.tv_recharge)?.setOnClickListener {
        val rechargeUrl = when(RoomRechargePackageManager.mTaskType){
            1 -> {
                ConfigManager.webUrlConfigContentJson?.recharge_first
            }
            2 -> {
                ConfigManager.webUrlConfigContentJson?.recharge_cumulative
            }
            else->{
                null
            }
        }
        SchemeUtilsProxy.getInstance().openActivityByUrl(context, rechargeUrl)
    }
    // The package request is posted to the view's queue, so it starts only after the current frame
    // instead of during initialization.
    findViewById<FilletTextView>(R.id.tv_recharge)?.post {
        RoomRechargePackageManager.requestRechargePackage()
    }
}

/**
 * Type 1 or 2 shows tv_recharge with the matching text and background; any other value hides it.
 * Inside run the receiver is the tv_recharge view, so findViewById and context resolve on that
 * view, and a lookup of its own id returns the view itself. If the view is missing nothing
 * changes.
 */
fun GiftSheet.updateRecharge(type: Int) {
    findViewById<View>(R.id.tv_recharge)?.run {
        when (type) {
            1 -> {
                findViewById<FilletTextView>(R.id.tv_recharge)?.visibility = View.VISIBLE
                findViewById<FilletTextView>(R.id.tv_recharge).text =
                    context.getString(R.string.xlvs_hy_recharge_first)
                findViewById<FilletTextView>(R.id.tv_recharge)
                    .setBackgroundResource(R.drawable.xlvs_hy_ic_recharge_first)
            }
            2 -> {
                findViewById<FilletTextView>(R.id.tv_recharge)?.visibility = View.VISIBLE
                findViewById<FilletTextView>(R.id.tv_recharge).text =
                    context.getString(R.string.xlvs_hy_recharge_cumulative)
                findViewById<FilletTextView>(R.id.tv_recharge)
                    .setBackgroundResource(R.drawable.xlvs_hy_ic_recharge_cumulative)
            }
            else -> {
                findViewById<FilletTextView>(R.id.tv_recharge)?.visibility = View.GONE
            }
        }
    }
}

/**
 * Alpha is the only enabled state for the send button: isSendBtnEnable treats exactly 1.0 as
 * enabled.
 */
internal fun GiftSheet.enableSendBtn() {
    findViewById<ConstraintLayout>(R.id.cl_send).alpha = 1f
}

/**
 * At 0.3 the button still receives clicks, but trySendGift and tryChooseGiftNum check
 * isSendBtnEnable and return early, which blocks repeat sends while a request is pending.
 */
internal fun GiftSheet.disableSendBtn() {
    findViewById<ConstraintLayout>(R.id.cl_send).alpha = 0.3f
}

/**
 * Switches the button to its go-to-use label and hides the count row, since a count does not apply
 * in that mode.
 */
fun GiftSheet.showUseBtn() {
    findViewById<TextView>(R.id.tv_send).setText(R.string.go_to_use)
    findViewById<LinearLayout>(R.id.ll_choose_gift_num).visibility = View.GONE
}

/**
 * Label choice: backpack type 18 shows the open-lucky-bag text and 22 the light-candle text, but
 * only while isBackpack is true; everything else shows Confirm in edit-my-wish mode and Send
 * otherwise.
 */
fun GiftSheet.showSendBtn(
    type: Int? = null,
    isBackpack: Boolean = true
) {
    if (null != type && type == 18 && isBackpack) {
        findViewById<TextView>(R.id.tv_send).setText(R.string.xlvs_hy_open_lucky_bag2)
    } else if (null != type && type == 22 && isBackpack) {
        findViewById<TextView>(R.id.tv_send).text =
            context.getString(R.string.xlvs_light_candle)
    } else{
        if (isFromEditMyWish()) {
            findViewById<TextView>(R.id.tv_send).setText(R.string.xlvs_hy_Confirm)
        } else {
            findViewById<TextView>(R.id.tv_send).setText(R.string.xlvs_hy_Send)
        }
    }
    // 游戏道具 Tab 强制隐藏数量选择区域
    val isGamePropsTab = isGamePropsTab()
    // The flag is read from the gift at the pager's current index in liveUserJson.gifts, not from
    // curGift. An index out of range gives null, which leaves the row visible unless this is the
    // game-props tab.
    val gifts = liveUserJson.gifts
    val gift = gifts?.getOrNull(giftViewPager?.currentItem ?: 0)
    findViewById<LinearLayout>(R.id.ll_choose_gift_num).visibility =
        if (isGamePropsTab || gift?.choose_gift_num_disable == true) View.GONE else View.VISIBLE
}

/**
 * The coupon badge is hidden first and shown only on the special-pack tab or for backPackType 23,
 * when left_up_subscript has a non-empty bottom_icon and a bottom_num above 0. Counts of 100 or
 * more show as "99+": 150 shows "99+", 42 shows "42".
 */
fun GiftSheet.updateCouponLayout(data: GiftJson?, isSpecialPackTab: Boolean = true) {
    findViewById<LinearLayout>(R.id.ll_coupon).visibility = View.GONE
    if (isSpecialPackTab || data?.backPackType == 23) {
        data?.left_up_subscript?.let { jsonObject ->
            if (!TextUtils.isEmpty(jsonObject.bottom_icon) && null != jsonObject.bottom_num && jsonObject.bottom_num!! > 0) {
                findViewById<LinearLayout>(R.id.ll_coupon).visibility = View.VISIBLE
                findViewById<WebImageView>(R.id.iv_coupon).setImagePath(jsonObject.bottom_icon)
                if (jsonObject.bottom_num != null && jsonObject.bottom_num!! >= 100) {
                    findViewById<TextView>(R.id.tv_coupon).text = "99+"
                } else {
                    findViewById<TextView>(R.id.tv_coupon).text = jsonObject.bottom_num.toString()
                }
            }
        }
    }
}


/**
 * Entry point of the normal send path, also re-run by the again callbacks after a self-open. It
 * checks the game prop, enabled state, gift presence and family level, then picks recipients by
 * context: user detail or send-my-wish, room, or chat. In any other context nothing happens.
 */
fun GiftSheet.trySendGift() {

    // Game props are handled before the enabled check, so their sending does not depend on the
    // send button alpha.
    if (trySendGameProp()) return

    if (!isSendBtnEnable()) {
        return
    }

    // A gift without show_url is treated the same as no gift selected.
    if (GiftBizHelper.curGift == null || GiftBizHelper.curGift?.show_url == null) {
        ToastUtil.showShort(resources.getString(R.string.xlvs_hy_gift_empty))
        return
    }
    // Family gifts need the user's family level to reach min_level_id, with missing values counted
    // as 0. Example: min_level_id 3 and family level 2 shows the family toast and stops.
    val level = AccountManager.getInstance().account.userInfo.family_info?.level ?: 0
    val needLevel = GiftBizHelper.curGift?.min_level_id ?: 0
    if (GiftConstant.isFamilyGift(GiftBizHelper.curGift) && needLevel > level) {
        ToastUtil.showShort(context.getString(R.string.family_sup_note109))
        return
    }

    // The only recipient here is toGiftMid. An id of 0 goes straight to checkSelectedMember with
    // an empty list, which ends in its empty-list toast; otherwise the member is fetched
    // asynchronously, and a null result also ends in that toast.
    if (isInUserDetailActivity() || isFromSendMyWish()) {
        GiftBizHelper.selectedMemberList.clear()
        if (toGiftMid == 0L) {
            checkSelectedMember()
            return
        }

        GiftBizHelper.getMemberInfo(toGiftMid) {
            if (it != null) GiftBizHelper.selectedMemberList.add(it)

            checkSelectedMember()
        }
        return
    }

    if (isInRoom()) {
        // Backpack types 18, 22 and 23 are used on oneself: each first needs remain_cnt of at
        // least curCount (remain 2 with count 5 shows a toast), then sends to the room's
        // self_member. If the room has no self_member, nothing is sent.
        if (GiftBizHelper.curGift?.backPackType == 18) {
            val gift = GiftBizHelper.curGift
            if (gift != null && gift.remain_cnt < GiftBizHelper.curCount) {
                ToastUtil.showShort(context.getString(R.string.xlvs_luck_bag_opening_times))
                return
            }
            val selectedMemberList = java.util.ArrayList<MemberJson>()
            RoomInstance.getInstance().roomDetailJson?.self_member?.let {
                selectedMemberList.add(it)
                prepareSendSpecialPack(selectedMemberList, true)
                return
            }
            return
        } else if (GiftBizHelper.curGift?.backPackType == 22) {
            val gift = GiftBizHelper.curGift
            if (gift != null && gift.remain_cnt < GiftBizHelper.curCount) {
                ToastUtil.showShort(context.getString(R.string.xlvs_max_wish_limit_reached))
                return
            }
            val selectedMemberList = java.util.ArrayList<MemberJson>()
            RoomInstance.getInstance().roomDetailJson?.self_member?.let {
                selectedMemberList.add(it)
                prepareSendLightUp(selectedMemberList, true)
            }
            return
        } else if (GiftBizHelper.curGift?.backPackType == 23) {
            val gift = GiftBizHelper.curGift
            if (gift != null && gift.remain_cnt < GiftBizHelper.curCount) {
                ToastUtil.showShort(context.getString(R.string.musician_limit_reached))
                return
            }
            val selectedMemberList = java.util.ArrayList<MemberJson>()
            RoomInstance.getInstance().roomDetailJson?.self_member?.let {
                selectedMemberList.add(it)
                prepareSendMusician(selectedMemberList, true)
            }
            return
        }

        // Other gifts in a room need at least one selected member, and gifts marked
        // only_for_single or with gift_type 1008 allow only one.
        if (GiftBizHelper.selectedMemberList.size == 0) {
            ToastUtil.showShort(resources.getString(R.string.xlvs_hy_gift_cannot_cancel))
            return
        }
        if ((GiftBizHelper.curGift?.only_for_single == true || GiftBizHelper.curGift?.gift_type == 1008) && GiftBizHelper.selectedMemberList.size > 1) {
            ToastUtil.showShort(context.getString(R.string.xlvs_gift_cannot_be_sent_to_more))
            return
        }

        checkSelectedMember()
        return
    }

    if (isInChatActivity()) {
        // In chat the self-use backpack types send to the logged-in user's account info rather
        // than a room member.
        if (GiftBizHelper.curGift?.backPackType == 18) {
            val gift = GiftBizHelper.curGift
            if (gift != null && gift.remain_cnt < GiftBizHelper.curCount) {
                ToastUtil.showShort(context.getString(R.string.xlvs_luck_bag_opening_times))
                return
            }
            val selectedMemberList = java.util.ArrayList<MemberJson>()
            selectedMemberList.add(AccountManager.getInstance().userInfo)
            prepareSendSpecialPack(selectedMemberList, true)
            return
        } else if (GiftBizHelper.curGift?.backPackType == 22) {
            val gift = GiftBizHelper.curGift
            if (gift != null && gift.remain_cnt < GiftBizHelper.curCount) {
                ToastUtil.showShort(context.getString(R.string.xlvs_max_wish_limit_reached))
                return
            }
            val selectedMemberList = java.util.ArrayList<MemberJson>()
            selectedMemberList.add(AccountManager.getInstance().userInfo)
            prepareSendLightUp(selectedMemberList, true)
            return
        } else if (GiftBizHelper.curGift?.backPackType == 23) {
            val gift = GiftBizHelper.curGift
            if (gift != null && gift.remain_cnt < GiftBizHelper.curCount) {
                ToastUtil.showShort(context.getString(R.string.musician_limit_reached))
                return
            }
            val selectedMemberList = java.util.ArrayList<MemberJson>()
            selectedMemberList.add(AccountManager.getInstance().userInfo)
            prepareSendMusician(selectedMemberList, true)
            return
        }

        // Ordinary chat gifts always go to the chat partner alone; the shared selection is
        // replaced with toGiftMid before the checks.
        GiftBizHelper.selectedMemberList.clear()
        GiftBizHelper.selectedMemberList.add(MemberJson(toGiftMid))
        if ((GiftBizHelper.curGift?.only_for_single == true || GiftBizHelper.curGift?.gift_type == 1008) && GiftBizHelper.selectedMemberList.size > 1) {
            ToastUtil.showShort(context.getString(R.string.xlvs_gift_cannot_be_sent_to_more))
            return
        }

        checkSelectedMember()
    }
}

/**
 * Throws if cl_send is missing from the layout; callers rely on it to block sends and picker opens
 * while a request is in flight.
 */
internal fun GiftSheet.isSendBtnEnable(): Boolean = findViewById<ConstraintLayout>(R.id.cl_send)!!.alpha == 1.0f
/**
 * Used after a lucky-gift success, which hides the button instead of dismissing the sheet.
 */
fun GiftSheet.hideSendBtn() {
    findViewById<ConstraintLayout>(R.id.cl_send)!!.letGone()
}
fun GiftSheet.showSendBtn() {
    findViewById<ConstraintLayout>(R.id.cl_send)!!.letVisible()
}

/**
 * Dispatches on gift kind in a fixed order, so a gift matching more than one predicate takes the
 * first: CP, special pack, musician, light-up, lucky, and otherwise the ordinary checkBeforeSend
 * path. An empty selection stops here with a toast.
 */
fun GiftSheet.checkSelectedMember() {
    if (GiftBizHelper.selectedMemberList.size == 0) {
        ToastUtil.showShort(getToLocalString(R.string.gift_rule_prohibit))
        return
    }

    if (GiftConstant.isCpGift(GiftBizHelper.curGift)) {
        // The CP sheet is built once and cached in mCpLoveGiftSendSheet, keeping the liveUserJson
        // it was built with. Its count callback updates the count and its confirm callback runs
        // checkBeforeSend(SEND_TYPE_GIFT); dismissCpLoveGiftSendSheet clears the cache.
        if (mCpLoveGiftSendSheet == null) {
            mCpLoveGiftSendSheet =
                LiveRelationGiftSendSheet(activity, liveUserJson, { count ->
                    setChooseGiftNum(count)
                }) { checkBeforeSend(SEND_TYPE_GIFT) }
        }
        mCpLoveGiftSendSheet?.showOption()
        return
    } else if (GiftConstant.isSpecialPackGift(GiftBizHelper.curGift)) {
        prepareSendSpecialPack(GiftBizHelper.selectedMemberList)
        return
    } else if (GiftConstant.isMusicianGift(GiftBizHelper.curGift)) {
        prepareSendMusician(GiftBizHelper.selectedMemberList)
        return
    } else if (GiftConstant.isLightUpGift(GiftBizHelper.curGift)) {
        prepareSendLightUp(GiftBizHelper.selectedMemberList)
        return
    } else if (GiftConstant.isLuckyGift(GiftBizHelper.curGift)) {
        prepareSendLuckyGift(GiftBizHelper.selectedMemberList)
        return
    }

    checkBeforeSend(SEND_TYPE_GIFT)
}

//////////////幸运礼物的校验与发送//////////////////
fun GiftSheet.prepareSendLuckyGift(toMembers: ArrayList<MemberJson>) {
    // Stores the gift, tab and source in GiftBizHelper before the request; the logs of the later
    // steps read these values back.
    GiftBizHelper.wantSelectGiftId = GiftBizHelper.curGift?.id?.toInt() ?: -1
    GiftBizHelper.wantSelectGift = GiftBizHelper.curGift
    GiftBizHelper.wantSelectTabId = currentTabId
    GiftBizHelper.sourceFrom = fromWhere
    HyLog.d(
        "Gift.Const", "prepareSendLuckyGift(), luckyGiftId [${GiftBizHelper.wantSelectGiftId}], " +
        "luckyGiftName [${GiftBizHelper.wantSelectGift?.name}], from [${GiftBizHelper.sourceFrom}], " +
        "roomId [${RoomData.roomIdV3}", true)
    // The button is disabled before the pre-check, so every exit after this point has to re-enable
    // it or replace the button state. The pre-check ids come from
    // GiftBizHelper.selectedMemberList, while toMembers only reaches the success handler.
    disableSendBtn()
    reportHelper.doReportClickSendGift(context, fromWhere)

    // 检查礼物 & 检查发送对象
    val ids = arrayListOf<Long>()
    GiftBizHelper.selectedMemberList.forEach {
        ids.add(it.id)
    }

    SendGiftCheckHelper.sendGiftPreCheck(
        context,
        ids,
        GiftBizHelper.curGift?.id ?: 0L,
        GiftBizHelper.curCount,
        "lucky_gift",
        RoomData.roomIdV3,
        GiftBizHelper.checkIsBackpackTab() || GiftBizHelper.checkIsBackpackPropsTab(),
        GiftBizHelper.curGift?.gift_type ?: 0
    ) { isSuccess, _, _ ->
        if (isSuccess != 1) {
            // Only a result of exactly 1 continues; any other value re-enables the button and
            // stops.
            enableSendBtn()
            return@sendGiftPreCheck
        }

        // On success the button is not re-enabled here; sendLuckyGiftSuccess hides it instead. On
        // error the throwable is shown as a toast and the button comes back.
        GiftBizHelper.makeSendLuckyGiftObservable(context)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(
                RxLifecycleUtil.bindUntilEvent(
                    context
                )
            )
            .subscribe({ sendLuckyGiftResult ->
                sendLuckyGiftSuccess(sendLuckyGiftResult, toMembers)
            }, { throwable ->
                ToastUtil.showShort(throwable)
                enableSendBtn()
            })
    }
}

/**
 * Does nothing when no gift is selected; the sheet's activity is passed as the Context for the
 * server checks.
 */
fun GiftSheet.checkBeforeSend(sendType: Int) {
    GiftBizHelper.curGift?.let {
        checkBeforeSendByServer(
            activity as Context,
            it.id,
            GiftBizHelper.selectedMemberList,
            GiftBizHelper.curCount,
            sendType
        )
    }
}

/**
 * Routing: SEND_TYPE_SPECIAL_PACK goes to prepareSendSpecialPack, and gift_type 22221000 goes
 * straight to prepareSendGift without the noble check. gift_type 1001 needs a noble level of at
 * least min_level_id; example: noble level 2 against min 4 opens NobleEntranceCenterSheet and
 * stops. Remaining SEND_TYPE_GIFT calls reach prepareSendGift; other send types only log.
 */
fun GiftSheet.checkBeforeSendByServer(context: Context, giftId: Long, toMidList: ArrayList<MemberJson>, cnt: Int, sendType: Int) {
    if (SEND_TYPE_SPECIAL_PACK == sendType) {
        prepareSendSpecialPack(GiftBizHelper.selectedMemberList)
        return
    }
    if (GiftBizHelper.curGift?.gift_type == 22221000) {
        prepareSendGift(GiftBizHelper.selectedMemberList)
        return
    }
    if (GiftBizHelper.curGift?.gift_type == 1001) {
        val noble = AccountManager.getInstance().userInfo.getNobleLevel()
        val min_level = GiftBizHelper.curGift?.min_level_id ?: 0
        if (noble < min_level) {
            GiftBizHelper.curGift?.let {
                NobleEntranceCenterSheet(activity, it).showOption()
            }
            return
        }
    }

    // The JSON array of recipient ids is built only for the log line.
    val toMidArr = JSONArray()
    for (member in toMidList) {
        toMidArr.put(member.id)
    }
    HyLog.d("Gift.Const", "sendGiftPreDetection(), " +
    "giftName [${GiftBizHelper.curGift?.name}], giftId [${GiftBizHelper.curGift?.id}], " +
    "gift thumbUrl [${GiftBizHelper.curGift?.thumb_url}], gift showUrl [${GiftBizHelper.curGift?.show_url}], " +
    "toMembers $toMidArr", true)
    if (SEND_TYPE_GIFT == sendType) {
        prepareSendGift(GiftBizHelper.selectedMemberList)
    }
}

/**
 * Same sequence as prepareSendLuckyGift but with the "normal" pre-check scene and
 * makeSendGiftObservable with pageFrom. The success result goes to a SendGiftResultHandler built
 * for this sheet and these recipients; errors show a toast and re-enable the button.
 */
private fun GiftSheet.prepareSendGift(toMembers: ArrayList<MemberJson>) {
    GiftBizHelper.wantSelectGiftId = GiftBizHelper.curGift?.id?.toInt() ?: -1
    GiftBizHelper.wantSelectGift = GiftBizHelper.curGift
    GiftBizHelper.wantSelectTabId = currentTabId
    GiftBizHelper.sourceFrom = fromWhere
    HyLog.d("Gift.Const", "prepareSendGift(), giftId [${GiftBizHelper.wantSelectGiftId}], " +
    "from [${GiftBizHelper.sourceFrom}], roomId [${RoomData.roomIdV3}]", true)
    disableSendBtn()
    reportHelper.doReportClickSendGift(context, fromWhere)

    // 检查礼物 & 检查发送对象
    val ids = arrayListOf<Long>()
    GiftBizHelper.selectedMemberList.forEach {
        ids.add(it.id)
    }
    SendGiftCheckHelper.sendGiftPreCheck(
        context,
        ids,
        GiftBizHelper.curGift?.id ?: 0L,
        GiftBizHelper.curCount,
        "normal",
        RoomData.roomIdV3,
        GiftBizHelper.checkIsBackpackTab() || GiftBizHelper.checkIsBackpackPropsTab(),
        GiftBizHelper.curGift?.gift_type ?: 0
    ) { isSuccess, _, _ ->
        if (isSuccess != 1) {
            enableSendBtn()
            return@sendGiftPreCheck
        }

        GiftBizHelper.makeSendGiftObservable(context, pageFrom)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(
                RxLifecycleUtil.bindUntilEvent(
                    context
                )
            )
            .subscribe(SendGiftResultHandler(this, toMembers)::invoke, { throwable ->
                ToastUtil.showShort(throwable)
                enableSendBtn()
            })
    }
}

/**
 * Dismisses the cached CP sheet and drops the reference, so the next CP send builds a new sheet
 * with the current data.
 */
fun GiftSheet.dismissCpLoveGiftSendSheet() {
    mCpLoveGiftSendSheet?.dismiss()
    mCpLoveGiftSendSheet = null
}

/**
 * isMySelf is true for the backpack self-open paths in trySendGift. When
 * SpecialPackSp.getLuckyGiftShowBuyHint() returns true, the coupon query is skipped and sending
 * starts right away.
 */
private fun GiftSheet.prepareSendSpecialPack(toMembers: ArrayList<MemberJson>, isMySelf: Boolean = false) {
    GiftBizHelper.wantSelectGiftId = GiftBizHelper.curGift?.id?.toInt() ?: -1
    GiftBizHelper.wantSelectGift = GiftBizHelper.curGift
    GiftBizHelper.wantSelectTabId = currentTabId
    GiftBizHelper.sourceFrom = fromWhere
    HyLog.d("Gift.Const", "prepareSendSpecialPack(), specialPackId [${GiftBizHelper.wantSelectGiftId}], " +
    "specialPackName [${GiftBizHelper.wantSelectGift?.name}], from [${GiftBizHelper.sourceFrom}], " +
    "roomId [${RoomData.roomIdV3}", true)
    disableSendBtn()
    reportHelper.doReportClickSendGift(context, fromWhere)

    if (SpecialPackSp.getLuckyGiftShowBuyHint()) {
        HyLog.d("Gift.Const", "the switch to stop prompting to buy lucky bag coupons, [true]", true)
        realSendSpecialPack(toMembers, isMySelf)
        return
    }
    HyLog.d("Gift.Const", "the switch to stop prompting to buy lucky bag coupons, [false]", true)
    // Asks the server whether a coupon purchase prompt applies. is_show opens a non-cancelable buy
    // sheet whose again callback performs the send, and re-enables the button meanwhile. If the
    // query fails, the send still goes ahead. A null result does nothing further, and the button
    // keeps its 0.3 alpha.
    SpecialPackBizHelper.makeGetSpecialPackCardObservable(isMySelf)
        .subscribeOn(Schedulers.io())
        .mainThread()
        .compose(
            RxLifecycleUtil.bindUntilEvent(
                context
            )
        )
        .subscribe({ buySpecialPackJson ->
            buySpecialPackJson?.run {
                HyLog.d(
                    "Gift.Const",
                    "check if the lucky bag coupon is enough, server result [${!is_show}]", true
                )
                if (is_show) {
                    val sheet = BuySpecialPackCouponSheet(activity, this, isMySelf)
                    sheet.setCancelable(false)
                    sheet.onAgainCallback = {
                        realSendSpecialPack(toMembers, isMySelf)
                    }
                    sheet.showOption()
                    enableSendBtn()
                    return@run
                }
                realSendSpecialPack(toMembers, isMySelf)
            }
        }, {
            realSendSpecialPack(toMembers, isMySelf)
        })
}

/**
 * Same flow as prepareSendSpecialPack, using the light-up flag, query and BuyLightUpSheet. is_show
 * is compared to true, so a null value counts as no prompt and the send goes ahead.
 */
private fun GiftSheet.prepareSendLightUp(toMembers: ArrayList<MemberJson>, isMySelf: Boolean = false) {
    GiftBizHelper.wantSelectGiftId = GiftBizHelper.curGift?.id?.toInt() ?: -1
    GiftBizHelper.wantSelectGift = GiftBizHelper.curGift
    GiftBizHelper.wantSelectTabId = currentTabId
    GiftBizHelper.sourceFrom = fromWhere
    HyLog.d("Gift.Const", "prepareSendLightUp(), lightUpId [${GiftBizHelper.wantSelectGiftId}], " +
    "lightUpName [${GiftBizHelper.wantSelectGift?.name}], from [${GiftBizHelper.sourceFrom}], " +
    "roomId [${RoomData.roomIdV3}", true)
    disableSendBtn()
    reportHelper.doReportClickSendGift(context, fromWhere)

    if (SpecialPackSp.getLightUpShowBuyHint()) {
        HyLog.d("Gift.Const", "the switch to stop prompting to buy light up coupons, [true]", true)
        realSendLightUp(toMembers, isMySelf)
        return
    }
    HyLog.d("Gift.Const", "the switch to stop prompting to buy light up coupons, [false]", true)
    SpecialPackBizHelper.makeGetLightUpCardObservable(isMySelf)
        .subscribeOn(Schedulers.io())
        .mainThread()
        .compose(
            RxLifecycleUtil.bindUntilEvent(
                context
            )
        )
        .subscribe({ buyLightUpJson ->
            buyLightUpJson?.run {
                if (is_show == true) {
                    val sheet = BuyLightUpSheet(activity, this, isMySelf)
                    sheet.setCancelable(false)
                    sheet.onAgainCallback = {
                        realSendLightUp(toMembers, isMySelf)
                    }
                    sheet.showOption()
                    enableSendBtn()
                    return@run
                }
                realSendLightUp(toMembers, isMySelf)
            }
        }, {
            realSendLightUp(toMembers, isMySelf)
        })
}

/**
 * Same flow again for musician gifts with BuyMusicianCouponSheet; only a bare
 * prepareSendMusician() marker is logged here, without the gift id.
 */
private fun GiftSheet.prepareSendMusician(toMembers: ArrayList<MemberJson>, isMySelf: Boolean = false) {
    GiftBizHelper.wantSelectGiftId = GiftBizHelper.curGift?.id?.toInt() ?: -1
    GiftBizHelper.wantSelectGift = GiftBizHelper.curGift
    GiftBizHelper.wantSelectTabId = currentTabId
    GiftBizHelper.sourceFrom = fromWhere
    HyLog.d("Gift.Const", "prepareSendMusician(), true")
    disableSendBtn()
    reportHelper.doReportClickSendGift(context, fromWhere)

    if (SpecialPackSp.getMusicianShowBuyHint()) {
        HyLog.d("Gift.Const", "the switch to stop prompting to buy musician coupons, [true]", true)
        realSendMusician(toMembers, isMySelf)
        return
    }
    HyLog.d("Gift.Const", "the switch to stop prompting to buy musician coupons, [false]", true)
    SpecialPackBizHelper.makeGetMusicianCardObservable(isMySelf)
        .subscribeOn(Schedulers.io())
        .mainThread()
        .compose(
            RxLifecycleUtil.bindUntilEvent(
                context
            )
        )
        .subscribe({ musicianJson ->
            musicianJson?.run {
                if (is_show == true) {
                    val sheet = BuyMusicianCouponSheet(activity, this, isMySelf)
                    sheet.setCancelable(false)
                    sheet.onAgainCallback = {
                        realSendMusician(toMembers, isMySelf)
                    }
                    sheet.showOption()
                    enableSendBtn()
                    return@run
                }
                realSendMusician(toMembers, isMySelf)
            }
        }, {
            realSendMusician(toMembers, isMySelf)
        })
}

/**
 * Runs the "lucky_bag" pre-check and then the send request, tagged chat or live_room. The
 * pre-check ids come from GiftBizHelper.selectedMemberList, while toMembers only reaches the
 * success handler, so on self sends the two lists can differ. isMySelf decides which success
 * handler runs.
 */
fun GiftSheet.realSendSpecialPack(toMembers: ArrayList<MemberJson>, isMySelf: Boolean = false) {
    HyLog.d("Gift.Const", "realSendSpecialPack(), specialPackId [${GiftBizHelper.wantSelectGiftId}], " +
    "specialPackName [${GiftBizHelper.wantSelectGift?.name}], from [${GiftBizHelper.sourceFrom}]", true)
    val isFromWhere = if (isInChatActivity()) "chat" else "live_room"

    // 检查发送对象
    val ids = arrayListOf<Long>()
    GiftBizHelper.selectedMemberList.forEach {
        ids.add(it.id)
    }

    SendGiftCheckHelper.sendGiftPreCheck(
        context,
        ids,
        GiftBizHelper.curGift?.id ?: 0L,
        GiftBizHelper.curCount,
        "lucky_bag",
        RoomData.roomIdV3,
        GiftBizHelper.checkIsBackpackTab() || GiftBizHelper.checkIsBackpackPropsTab(),
        GiftBizHelper.curGift?.gift_type ?: 0
    ) { isSuccess, _, _ ->
        if (isSuccess != 1) {
            enableSendBtn()
            return@sendGiftPreCheck
        }

        SpecialPackBizHelper.makeSendSpecialPackObservable(isMySelf, isFromWhere, pageFrom)
        .subscribeOn(Schedulers.io())
        .mainThread()
        .compose(
            RxLifecycleUtil.bindUntilEvent(
                context
            )
        )
        .subscribe({ sendGiftResult ->
            if (isMySelf) {
                sendSpecialPackSuccessForMyself(sendGiftResult)
            } else {
                sendSpecialPackSuccessForOther(sendGiftResult, toMembers)
            }
        }, {throwable ->
            ToastUtil.showShort(throwable)
            enableSendBtn()
        })
    }
}

/**
 * Light-up counterpart of realSendSpecialPack with the "wish_lamp" pre-check scene; the chat or
 * live_room source is worked out only after the pre-check passes.
 */
internal fun GiftSheet.realSendLightUp(toMembers: ArrayList<MemberJson>, isMySelf: Boolean = false) {
    HyLog.d("Gift.Const", "realSendLightUp(), LightUpId [${GiftBizHelper.wantSelectGiftId}], " +
    "LightUpName [${GiftBizHelper.wantSelectGift?.name}], from [${GiftBizHelper.sourceFrom}]", true)

    // 检查发送对象
    val ids = arrayListOf<Long>()
    GiftBizHelper.selectedMemberList.forEach {
        ids.add(it.id)
    }

    SendGiftCheckHelper.sendGiftPreCheck(
        context,
        ids,
        GiftBizHelper.curGift?.id ?: 0L,
        GiftBizHelper.curCount,
        "wish_lamp",
        RoomData.roomIdV3,
        GiftBizHelper.checkIsBackpackTab() || GiftBizHelper.checkIsBackpackPropsTab(),
        GiftBizHelper.curGift?.gift_type ?: 0
    ) { isSuccess, _, _ ->
        if (isSuccess != 1) {
            enableSendBtn()
            return@sendGiftPreCheck
        }

        var isFromWhere = if (isInChatActivity()) "chat" else "live_room"

        SpecialPackBizHelper.makeSendLightUpObservable(isMySelf, isFromWhere, pageFrom)
        .subscribeOn(Schedulers.io())
        .mainThread()
        .compose(
            RxLifecycleUtil.bindUntilEvent(
                context
            )
        )
        .subscribe({ sendGiftResult ->
            if (isMySelf) {
                sendLightUpSuccessForMyself(sendGiftResult)
            } else {
                sendLightUpSuccessForOther(sendGiftResult, toMembers)
            }
        }, {throwable ->
            ToastUtil.showShort(throwable)
            enableSendBtn()
        })
    }
}

/**
 * Musician counterpart with the "musician" pre-check scene; the success path again splits on
 * isMySelf.
 */
internal fun GiftSheet.realSendMusician(toMembers: ArrayList<MemberJson>, isMySelf: Boolean = false) {
    HyLog.d("Gift.Const", "realSendMusician(), giftId [${GiftBizHelper.wantSelectGiftId}], " +
    "giftName [${GiftBizHelper.wantSelectGift?.name}], from [${GiftBizHelper.sourceFrom}]", true)
    // 检查发送对象
    val ids = arrayListOf<Long>()
    GiftBizHelper.selectedMemberList.forEach {
        ids.add(it.id)
    }

    SendGiftCheckHelper.sendGiftPreCheck(
        context,
        ids,
        GiftBizHelper.curGift?.id ?: 0L,
        GiftBizHelper.curCount,
        "musician",
        RoomData.roomIdV3,
        GiftBizHelper.checkIsBackpackTab() || GiftBizHelper.checkIsBackpackPropsTab(),
        GiftBizHelper.curGift?.gift_type ?: 0
    ) { isSuccess, _, _ ->
        if (isSuccess != 1) {
            enableSendBtn()
            return@sendGiftPreCheck
        }

        var isFromWhere = if (isInChatActivity()) "chat" else "live_room"

        SpecialPackBizHelper.makeSendMusicianCardObservable(isMySelf, isFromWhere, pageFrom)
        .subscribeOn(Schedulers.io())
        .mainThread()
        .compose(
            RxLifecycleUtil.bindUntilEvent(
                context
            )
        )
        .subscribe({ sendGiftResult ->
            if (isMySelf) {
                sendMusicianSuccessForMyself(sendGiftResult)
            } else {
                sendMusicianSuccessForOther(sendGiftResult, toMembers)
            }
        }, {throwable ->
            ToastUtil.showShort(throwable)
            enableSendBtn()
        })
    }
}

////////////////////////////此处礼物赠送成功的各种处理/////////////////////////////////////
fun GiftSheet.sendSpecialPackSuccessForMyself(result: SendGiftResult) {
    // When the server returns opened gifts, listeners get them along with an again callback. That
    // callback shows a loading dialog, waits 200 ms on the UI handler, runs trySendGift once more
    // and hides the loading.
    result.send_gifts?.let { sendGifts ->
        EventBus.getDefault().post(OpenSpecialPackSelfSheetEvent(sendGifts, {
            Loading.showLoading(context)
            UiHandler.postActionDelay(200L) {
                trySendGift()
                Loading.dismiss(context)
            }
        }, result.open_ring_msg))
    }
    // The recipient is the room's self_member, so the list is empty when there is no room detail;
    // the shared success handling then runs with isMySelf true.
    val toMembers = ArrayList<MemberJson>()
    RoomInstance.getInstance().roomDetailJson?.self_member?.let {
        toMembers.add(it)
    }

    sendSpecialPackSuccessForOther(result, toMembers, true)
}

fun GiftSheet.sendLightUpSuccessForMyself(result: SendLightUpResult?) {
    // In chat, an again callback is registered that reruns trySendGift; the recipient list still
    // comes from the room's self_member, so it can be empty there.
    if (isInChatActivity()) {
        ChatLightUpSelfHelper.addAgainCallBackByGiftSheet {
            trySendGift()
        }
    }

    val toMembers = ArrayList<MemberJson>()
    RoomInstance.getInstance().roomDetailJson?.self_member?.let {
        toMembers.add(it)
    }

    sendLightUpSuccessForOther(result, toMembers, true)
}

fun GiftSheet.sendMusicianSuccessForMyself(result: SendMusicianResult?) {
    // Same pattern as the light-up self path, registering the again callback with
    // ChatMusicianSelfHelper.
    if (isInChatActivity()) {
        ChatMusicianSelfHelper.addAgainCallBackByGiftSheet {
            trySendGift()
        }
    }

    val toMembers = ArrayList<MemberJson>()
    RoomInstance.getInstance().roomDetailJson?.self_member?.let {
        toMembers.add(it)
    }

    sendMusicianSuccessForOther(result, toMembers, true)
}

/**
 * Order: refresh coins, dismiss, check first recharge for prop-backed gifts, hide the guide,
 * notify the listener with the current gift id and count, check the animation cache unless
 * backPackType is 18, report, then post the success event (skipped in chat) and the adjust report
 * event.
 */
fun GiftSheet.sendGiftSuccess(result: SendGiftResult, toMembers: ArrayList<MemberJson>) {
    HyLog.d("Gift.Const", "sendGiftSuccess() result[$result]", true)
    // curGift is read once here for the first-recharge check; the later steps read
    // GiftBizHelper.curGift again.
    var gift = GiftBizHelper.curGift
    refreshCoins(result.coins)
    dismissAfterSendGiftSuccess()
    checkFirstRechargeAfterCouponGiftSent(gift)

    findViewById<ImageView>(R.id.iv_guide).visibility = View.INVISIBLE
    isNeedShowGuide = false

    onSendGiftSuccess?.onSendSuccess(GiftBizHelper.curGift?.id ?: 0L, GiftBizHelper.curCount, result.content ?: "", toMembers)
    if (GiftBizHelper.curGift?.backPackType != 18) {
        GiftBizHelper.curGift?.apply {
            preDetectionGiftIfExist(this, SEND_TYPE_GIFT)
        }
    }

    reportEvent(context, "sent", "present_for_allmic")
    reportHelper.reportSendGiftSuccess(this, toMembers)
    if (fromWhere != "chat") postSendGiftSuccessEvent(result.coins)
    EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
}

private fun GiftSheet.checkFirstRechargeAfterCouponGiftSent(gift: GiftJson?) {
    // Only gifts with a non-null, non-zero prop id trigger the first-recharge check; the result is
    // only logged and errors are ignored.
    if (gift?.prop?.id == null || gift.prop!!.id == 0L) return

    GiftPackApi().checkFirstRecharge()
        .subscribeOn(Schedulers.io())
        .mainThread()
        .compose(
            RxLifecycleUtil.bindUntilEvent(
                context
            )
        )
        .subscribe({
            HyLog.d("Gift.Const", "checkFirstRecharge result [$it]", true)
        }, {

        })
}

/**
 * Unlike sendGiftSuccess, the sheet stays open and the send button is hidden. The listener
 * receives empty content, and outside chat the event carries the full lucky-gift result.
 */
fun GiftSheet.sendLuckyGiftSuccess(result: SendLuckyGiftResult, toMembers: ArrayList<MemberJson>) {
    HyLog.d("Gift.Const", "sendLuckyGiftSuccess()", true)
    refreshCoins(result.coins)
    hideSendBtn()

    findViewById<ImageView>(R.id.iv_guide).visibility = View.INVISIBLE
    isNeedShowGuide = false

    onSendGiftSuccess?.onSendSuccess(GiftBizHelper.curGift?.id ?: 0L, GiftBizHelper.curCount, "", toMembers)
    if (GiftBizHelper.curGift?.backPackType != 18) {
        GiftBizHelper.curGift?.apply {
            preDetectionGiftIfExist(this, SEND_TYPE_GIFT)
        }
    }

    reportEvent(context, "sent", "present_for_allmic")
    reportHelper.reportSendGiftSuccess(this, toMembers)
    if (fromWhere != "chat") postSendLuckyGiftSuccessEvent(result.coins, result)
    EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
}

private fun GiftSheet.preDetectionGiftIfExist(gift: GiftJson, sendType: Int) {
    HyLog.d(
        "Gift.Const",
        "preDetectionGiftIfExist() sendType [$sendType], giftName [${gift.name}], giftId [${gift.id}], "
                + "giftType [${gift.type}], giftThumbUrl [${gift.thumb_url}], giftShowUrl [${gift.show_url}]",
        true
    )
    // Only big-animation types are checked. The cache file is the live animation directory plus
    // the MD5 of show_url; a toast appears only when that file is missing, effects are not closed
    // and the gift-animation switch is off. Small animations are only logged.
    if (CoreAnimConstant.isBigGift(gift.type)) {
        HyLog.d(
            "Gift.Const",
            "this gift [${gift.name}] is a big animation and needs to be cached",
            true
        )
        val md5 = MD5Util.encode(gift.show_url)
        val giftAnimFile = File(
            PathManager.getInstance().getLiveAnimationDir() + md5
        )
        val giftSwitch = AnimEffectDsp
            .getBooleanScope(context, AnimEffectDsp.getBooleanKey("key_gift_anim_show_tag"))
        if (!giftAnimFile.exists() && !AnimEffectSp.isCloseEffect() && !giftSwitch) {
            // Posted to the UI handler because the special-pack, light-up and musician success
            // handlers call this from an XLThreadPool worker. SEND_TYPE_GIFT shows the
            // gift-downloading text with the gift name, and SEND_TYPE_SPECIAL_PACK the lucky-bag
            // resource text.
            UiHandler.postAction(Runnable {
                HyLog.d(
                    "Gift.Const",
                    "there is no local cache for [${gift.name}], showUrl [${gift.show_url}]",
                    true
                )
                when (sendType) {
                    SEND_TYPE_GIFT -> {
                        ToastUtil.showShort(
                            resources.getString(
                                R.string.xlvs_hy_gift_downloading,
                                gift.name
                            )
                        )
                    }
                    SEND_TYPE_SPECIAL_PACK -> {
                        ToastUtil.showShort(
                            resources.getString(
                                R.string.xlvs_hy_lucky_bag_res_downloading,
                                gift.name
                            )
                        )
                    }
                    else -> {
                        ToastUtil.showShort(resources.getString(R.string.xlvs_hy_gift_downloading_default))
                    }
                }
            })
            return
        }
        HyLog.d(
            "Gift.Const",
            "[${gift.name}] is cached locally, showUrl [${gift.show_url}]" +
                    ", AnimEffectSp.isCloseEffect()[${AnimEffectSp.isCloseEffect()}], giftSwitch[$giftSwitch]",
            true
        )
    } else {
        HyLog.d(
            "Gift.Const",
            "this gift [${gift.name}] is a small animation, no cache required",
            true
        )
    }
}

internal fun GiftSheet.sendSpecialPackSuccessForOther(
    result: SendGiftResult,
    toMembers: ArrayList<MemberJson>,
    isMySelf: Boolean = false
) {
    HyLog.d("Gift.Const", "sendSpecialPackSuccess, isMySelf [$isMySelf]", true)
    refreshCoins(result.coins)
    // The sheet is only dismissed and the guide hidden if it is still shown. isNeedShowGuide is
    // cleared either way.
    if (theShown) {
        dismissAfterSendGiftSuccess()
        findViewById<ImageView>(R.id.iv_guide).visibility = View.INVISIBLE
    }
    isNeedShowGuide = false
    // With empty server content on a self-open, the listener gets the JSON
    // {"openLuckyBagForMyself":true} so it can tell the two cases apart.
    var content = result.content ?: ""
    if (content.isEmpty() && isMySelf) {
        content = JSONObject().run {
            put("openLuckyBagForMyself", true)
            toString()
        }
    }
    onSendGiftSuccess?.onSendSuccess(GiftBizHelper.curGift?.id ?: 0L, GiftBizHelper.curCount, content, toMembers)
    // Unless the current gift is backpack type 18, each returned product is looked up with
    // checkSupport on a worker thread, and the supported ones get the animation cache check.
    if (GiftBizHelper.curGift?.backPackType != 18) {
        XLThreadPool.execute {
            result.send_gifts?.forEach {
                val giftJson = checkSupport(it.product_id.toLong())
                if (null != giftJson) {
                    preDetectionGiftIfExist(giftJson, SEND_TYPE_SPECIAL_PACK)
                }
            }
        }
    }
    reportEvent(context, "sent", "present_for_allmic")
    reportHelper.reportSendGiftSuccess(this, toMembers)
    // The room success event goes out only outside chat and only when sending to others.
    if (fromWhere != "chat" && !isMySelf) {
        postSendSpecialPackSuccessEvent(result.coins, result.send_gifts)
    }
    EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
    // In chat, each returned product is turned into a GiftJson (id, count, name, icon), and the
    // list is posted with the recipients.
    if (isInChatActivity() && !isMySelf) {
        val sendList = arrayListOf<GiftJson>()
        result.send_gifts?.forEach {
            val gift = GiftJson()
            gift.id = it.product_id.toLong()
            gift.cnt = it.product_num.toLong()
            gift.name = it.product_name
            gift.url = it.product_icon
            sendList.add(gift)
        }
        EventBus.getDefault().post(SendSpecialPackSuccessEvent(sendList, toMembers))
    }
}

internal fun GiftSheet.sendLightUpSuccessForOther(
    result: SendLightUpResult?,
    toMembers: ArrayList<MemberJson>,
    isMySelf: Boolean = false
) {
    // Light-up version of the shared success handling; the result may be null, in which case coins
    // are not refreshed and no products are checked.
    HyLog.d("Gift.Const", "sendLightUpSuccess, isMySelf [$isMySelf]", true)
    result?.also {
        refreshCoins(it.coins)
    }
    if (theShown) {
        dismissAfterSendGiftSuccess()
        findViewById<ImageView>(R.id.iv_guide).visibility = View.INVISIBLE
    }
    isNeedShowGuide = false
    var content = result?.content ?: ""
    if (content.isEmpty() && isMySelf) {
        content = JSONObject().run {
            put("openLightUpForMyself", true)
            toString()
        }
    }
    onSendGiftSuccess?.onSendSuccess(GiftBizHelper.curGift?.id ?: 0L, GiftBizHelper.curCount, content, toMembers)
    // A null backPackType also counts as different from 22, so the cache check still runs for it.
    if (GiftBizHelper.curGift?.backPackType == null || GiftBizHelper.curGift!!.backPackType != 22) {
        XLThreadPool.execute {
            result?.send_gifts?.forEach {
                val giftJson = checkSupport(it.product_id)
                if (null != giftJson) {
                    preDetectionGiftIfExist(giftJson, SEND_TYPE_SPECIAL_PACK)
                }
            }
        }
    }
    // With the light-up switch off, outside chat gets SendLightUpAnimEvent, even with a null
    // result, and chat gets SendLightUpSuccessEvent only for a non-null result. With the switch
    // on, only self sends post LightUpAnimFinishEvent, built from a type 5 GiftMsgJson, straight
    // away instead of an animation event.
    if(!AnimEffectDsp.getBooleanScope(context, AnimEffectDsp.getBooleanKey("key_light_up_show_tag"))){
        if(!isInChatActivity()){
            EventBus.getDefault().post(SendLightUpAnimEvent(result,isMySelf))
        }else{
            result?.let { EventBus.getDefault().post(SendLightUpSuccessEvent(it, isMySelf)) }
        }
    }else{
        HyLog.d("Gift.Const", "sendLightUpSuccessForOther, CloseEffect()", true)
        if(isMySelf){
            val rebeatGiftMsg = GiftMsgJson(type = 5).apply {
                lightUpData = result
                this.isMySelf = true
            }
            EventBus.getDefault().post(LightUpAnimFinishEvent(rebeatGiftMsg,fromWhere))
        }
    }

    reportEvent(context, "sent", "present_for_allmic")
    reportHelper.reportSendGiftSuccess(this, toMembers)
    // A null result reports 0 as the remaining coins.
    if (fromWhere != "chat" && !isMySelf) {
        postSendLightUpSuccessEvent(result?.coins ?: 0L)
    }
    EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
    if (isInChatActivity() && !isMySelf) {
        val sendList = arrayListOf<GiftJson>()
        result?.send_gifts?.forEach {
            val gift = GiftJson()
            // Light-up products may have null id or count: a null id becomes 0 and a null count
            // stays null.
            gift.id = it.product_id ?: 0L
            gift.cnt = it.product_num?.toLong()
            gift.name = it.product_name
            gift.url = it.product_icon
            sendList.add(gift)
        }
        EventBus.getDefault().post(SendSpecialPackSuccessEvent(sendList, toMembers))
    }
}

internal fun GiftSheet.sendMusicianSuccessForOther(
    result: SendMusicianResult?,
    toMembers: ArrayList<MemberJson>,
    isMySelf: Boolean = false
) {
    // Musician version of the shared success handling; a null result skips the coin refresh and
    // the product loop.
    HyLog.d("Gift.Const", "sendMusicianSuccess, isMySelf [$isMySelf]", true)
    result?.also {
        refreshCoins(it.coins)
    }
    if (theShown) {
        dismissAfterSendGiftSuccess()
        findViewById<ImageView>(R.id.iv_guide).visibility = View.INVISIBLE
    }
    isNeedShowGuide = false
    var content = result?.content ?: ""
    if (content.isEmpty() && isMySelf) {
        content = JSONObject().run {
            put("openMusicianForMyself", true)
            toString()
        }
    }
    onSendGiftSuccess?.onSendSuccess(GiftBizHelper.curGift?.id ?: 0L, GiftBizHelper.curCount, content, toMembers)
    // The cache check is skipped only when the current gift's backPackType is 23; a null type
    // still runs it.
    if (GiftBizHelper.curGift?.backPackType == null || GiftBizHelper.curGift!!.backPackType != 23) {
        XLThreadPool.execute {
            result?.send_gifts?.forEach {
                val giftJson = checkSupport(it.product_id)
                if (null != giftJson) {
                    preDetectionGiftIfExist(giftJson, SEND_TYPE_SPECIAL_PACK)
                }
            }
        }
    }
    // Self sends always post MusicianAnimFinishEvent with a type 6 GiftMsgJson; unlike light-up,
    // no effect switch is checked.
    if (isMySelf) {
        val rebeatGiftMsg = GiftMsgJson(type = 6).apply {
            musicianData = result
            this.isMySelf = true
        }
        EventBus.getDefault().post(MusicianAnimFinishEvent(rebeatGiftMsg, fromWhere))
    }

    reportEvent(context, "sent", "present_for_allmic")
    reportHelper.reportSendGiftSuccess(this, toMembers)
    if (fromWhere != "chat" && !isMySelf) {
        postSendMusicianSuccessEvent(result?.coins ?: 0L)
    }
    EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
    if (isInChatActivity() && !isMySelf) {
        val sendList = arrayListOf<GiftJson>()
        result?.send_gifts?.forEach {
            val gift = GiftJson()
            gift.id = it.product_id
            gift.cnt = it.product_num
            gift.name = it.product_name
            gift.url = it.product_icon
            sendList.add(gift)
        }
        EventBus.getDefault().post(SendSpecialPackSuccessEvent(sendList, toMembers))
    }
}

/**
 * Each post helper does nothing when no gift is selected. This one passes the opened products; the
 * light-up and musician helpers pass null for them.
 */
private fun postSendSpecialPackSuccessEvent(leftCoins: Long = 0L, sendGifts: ArrayList<SendSpecialPackResult>?) {
    GiftBizHelper.curGift?.apply {
        EventBus.getDefault().post(SendGiftSuccessEvent(this, leftCoins, sendGifts))
    }
}

private fun postSendLightUpSuccessEvent(leftCoins: Long = 0L) {
    GiftBizHelper.curGift?.apply {
        EventBus.getDefault().post(SendGiftSuccessEvent(this, leftCoins, null))
    }
}

private fun postSendMusicianSuccessEvent(leftCoins: Long = 0L) {
    GiftBizHelper.curGift?.apply {
        EventBus.getDefault().post(SendGiftSuccessEvent(this, leftCoins, null))
    }
}

private fun postSendGiftSuccessEvent(leftCoins: Long = 0L) {
    GiftBizHelper.curGift?.apply {
        EventBus.getDefault().post(SendGiftSuccessEvent(this, leftCoins))
    }
}

/**
 * Passes the full lucky-gift result along with the remaining coins.
 */
private fun postSendLuckyGiftSuccessEvent(leftCoins: Long = 0L, luckyGiftResult: SendLuckyGiftResult) {
    GiftBizHelper.curGift?.apply {
        EventBus.getDefault().post(SendLuckyGiftSuccessEvent(this, leftCoins, luckyGiftResult))
    }
}

/**
 * Shows the no-balance message from noBalanceResId in a dialog that a touch outside cannot close.
 * Confirm opens recharge or wallet tagged the same way as the coin row, and does nothing outside a
 * room or non-live-room mode.
 */
fun GiftSheet.showRechargeDialog() {
    HyLog.d("Gift.Const", "showRechargeDialog()", true)
    NormalAlertDialog.Builder(context)
        .setMessageText(resources.getString(noBalanceResId))
        .setCancel(R.string.xlvs_hy_cancel)
        .setCanceledOnTouchOutside(false)
        .setConfirm(R.string.xlvs_hy_Recharge) {
            if (isInRoom()) {
                OpenWalletUtils.openRechargeOrWallet(
                    context,
                    "room_gift",
                    halfScreen = true
                )
            } else if (isNonInLiveRoomMode()) {
                OpenWalletUtils.openRechargeOrWallet(
                    context,
                    "message_gift",
                    halfScreen = true
                )
            }
        }
        .build()?.show()
}
