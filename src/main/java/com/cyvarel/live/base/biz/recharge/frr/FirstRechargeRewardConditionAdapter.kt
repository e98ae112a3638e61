/*
 * Turns first-recharge-reward init data into a CommonConditionManager configuration, passes room,
 * mic, gift panel and chat events on to that manager, and turns condition hits into popups. When
 * the manager reports a hit, the adapter works on a main-thread scope. It checks gift history for
 * gift-panel-close hits, asks the coordinator to confirm a popup and drops expired packets. It
 * then either shows the foreground popup itself or hands the detail to the registered listeners.
 * For the restartable passive types, drops inside the adapter report skipped and a dismissed popup
 * reports finished, so the manager can re-arm them.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.content.Context
import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.base.biz.condition.CommonConditionManager.ConditionHitListener
import com.cyvarel.live.base.biz.condition.CommonConditionManager.ConditionType
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardCheckGiftSendHistoryResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardInitResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTriggerThresholds
import com.cyvarel.live.util.android.ActivityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A single shared instance that registers itself as the hit listener when bindInitResult calls
 * start(config, this).
 */
object FirstRechargeRewardConditionAdapter : ConditionHitListener {

    /**
     * SupervisorJob keeps one failed hit handler from cancelling the scope for later hits.
     * Main.immediate keeps popup display and listener callbacks on the main thread without
     * redispatching when already there.
     */
    private val conditionScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )
    /**
     * Used only for the gift send history check on gift-panel-close hits.
     */
    private val dataProvider = FirstRechargeRewardDataProvider()
    /**
     * A single slot that setPopupListener replaces, unlike the additive set below.
     */
    private var popupListener: PopupListener? = null
    /**
     * A linked set keeps listeners in insertion order and ignores a listener that is added twice.
     */
    private val extraPopupListeners = linkedSetOf<PopupListener>()

    // 由外部注入的"麦上活跃"判断，入参为麦位相关的 id。
    private var micDelayActiveChecker: ((Long) -> Boolean)? = null

    /**
     * Loading stops the manager only when no condition popup is pending, so a queued popup
     * survives a reload. Idle and NotTarget always stop it.
     */
    fun bindInitStatus(status: FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus) {
        when (status) {
            is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Target -> {
                bindInitResult(status.result)
            }

            is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Loading -> {
                if (!CommonConditionManager.hasPendingConditionPopup()) {
                    CommonConditionManager.stop()
                }
            }

            FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Idle,
            is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.NotTarget -> {
                CommonConditionManager.stop()
            }
        }
    }

    /**
     * A null result and the old gift-pack phase both stop the manager. Any other phase starts it
     * with thresholds mapped by toCommonConditionConfig.
     */
    fun bindInitResult(result: FirstRechargeRewardInitResult?) {
        if (result == null) {
            CommonConditionManager.stop()
            return
        }
        val phase = FirstRechargeRewardCoordinator.mapPhaseType(is_target = result.is_target, phase = result.phase)
        if (phase == FirstRechargeRewardCoordinator.PhaseType.oldFirstRechargeGiftPack) {
            CommonConditionManager.stop()
            return
        }
        val config = result.trigger_thresholds.toCommonConditionConfig()
        CommonConditionManager.start(config, this)
    }

    fun setPopupListener(listener: PopupListener?) {
        popupListener = listener
    }

    fun setMicDelayActiveChecker(checker: ((Long) -> Boolean)?) {
        micDelayActiveChecker = checker
    }

    fun addPopupListener(listener: PopupListener) {
        extraPopupListeners.add(listener)
    }

    fun removePopupListener(listener: PopupListener) {
        extraPopupListeners.remove(listener)
    }

    fun onEnterRoom(roomId: Long) {
        CommonConditionManager.onEnterRoom(roomId)
    }

    fun onExitRoom(roomId: Long? = null) {
        CommonConditionManager.onExitRoom(roomId)
    }

    fun onGiftPanelClosed(scene: String?) {
        CommonConditionManager.onGiftPanelClosed(scene)
    }

    fun onMicUp(roomId: Long) {
        CommonConditionManager.onMicUp(roomId)
    }

    fun onMicDown(roomId: Long) {
        CommonConditionManager.onMicDown(roomId)
    }

    fun onChatConversationEnter(conversationId: String?) {
        CommonConditionManager.onChatConversationEnter(conversationId)
    }

    fun onChatConversationExit(conversationId: String?) {
        CommonConditionManager.onChatConversationExit(conversationId)
    }

    fun reportChatRounds(conversationId: String?, senderIds: List<Long>) {
        CommonConditionManager.reportChatRounds(conversationId, senderIds)
    }

    /**
     * Null and the non-restartable types (GIFT_PANEL_CLOSE, CHAT_ROUNDS) are ignored, so only
     * ROOM_STAY, MIC_DELAY and FOREGROUND_ACTIVE reach the manager.
     */
    fun onPassivePopupFinished(type: ConditionType?) {
        if (type == null || !isRestartablePassiveCondition(type)) {
            return
        }
        CommonConditionManager.onConditionPopupFinished(type)
    }

    fun onPassivePopupSkipped(type: ConditionType?) {
        if (type == null || !isRestartablePassiveCondition(type)) {
            return
        }
        CommonConditionManager.onConditionPopupSkipped(type)
    }

    fun isRestartablePassiveCondition(type: ConditionType?): Boolean {
        return type == ConditionType.ROOM_STAY ||
            type == ConditionType.MIC_DELAY ||
            type == ConditionType.FOREGROUND_ACTIVE
    }

    /**
     * Returns at once; the network checks and the popup run in the launched coroutine.
     */
    override fun onConditionHit(type: ConditionType) {
        conditionScope.launch {
            handleConditionHit(type)
        }
    }

    private suspend fun handleConditionHit(type: ConditionType) {
        // A failed check only happens for GIFT_PANEL_CLOSE, which is not restartable, so the skip
        // report here is filtered out in onPassivePopupSkipped.
        if (!checkGiftPanelCloseIfNeeded(type)) {
            onPassivePopupSkipped(type)
            return
        }

        // The when in mapTriggerType has a branch for every type, so this early return is not
        // reached for those types.
        val triggerType = type.mapTriggerType() ?: return
        val detail = requestPopupDetail(
            type = type,
            triggerType = triggerType,
        )
        if (detail == null) {
            onPassivePopupSkipped(type)
            return
        }
        dispatchPopup(type, detail)
    }

    private suspend fun checkGiftPanelCloseIfNeeded(type: ConditionType): Boolean {
        if (type != ConditionType.GIFT_PANEL_CLOSE) return true
        // A non-Success result, or data of another type, counts as failing the check.
        val check = (dataProvider.requestCheckGiftSendHistory() as? Result.Success<*>)
            ?.data as? FirstRechargeRewardCheckGiftSendHistoryResult ?: return false
        // Both flags must be exactly true; a null flag blocks the popup.
        return check.no_gift_history == true && check.no_recharge_history == true
    }

    private suspend fun requestPopupDetail(
        type: ConditionType,
        triggerType: Int,
    ): FirstRechargeRewardDetailResult? {
        // Returns null when there is no confirm result or no packet, when can_show is not true, or
        // when the packet has expired.
        val confirmResult = FirstRechargeRewardCoordinator.requestConfirmPopup(triggerType) ?: return null
        val packet = confirmResult.packet ?: return null
        if (confirmResult.can_show != true) return null
        if (isExpiredPassivePopup(packet)) return null
        return packet
    }

    // 状态 6 直接视为过期；状态 3、4 时剩余秒数不大于 0 视为过期。
    private fun isExpiredPassivePopup(
        detail: FirstRechargeRewardDetailResult,
    ): Boolean {
        if (detail.status == 6) {
            return true
        }
        if (
            detail.status == 3 ||
            detail.status == 4
        ) {
            // Example: "0" or an unparsable "abc" gives 0.0, which is expired; "12.5" is not.
            // Statuses other than 3, 4 and 6 never count as expired here.
            return (detail.remaining_seconds?.toDoubleOrNull() ?: 0.0) <= 0.0
        }
        return false
    }

    private fun dispatchPopup(
        type: ConditionType,
        detail: FirstRechargeRewardDetailResult,
    ) {
        // Foreground hits are shown here directly, and the listeners are not called for them.
        if (type == ConditionType.FOREGROUND_ACTIVE) {
            showForegroundActivePopup(detail)
            return
        }
        popupListener?.onPopupReady(type, detail)
        // The list copy lets a listener remove itself during its callback without changing the set
        // while it is being iterated. The main popupListener is called first.
        extraPopupListeners.toList().forEach { listener ->
            listener.onPopupReady(type, detail)
        }
    }

    /**
     * A missing or finishing activity reports skipped, so the manager can re-arm the foreground
     * condition.
     */
    private fun showForegroundActivePopup(detail: FirstRechargeRewardDetailResult) {
        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (activity == null) {
            onPassivePopupSkipped(ConditionType.FOREGROUND_ACTIVE)
            return
        }
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
            onPassivePopupSkipped(ConditionType.FOREGROUND_ACTIVE)
            return
        }
        activity.showPassivePopupWithConditionFinish(
            scene = "app_foreground",
            detail = detail,
            sourceConditionType = ConditionType.FOREGROUND_ACTIVE,
            onShown = {
                conditionScope.launch {
                    // The exposure report runs in its own coroutine once the popup reports it is
                    // shown.
                    FirstRechargeRewardCoordinator.reportPacketExposureAndRefresh(detail.phase)
                }
            },
        )
    }

    private fun Context.showPassivePopupWithConditionFinish(
        scene: String?,
        detail: FirstRechargeRewardDetailResult,
        sourceConditionType: ConditionType,
        onShown: (() -> Unit)? = null,
    ): Boolean {
        // Read before show, so that a failure while another popup was already up reports finished
        // instead of skipped.
        val wasShowing = FirstRechargeRewardPopupRegistry.isShowing()
        val shown = FirstRechargeRewardPopupRegistry.show(
            context = this,
            scene = scene,
            detail = detail,
            passivePopup = true,
            passiveType = sourceConditionType,
            onDismissed = {
                onPassivePopupFinished(sourceConditionType)
            },
            onShown = onShown,
        )
        if (!shown && wasShowing) {
            onPassivePopupFinished(sourceConditionType)
        } else if (!shown) {
            onPassivePopupSkipped(sourceConditionType)
        }
        return shown
    }

    /**
     * Numeric trigger codes passed to requestConfirmPopup; for example, MIC_DELAY sends 3.
     */
    private fun ConditionType.mapTriggerType(): Int? {
        return when (this) {
            ConditionType.ROOM_STAY -> 1
            ConditionType.GIFT_PANEL_CLOSE -> 2
            ConditionType.MIC_DELAY -> 3
            ConditionType.FOREGROUND_ACTIVE -> 4
            ConditionType.CHAT_ROUNDS -> 5
        }
    }

    /**
     * A null receiver gives null for every threshold and disables gift-panel-close. Non-positive
     * values become null: a room_stay_seconds of 0 gives null, and 30 stays 30.
     */
    private fun FirstRechargeRewardTriggerThresholds?.toCommonConditionConfig(): CommonConditionManager.CommonConditionConfig {
        val roomStaySeconds = this?.room_stay_seconds
            ?.takeIf { seconds -> seconds > 0 }
        val giftPanelCloseEnabled = this?.gift_panel_close_enabled == true
        val micDelaySeconds = this?.on_mic_delay_seconds
            ?.takeIf { seconds -> seconds > 0 }
        // 没注入时默认放行。
        val micIsActiveProvider: (Long) -> Boolean = { targetUserId ->
            micDelayActiveChecker?.invoke(targetUserId) ?: true
        }
        val activeForegroundSeconds = this?.active_foreground_seconds
            ?.takeIf { seconds -> seconds > 0 }
        val chatRoundsThreshold = this?.chat_rounds_threshold
            ?.takeIf { threshold -> threshold > 0 }
        return CommonConditionManager.CommonConditionConfig(
            roomStaySeconds,
            giftPanelCloseEnabled,
            micDelaySeconds,
            micIsActiveProvider,
            activeForegroundSeconds,
            chatRoundsThreshold,
        )
    }

    /**
     * Gets the detail for every confirmed, unexpired hit except FOREGROUND_ACTIVE, on the main
     * thread.
     */
    interface PopupListener {
        fun onPopupReady(type: ConditionType, detail: FirstRechargeRewardDetailResult)
    }
}
