/*
 * Shows the auction entry only when the profile reply has a non-empty pair list, and drops replies
 * from an outdated relationship request version.
 */
package com.cyvarel.live.app.biz.me

import android.view.View

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionProfileResp

/**
 * 拍卖信息回调：按请求版本和数据有效性切换入口可见性。
 */
internal class UserHomepageAuctionVisibilityCallback(
    private val fragment: UserHomepageFragment,
    private val requestVersion: Int,
    private val auctionContainer: FilletLinearLayout,
) : (AuctionProfileResp?) -> Unit {

    /**
     * 接收拍卖资料返回。
     */
    override fun invoke(resp: AuctionProfileResp?) {
        if (requestVersion != fragment.relationshipRequestVersion) {
            return
        }
        // A null reply or a null pair list counts as empty, so the container is hidden.
        val hasAuction = !resp?.pair.isNullOrEmpty()
        auctionContainer.visibility = if (hasAuction) View.VISIBLE else View.GONE
    }
}
