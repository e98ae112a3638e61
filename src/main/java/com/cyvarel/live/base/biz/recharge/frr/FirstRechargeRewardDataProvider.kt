/*
 * Groups the first-recharge-reward data calls behind one class that returns Result values. Init,
 * detail and entrance data come from NewcomerEntranceDataProvider, while the confirm popup, packet
 * exposure report and gift send history go to GiftPackApi. Animation played flags are read and
 * written as "1" or "0" under user-config keys through the chat room API's userConfig call: one
 * flag for the packet-3 draw animation and one for each phase from 1 to 3 for the expired-dismiss
 * animation. requestInit is the only call that retries, and it always resolves to Success.
 */
package com.cyvarel.live.base.biz.recharge.frr

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerEntranceDataProvider
import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.newcomer_task.GetCardEntranceDataResp
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardCheckGiftSendHistoryResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardConfirmPopupResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardInitResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardReportPacketExposureResult
import org.json.JSONObject

/**
 * 首次充值奖励 数据层
 *
 * 负责首次充值奖励相关的数据获取与持久化，并统一封装为 Result<T>。
 */
class FirstRechargeRewardDataProvider(
    private val api: GiftPackApi = GiftPackApi(),
    private val newcomerEntranceDataProvider: NewcomerEntranceDataProvider = NewcomerEntranceDataProvider()
) {

    private companion object {
        /**
         * Total number of calls to requestTarget, counting the first one, not the number of extra
         * retries.
         */
        const val INIT_MAX_ATTEMPTS = 3
        const val OP_GET = "get"
        const val OP_SET = "set"

        /**
         * Getters treat only "1" as played, so a missing or different value reads as false.
         */
        const val VALUE_YES = "1"
        const val VALUE_NO = "0"

        /**
         * Each path is its own user-config key, so the four flags are stored independently.
         */
        const val PATH_FIRST_RECHARGE_PACKET3_DRAW_ANIM_PLAYED =
            "first_recharge_packet3_draw_anim_played"
        const val PATH_FIRST_RECHARGE_PACKET1_EXPIRED_DISMISS_ANIM_PLAYED =
            "first_recharge_packet1_expired_dismiss_anim_played"
        const val PATH_FIRST_RECHARGE_PACKET2_EXPIRED_DISMISS_ANIM_PLAYED =
            "first_recharge_packet2_expired_dismiss_anim_played"
        const val PATH_FIRST_RECHARGE_PACKET3_EXPIRED_DISMISS_ANIM_PLAYED =
            "first_recharge_packet3_expired_dismiss_anim_played"
    }

    suspend fun requestInit(): Result<FirstRechargeRewardInitResult> {
        repeat(INIT_MAX_ATTEMPTS) { index ->
            val result = newcomerEntranceDataProvider.requestTarget()
            if (result is Result.Success) {
                // Any Success ends the loop at once, even without first_recharge data, which
                // becomes is_target=false with reason init_empty_result; only errors are retried,
                // and there is no delay between attempts.
                return result.data?.first_recharge
                    ?.let { Result.Success(it) }
                    ?: Result.Success(
                        FirstRechargeRewardInitResult(
                            is_target = false,
                            reason = "init_empty_result"
                        )
                    )
            }
            // Index 2 is the last of 3 attempts; errors from earlier attempts are dropped and the
            // call is repeated.
            if (result is Result.Error && index == INIT_MAX_ATTEMPTS - 1) {
                return Result.Success(
                    FirstRechargeRewardInitResult(
                        is_target = false,
                        reason = "init_retry_failed"
                    )
                )
            }
        }
        // Gives the same outcome as a failed final attempt, so the function has a return after
        // repeat.
        return Result.Success(
            FirstRechargeRewardInitResult(
                is_target = false,
                reason = "init_retry_failed"
            )
        )
    }

    suspend fun requestDetail(from: String): Result<FirstRechargeRewardDetailResult?> {
        // A successful response without first_recharge yields Success(null), which callers must
        // tell apart from an error.
        return when (val result = requestEntrance(from)) {
            is Result.Success -> Result.Success(result.data?.first_recharge)
            is Result.Error -> result
        }
    }

    suspend fun requestEntrance(from: String): Result<GetCardEntranceDataResp?> {
        // Re-wraps the success with nullable data; the Error instance passes through unchanged.
        return when (val result = newcomerEntranceDataProvider.request(from)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
        }
    }

    suspend fun requestConfirmPopup(triggerType: Int): Result<FirstRechargeRewardConfirmPopupResult> {
        return api.firstRechargeRewardConfirmPopup(triggerType).getResult()
    }

    suspend fun requestReportPacketExposure(
        phase: Int
    ): Result<FirstRechargeRewardReportPacketExposureResult> {
        return api.firstRechargeRewardReportPacketExposure(phase).getResult()
    }

    suspend fun requestCheckGiftSendHistory(): Result<FirstRechargeRewardCheckGiftSendHistoryResult> {
        return api.firstRechargeRewardCheckGiftSendHistory().getResult()
    }

    fun clearEntranceTargetCache() {
        // Clears only the newcomer provider's target cache; the user-config played flags stay as
        // stored.
        newcomerEntranceDataProvider.clearTargetCache()
    }

    suspend fun getPacket3DrawAnimPlayed(): Result<Boolean> {
        val result = ApiServiceUtil.gChatRoomChatApi
            .userConfig(OP_GET, PATH_FIRST_RECHARGE_PACKET3_DRAW_ANIM_PLAYED)
            .getResult<JSONObject>()
        // A null body or a missing "result" key reads as not played rather than as an error.
        return when (result) {
            is Result.Success -> Result.Success(result.data?.optString("result") == VALUE_YES)
            is Result.Error -> result
        }
    }

    /**
     * Defaults to marking the animation played; passing false writes "0", which the getter reads
     * back as false.
     */
    suspend fun setPacket3DrawAnimPlayed(
        played: Boolean = true
    ): Result<Unit> {
        val result = ApiServiceUtil.gChatRoomChatApi
            .userConfig(
                OP_SET,
                PATH_FIRST_RECHARGE_PACKET3_DRAW_ANIM_PLAYED,
                if (played) VALUE_YES else VALUE_NO
            )
            .getResult()
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
        }
    }

    suspend fun getPacketExpiredDismissAnimPlayed(
        phase: Int
    ): Result<Boolean> {
        // Phases outside 1 to 3 have no key, so this reports the animation as already played
        // without making a request.
        val path = getPacketExpiredDismissAnimPlayedPath(phase) ?: return Result.Success(true)
        val result = ApiServiceUtil.gChatRoomChatApi
            .userConfig(OP_GET, path)
            .getResult<JSONObject>()
        return when (result) {
            is Result.Success -> Result.Success(result.data?.optString("result") == VALUE_YES)
            is Result.Error -> result
        }
    }

    suspend fun setPacketExpiredDismissAnimPlayed(
        phase: Int,
        played: Boolean = true
    ): Result<Unit> {
        // Unknown phases write nothing and still report Success.
        val path = getPacketExpiredDismissAnimPlayedPath(phase) ?: return Result.Success(Unit)
        val result = ApiServiceUtil.gChatRoomChatApi
            .userConfig(
                OP_SET,
                path,
                if (played) VALUE_YES else VALUE_NO
            )
            .getResult()
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
        }
    }

    /**
     * Maps phases 1, 2 and 3 to their keys; phase 0, phase 4 or a negative value gives null.
     */
    private fun getPacketExpiredDismissAnimPlayedPath(phase: Int): String? {
        return when (phase) {
            1 -> PATH_FIRST_RECHARGE_PACKET1_EXPIRED_DISMISS_ANIM_PLAYED
            2 -> PATH_FIRST_RECHARGE_PACKET2_EXPIRED_DISMISS_ANIM_PLAYED
            3 -> PATH_FIRST_RECHARGE_PACKET3_EXPIRED_DISMISS_ANIM_PLAYED
            else -> null
        }
    }
}
