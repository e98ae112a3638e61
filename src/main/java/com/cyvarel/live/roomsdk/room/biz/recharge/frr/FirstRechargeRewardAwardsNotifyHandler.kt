/*
 * Handles chat push messages of type 5131, which announce first-recharge reward awards.
 * dispatchNotify first posts a pay-close signal. It then turns the JSON payload into reward items
 * through a typed bean. If any items are found, it posts a UI action that shows
 * FirstRechargeRewardAwardsSheet on the current activity. The handler is one shared instance
 * reached through getInstance, and it keeps no state between messages.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPayCloseEvent
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPayCloseSignalHandler
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardAwardsNotifyResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardItem
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import org.json.JSONObject

class FirstRechargeRewardAwardsNotifyHandler : NotifyHandler.ChatNotifyHandler {

    companion object {
        fun getInstance(): FirstRechargeRewardAwardsNotifyHandler = instance

        /**
         * Created once with the companion object, so every getInstance call returns this same
         * object.
         */
        private val instance: FirstRechargeRewardAwardsNotifyHandler = FirstRechargeRewardAwardsNotifyHandler()
        private const val TAG = "FirstRechargeRewardAwardsNotify"
    }

    override fun isSupportType(msgType: Int): Boolean {
        return msgType == 5131
    }

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        // The close signal is posted before any parsing, so it goes out even when result is null
        // or holds no reward items.
        FirstRechargeRewardPayCloseSignalHandler.postSignal(
            FirstRechargeRewardPayCloseEvent("SOCKET_5131")
        )
        // A null payload and a failed parse both end as an empty list, so this check covers both
        // cases.
        val rewardItems = result?.let { parseRewardItems(it) } ?: emptyList()
        if (rewardItems.isEmpty()) {
            HyLog.d(TAG, "skip awards dialog for invalid src.tiers.reward_items", true)
            return
        }
        // The foreground and activity checks run inside the posted action, so they see the app
        // state when the action runs, not when the message arrived.
        UiHandler.postAction {
            if (!AppBasicController.inForeground()) {
                HyLog.d(TAG, "skip awards dialog for app background", true)
                return@postAction
            }
            val activity = ActivityInstanceUtils.getCurrentActivity()
            // A finishing or destroyed activity is skipped, because a sheet must not be built on
            // it.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                HyLog.d(TAG, "skip awards dialog for invalid activity", true)
                return@postAction
            }
            FirstRechargeRewardAwardsSheet(activity).show(rewardItems)
        }
    }

    /**
     * Round-trips the JSONObject through its string form into the typed bean, then reads
     * src.tiers.reward_items. A null at any step gives an empty list, and any exception is caught
     * by runCatching, logged and turned into an empty list.
     */
    private fun parseRewardItems(result: JSONObject): List<FirstRechargeRewardItem> {
        return runCatching {
            val obj = JsonUtil.parseObject(
                result.toString(),
                FirstRechargeRewardAwardsNotifyResult::class.java
            )
            obj?.src?.tiers?.reward_items ?: emptyList()
        }.getOrElse {
            HyLog.d(TAG, "parse awards notify failed [${it.message}]", true)
            emptyList()
        }
    }
}
