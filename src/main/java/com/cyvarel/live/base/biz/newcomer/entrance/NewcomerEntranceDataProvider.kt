/*
 * Decides whether to fetch newcomer entrance card data by first checking whether the user is a
 * target. The target answer is cached between calls, and request uses that cache or calls
 * requestTarget before it asks for the card.
 */
package com.cyvarel.live.base.biz.newcomer.entrance

import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.bean.newcomer_task.GetCardEntranceDataResp
import com.cyvarel.live.roomsdk.bean.newcomer_task.GetEntranceTargetResult

class NewcomerEntranceDataProvider(
    private val api: NewcomerEntranceApi = NewcomerEntranceApi()
) {

    private var entranceTargetResult: GetEntranceTargetResult? = null

    /**
     * Only a success is cached, so after an error the next request asks the server again.
     */
    suspend fun requestTarget(): Result<GetEntranceTargetResult> {
        val result = api.getEntranceTarget().getResult()
        if (result is Result.Success) {
            entranceTargetResult = result.data
        }
        return result
    }

    fun clearTargetCache() {
        entranceTargetResult = null
    }

    /**
     * With first_recharge.is_target false and newcomer_task.is_target true, the card is fetched.
     * With null target data, the result is Success(null). A Result that is neither Success nor
     * Error goes on to fetch the card.
     */
    suspend fun request(from: String): Result<GetCardEntranceDataResp?> {
        val targetResult = entranceTargetResult?.let {
            Result.Success(it)
        } ?: requestTarget()
        if (targetResult is Result.Success) {
            val targetData = targetResult.data
            // Only users targeted by first recharge or the newcomer task get entrance data
            val isTarget = targetData?.first_recharge?.is_target == true || targetData?.newcomer_task?.is_target == true
            return if (isTarget) {
                api.getCardEntranceData(from).getResult()
            } else {
                return Result.Success(null)
            }
        } else if (targetResult is Result.Error) {
            return targetResult
        }
        return api.getCardEntranceData(from).getResult()
    }
}
