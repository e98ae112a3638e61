/*
 * Shows a noble-coins unfreeze alert only the first time, and switches noble auto-renew on or off.
 * showNobleCoinsUnfreeze reads a boolean flag from the nobleCoinsPf DataStore. If the flag is
 * unset, it shows an alert with the coin count whose confirm button opens the noble page, then
 * stores the flag; once the flag is set, the recharge dialog opens instead. autoRenew sends the
 * current user's noble id and the auto value to NobleApi and toasts either the response message or
 * the error.
 */
package com.cyvarel.live.roomsdk.room.biz.noble.coins

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.nobleCoinsPf
import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.nobelInfo
import com.cyvarel.live.roomsdk.bean.noble.NobleCoinsInfo
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.noble.NoblePreferencesConst
import com.cyvarel.live.roomsdk.room.biz.noble.api.NobleApi
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException

object NobleCoinsHelper {

    // noble coins unfreeze: the flag lives in the one noble-coins store of ChatQuickGiftView.kt,
    // which the chat quick gift reads as well.

    private suspend fun saveNobleCoinsUnfreezeHasBeenShownPf(
        ctx: Context
    ) {
        // edit writes the change as one transaction, and nothing in this object ever sets the flag
        // back to false.
        ctx.nobleCoinsPf.edit {
            it[NoblePreferencesConst.P_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN] = true
        }
    }

    private fun getNobleCoinsUnfreezeHasBeenShown(
        ctx: Context
    ): Flow<Boolean> {
        return ctx.nobleCoinsPf.data.catch { exception ->
            // 在读取您的数据时如果数据存在io异常，则会出现java.io.IOException。当出现异常时，
            // DataStore会通过发出emptyPreferences()来发送信号以通知使用者该错误
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map {
            (it[NoblePreferencesConst.P_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN] ?: false)
        }
    }

    /**
     * Nothing happens unless the context is a BaseActivity, because the coroutine runs in that
     * activity's lifecycleScope and is cancelled with it.
     */
    fun showNobleCoinsUnfreeze(context: Context, nobleCoinsInfo: NobleCoinsInfo) {
        (context as? BaseActivity)?.also {
            it.lifecycleScope.launch {
                // first() reads the stored value once and then stops collecting the flow.
                val hasBeenShown = getNobleCoinsUnfreezeHasBeenShown(context).first()
                if (hasBeenShown) {
                    RechargeUtil.showRechargeDialog(context)
                    return@launch
                }
                val des =
                    it.resources.getString(R.string.xlvs_hy_noble_coins_unfreeze_sheet_message,
                        "${nobleCoinsInfo.noble_coins}")

                NormalAlertDialog.Builder(context)
                    .setMessageText(des)
                    .setConfirmTextColor(R.color.xlvs_font_grey_100)
                    .setCancelTextColor(R.color.xlvs_font_grey_60)
                    .setConfirm(R.string.xlvs_hy_noble_coins_unfreeze_sheet_action) {
                        NobleEntranceHelper().openNobleUrl(context,
                            nobleId = null,
                            "noble_coins_unfreeze_sheet")
                    }
                    .build()
                    ?.show()
                // The flag is saved as soon as show() returns, not when the user confirms, so
                // dismissing the alert also marks it as shown; it is saved even if build() returns
                // null.
                saveNobleCoinsUnfreezeHasBeenShownPf(context)
            }
        }
    }

    fun autoRenew(context: Context, auto: Int) {
        // If the context gives no lifecycle coroutine scope, the request is never sent.
        context.getLifecycleCoroutineScope()?.launch {
            val user = AccountManager.getInstance().getUserInfo()
            // A user without noble info falls back to id 0, and the Long id is narrowed to Int for
            // the API call.
            val noble_id = user.nobelInfo?.noble_id ?: 0L
            NobleApi().autoRenew(noble_id.toInt(), auto)
                .getResult()
                .onSuccess {
                    // A toast appears only when the success payload is non-null and has a
                    // non-empty "msg".
                    val msg = it?.getString("msg")
                    if (!msg.isNullOrEmpty()) {
                        ToastUtil.showShort(msg)
                    }
                }
                .onError {
                    ToastUtil.showShort("[/noble/auto_renew] error，[${it.message}]")
                }
        }
    }
}
