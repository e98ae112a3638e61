/*
 * Handles a failed auction profile request by toasting the error and passing null to the optional
 * loaded callback, so the caller learns that no profile arrived.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionProfileResp

internal class AuctionProfileErrorHandler(
    private val onProfileLoaded: ((AuctionProfileResp?) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtil.showShort(it)
        onProfileLoaded?.invoke(null)
    }
}
