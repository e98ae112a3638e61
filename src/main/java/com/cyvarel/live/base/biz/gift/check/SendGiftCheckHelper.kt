/*
 * Runs a server pre-check before a gift is sent and reports the outcome through a callback that
 * takes a status code and two Long values. When the check says tickets must be converted to coins,
 * it shows a DiamondToGoldSheet on the current activity. Confirming the sheet saves the
 * auto-convert choice and requests the conversion, whose result is forwarded to the same callback.
 * Each network call is launched in the context's lifecycle coroutine scope, so if that scope is
 * null nothing runs and the callback is never invoked.
 */
package com.cyvarel.live.base.biz.gift.check

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2

import kotlinx.coroutines.launch

import org.json.JSONArray

object SendGiftCheckHelper {

    /**
     * First callback argument; ticketToGold may also pass through whatever status the server
     * returns.
     */
    const val STATUS_SUCCESS = 1
    const val STATUS_FAIL = 2
    const val STATUS_CANCEL = 3

    @SuppressLint("CheckResult")
    fun sendGiftPreCheck(
        context: Context,
        toMids: MutableList<Long>,
        giftId: Long,
        giftNum: Int,
        type: String,
        roomId: Long,
        isBackpackTab: Boolean,
        giftType: Int,
        callBack: (Int, Long, Long) -> Unit
    ) {
        // Backpack gifts skip the check unless they are one of the special gift types
        if (isBackpackTab && giftType != 777
            && giftType != 666
            && giftType != 888
        ) {
            // Skips the network call entirely, with both Long values reported as 0.
            callBack(STATUS_SUCCESS, 0, 0)
            return
        }

        val mids = JSONArray()
        toMids.forEach {
            mids.put(it)
        }

        // An empty recipient list falls back to the current user's id, so the request always
        // carries at least one mid.
        if (mids.length() == 0) {
            mids.put(AccountManager.getInstance().currentUserId)
        }

        context.getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gGiftApi.sendGiftPreDetection(
                giftId, mids, giftNum, type, roomId
            ).getResult().onSuccess {
                if (it != null && it.need_tickets_to_coins) {
                    val currentActivity = ActivityInstanceUtils.getCurrentActivity()
                    // A missing or finishing activity cannot host the sheet, so the check is
                    // reported as failed instead.
                    if (currentActivity != null && !currentActivity.isFinishing) {
                        showDiamondExchangeDialog(currentActivity, it.need_tickets, callBack)
                    } else {
                        callBack(STATUS_FAIL, 0, 0)
                    }
                } else {
                    callBack(STATUS_SUCCESS, 0, 0)
                }
            }.onError {
                // The caller is told about the failure before the error toast is shown.
                callBack(STATUS_FAIL, 0, 0)
                ToastUtil.showShort(it)
            }
        }
    }

    fun showDiamondExchangeDialog(
        currentActivity: Activity,
        needTicketsToCoins: Long,
        callBack: (Int, Long, Long) -> Unit
    ) {
        DiamondToGoldSheet(
            currentActivity,
            { isAutoTransTicketToGold ->
                setAutoTransTicketToGold(currentActivity, isAutoTransTicketToGold)
                // This and the preference request above are launched as separate coroutines, so
                // their completion order is not fixed.
                ticketToGold(currentActivity, needTicketsToCoins, callBack)
            },
            {
                callBack(STATUS_CANCEL, 0, 0)
            }
        ).showOption()
    }

    @SuppressLint("CheckResult")
    fun setAutoTransTicketToGold(context: Context, isAutoTransTicketToGold: Boolean) {
        context.getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gGiftApi.setDiamondToGold(isAutoTransTicketToGold).getResult().onSuccess {
                // Shows the server's detail_message from the response.
                ToastUtil.showShort(it?.getString("detail_message"))
            }.onError {
                ToastUtil.showShort(context.getString(R_2.string.xlvs_interface_request_failed))
            }
        }
    }

    @SuppressLint("CheckResult")
    fun ticketToGold(
        context: Context, ticketNum: Long,
        callBack: (Int, Long, Long) -> Unit
    ) {
        context.getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gGiftApi.ticketToGold(ticketNum).getResult().onSuccess {
                // A null response is reported as STATUS_FAIL with 0 tickets and 0 coins.
                callBack(
                    it?.status ?: STATUS_FAIL,
                    it?.tickets ?: 0,
                    it?.coins ?: 0
                )
            }.onError {
                callBack(STATUS_FAIL, 0, 0)
            }
        }

    }
}
