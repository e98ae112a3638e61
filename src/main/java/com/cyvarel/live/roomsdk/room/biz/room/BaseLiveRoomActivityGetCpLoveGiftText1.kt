/*
 * Fetches the love-gift text list from the gift API. On success with non-null data, it replaces
 * the contents of LiveRelationGiftManager.loveTextList with that data.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.gift.CpGiftLoveTextJson
import com.cyvarel.live.roomsdk.room.biz.cp.gift.LiveRelationGiftManager

internal class BaseLiveRoomActivityGetCpLoveGiftText1 {
    suspend operator fun invoke() {
        ApiServiceUtil.gGiftApi.getCpGiftLoveText().getResult().let {
            if (it is Result.Success<List<CpGiftLoveTextJson>>) {
                // A failed result or null data leaves the existing list untouched.
                val data = it.data ?: return@let
                with(LiveRelationGiftManager.loveTextList) {
                    clear()
                    addAll(data)
                }
            }
        }
    }
}
