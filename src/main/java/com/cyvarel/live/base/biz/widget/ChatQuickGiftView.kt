/*
 * A chat button that offers one quick gift to a single user and sends it for them.
 * queryQuickGiftData must run first: it stores the target and success callback, loads the gift
 * shown on the button, and reads the "quick_gifted" web-config flag. A click either opens the
 * first-time confirmation dialog or goes straight to SendGiftCheckHelper's pre-check. When the
 * pre-check returns code 1, the live gift API is called, and the reply's status leads to a
 * recharge prompt, the noble-coins unfreeze dialog, a toast or the success callback. Whether the
 * unfreeze dialog has already appeared is kept as a boolean in the nobleCoinsPf DataStore.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.gift.check.SendGiftCheckHelper
import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.webconfig.WebConfig
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewChatQuickGiftBinding
import com.cyvarel.live.roomsdk.bean.gift.ChatQuickGiftJson
import com.cyvarel.live.roomsdk.bean.gift.QuickGiftInfo
import com.cyvarel.live.roomsdk.bean.gift.SendGiftResult
import com.cyvarel.live.roomsdk.bean.gift.SendGiftSuccessAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.noble.NobleCoinsInfo
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import java.io.IOException

/**
 * A corrupt file is replaced with empty preferences, so the shown flag reads as false and the
 * unfreeze dialog can appear again. Kept at file level so the process holds one store for the file
 * (a second one on it throws); NobleCoinsHelper uses this one too.
 */
val Context.nobleCoinsPf: DataStore<Preferences> by preferencesDataStore(
    name = "noble_coins_data_store_pf",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() }
    ),
)

/**
 * Nothing can be sent until currentGift holds a gift with a positive id, because checkGift returns
 * early while it is null.
 */
class ChatQuickGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // Stays 0 until queryQuickGiftData sets it. It is used both as the single receiver in the
    // pre-check and as the only entry of the send request's uid array.
    var mTargetId = 0L
    // Stays empty until the WebConfig callback delivers a value, and any value other than "1"
    // makes a click show the confirmation dialog first.
    var quickGiftHasSend = ""

    var binding: XlvsViewChatQuickGiftBinding
    var currentGift: QuickGiftInfo? = null
    // Called only from sendGiftSuccess, with the reply's content (or ""), the gift id (or 0) and a
    // fixed iconType of 1.
    var mSendGiftSuccess: ((sendGiftContent: String, giftId: Long, iconType: Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).also {
            binding = XlvsViewChatQuickGiftBinding.inflate(it, this)
        }

        // When firstClickQuickGift returns true, the dialog it opened owns the next step: only its
        // confirm button calls checkGift.
        setOnSingleClickListener {
            if (firstClickQuickGift()) return@setOnSingleClickListener
            checkGift(context)
        }
    }

    fun queryQuickGiftData(
        targetId: Long,
        sendGiftSuccess: ((sendGiftContent: String, giftId: Long, iconType: Int) -> Unit)?
    ) {
        mTargetId = targetId
        mSendGiftSuccess = sendGiftSuccess
        // The request is bound to the context's lifecycle. Errors are only printed, so the view
        // keeps whatever visibility and gift it had before.
        ApiServiceUtil.gChatRoomChatApi.chatQuickGift()
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(context))
            .progressSubscribe(
                {
                    showQuickGiftData(it)
                },
                onError = {
                    it.printStackTrace()
                }
            )

        // This runs at the same time as the gift request and is not ordered with it. A click
        // before it answers is handled as a first click.
        WebConfig.getConfig(context, "quick_gifted") {
            quickGiftHasSend = it
        }
    }

    private fun showQuickGiftData(data: ChatQuickGiftJson?) {
        // Only the first entry of the list is used.
        val quickGift = data?.gift_info_list?.getOrNull(0)
        if (quickGift == null) {
            this.isVisible = false
        } else {
            // An entry with id 0 or below hides the view but leaves the previous currentGift in
            // place. The icon is still loaded into the hidden view.
            this.isVisible = quickGift.id > 0
            if (quickGift.id > 0) {
                this.currentGift = quickGift
            }
            WfGlide.load(binding.ivQuickGiftIcon, url = quickGift.url)
        }
    }

    private fun checkGift(context: Context) {
        val gift = currentGift ?: return

        // A chat gift is sent outside any room and never from the backpack.
        SendGiftCheckHelper.sendGiftPreCheck(
            context,
            mutableListOf(mTargetId),
            gift.id,
            1,
            "normal",
            0L,
            false,
            0
        ) { code, _, _ ->
            if (code == 1) {
                // Only result code 1 goes on to the network send, and any other code stops here.
                sendGift()
            }
        }
    }

    private fun sendGift() {
        val toUids = JSONArray()
        toUids.put(mTargetId)

        // The gift id falls back to 0 when currentGift is null, and the quantity sent is 1.
        yourLaunch2(
            observable = ApiServiceUtil.gLiveApi.sendGift(
                toUids,
                0,
                currentGift?.id ?: 0,
                1,
                0,
                false,
                "chat",
                "chat",
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                "chat"
            ),
            onError = {
                ToastUtil.showShort(it)
            },
            onSuccess = { res ->
                when (res?.status) {
                    2 -> { // 余额不足
                        // When shortage_status is 2, the unfreeze dialog replaces the recharge
                        // sheet. It is skipped entirely if new_noble_coins_info is null.
                        if (res.shortage_status != 2) {
                            SchemeUtilsProxy.getInstance().openHalfRecharge(context, "message_gift", null, null, 0, null)
                            ToastUtil.showShort(R_2.string.xlvs_hy_Insufficient_balance)
                        } else {
                            res.new_noble_coins_info?.let {
                                showNobleCoinsUnfreeze(context, it)
                            }
                        }
                    }

                    3 -> { // gift not available
                        ToastUtil.showLong(R_2.string.xlvs_hy_gifts_current_gift_unavailable)
                    }

                    4 -> { // 背包礼物数量不足
                        ToastUtil.showShort(R_2.string.xlvs_hy_faild_send_backpack)
                    }

                    else -> {
                        // A null reply also lands here, because res?.status is then null. The
                        // callback then receives "" as content.
                        sendGiftSuccess(res)
                        EventBus.getDefault().post(SendGiftSuccessAdjustReportEvent())
                    }
                }
            }
        )
    }

    private fun sendGiftSuccess(res: SendGiftResult?) {
        HyLog.d(TAG, "sendGiftSuccess() result[${res}]", true)
        mSendGiftSuccess?.invoke(res?.content ?: "", currentGift?.id ?: 0, 1)
    }

    // Returns true whenever the dialog was shown, so the click handler stops. Cancel changes
    // nothing, so the next click asks again.
    private fun firstClickQuickGift(): Boolean {
        if (quickGiftHasSend != "1") {
            NormalAlertDialog.Builder(context)
                .setTitle(context.getString(R_2.string.quick_gift))
                .setMessage(
                    context.getString(
                        R_2.string.quick_gift_desc,
                        currentGift?.cost.toString()
                    )
                )
                .setConfirm(R_2.string.confirm) {
                    // checkGift only starts the asynchronous pre-check. The flag is saved right
                    // after, without waiting for the gift to be sent.
                    checkGift(context)
                    WebConfig.setConfig(context, "quick_gifted", "1")
                    // Setting the field as well as the stored config makes later clicks in this
                    // view skip the dialog at once.
                    quickGiftHasSend = "1"
                }
                .setCancel(R_2.string.cancel) {
                }
                .build()
                ?.show()
            return true
        }
        return false
    }

    fun showNobleCoinsUnfreeze(context: Context, nobleCoinsInfo: NobleCoinsInfo) {
        // The dialog needs the activity's lifecycleScope, so for any other kind of context nothing
        // is shown.
        val activity = context as? BaseActivity ?: return

        activity.lifecycleScope.launch {
            // first() reads the stored flag once instead of observing it. A missing key reads as
            // false.
            val hasShown = context.getNobleCoinsUnfreezeHasBeenShown().first()

            if (hasShown) {
                // After the unfreeze dialog has appeared once, later shortages show the generic
                // recharge dialog instead.
                RechargeUtil.showRechargeDialog(context)
                return@launch
            }

            val content = activity.resources.getString(
                R_2.string.xlvs_hy_noble_coins_unfreeze_sheet_message,
                nobleCoinsInfo.noble_coins.toString()
            )

            NormalAlertDialog.Builder(context)
                .setMessage(content)
                .setConfirmTextColor(R_2.color.xlvs_font_grey_100)
                .setCancelTextColor(R_2.color.xlvs_font_grey_60)
                .setConfirm(R_2.string.xlvs_hy_noble_coins_unfreeze_sheet_action) {
                    openNobleUrl(context, null, from = "noble_coins_unfreeze_sheet")
                }
                .build()
                ?.show()
            // The flag is saved as soon as show() is called, whether or not the user confirms. A
            // dismissed dialog therefore never comes back.
            context.saveNobleCoinsUnfreezeHasBeenShownPf()
        }
    }

    // The key matches by name, so every instance of the view reads and writes the same entry in
    // the shared store.
    val P_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN =
        booleanPreferencesKey(KEY_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN)

    // An IOException while reading counts as empty preferences, and so as false. Any other
    // exception reaches the collector.
    private fun Context.getNobleCoinsUnfreezeHasBeenShown(): Flow<Boolean> {
        return nobleCoinsPf.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { pf ->
                pf[P_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN] ?: false
            }
    }

    fun openNobleUrl(context: Context, nobleInfo: NobleInfo?, from: String? = "other_profile") {
        val schemeUrl = ConfigManager.getWebUrlConfigContentJson()?.level_nobility
        // 默认进来显示当前等级
        val noble_id = nobleInfo?.noble_id ?: 0
        // The tab index is one less than the noble id, so noble_id 3 gives "?tab=2". A null
        // nobleInfo, or an id of 0 or below, gives "?tab=0".
        val targetLevelTab = if (noble_id > 0) "?tab=${noble_id - 1}" else "?tab=0"
        // from names the entry point for the scheme handler. The unfreeze dialog passes
        // "noble_coins_unfreeze_sheet" and other callers get "other_profile" by default.
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, schemeUrl + targetLevelTab, from)
    }

    private suspend fun Context.saveNobleCoinsUnfreezeHasBeenShownPf() {
        // edit is suspending and writes through the same file-level store that the read flow
        // observes.
        nobleCoinsPf.edit { preferences ->
            preferences[P_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN] = true
        }
    }

    companion object {
        private const val KEY_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN =
            "key_noble_coins_unfreeze_has_been_shown"
        private const val TAG = "ChatQuickGiftView"
    }

}
