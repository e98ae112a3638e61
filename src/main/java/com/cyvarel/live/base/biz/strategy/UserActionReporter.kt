/*
 * Implements IUserAction by forwarding each user event to the matching StrategyActionUploader
 * call, with no extra logic except a login check.
 */
package com.cyvarel.live.base.biz.strategy

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

object UserActionReporter : IUserAction {

    override fun clickUserAlbum() {
        StrategyActionUploader.uploadClickUserAlbum()
    }

    override fun sendChat() {
        StrategyActionUploader.uploadSendChat()
    }

    override fun appForeground() {
        // Only the foreground event requires a logged-in account; every other event is forwarded
        // unconditionally.
        if (!AccountManager.getInstance().isLogin) return
        StrategyActionUploader.uploadAppForeground()
    }

    override fun viewPostOverTime() {
        StrategyActionUploader.uploadViewPostOverTime()
    }

    override fun viewUserDetailOverTime() {
        StrategyActionUploader.uploadViewUserDetail()
    }

    override fun userOnLine() {
        StrategyActionUploader.userOnLine()
    }
}
