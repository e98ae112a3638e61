/*
 * Sends spy game click analytics. Each method builds a fresh map holding the current user id under
 * `user_mid` and reports it as a "click" event, with the event name marking the button: template,
 * start, ready, join or restart. The methods share no state and can be called in any order.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl

object SpyReporter {
    fun reportSpyGameTemplateClick(context: Context) {
        val params = HashMap<String, Any?>()
        // The user id is read when the method is called, so each event carries whoever is logged
        // in at the moment of the click.
        params["user_mid"] = AccountManagerImpl.getInstance().getCurrentUserId()
        context.reportEvent("click", "spy_game", params)
    }

    fun reportSpyGameStartClick(context: Context) {
        val params = HashMap<String, Any?>()
        params["user_mid"] = AccountManagerImpl.getInstance().getCurrentUserId()
        context.reportEvent("click", "spy_game_start", params)
    }

    fun reportSpyGameReadyClick(context: Context) {
        val params = HashMap<String, Any?>()
        params["user_mid"] = AccountManagerImpl.getInstance().getCurrentUserId()
        context.reportEvent("click", "spy_game_ready", params)
    }

    fun reportSpyGameJoinClick(context: Context) {
        val params = HashMap<String, Any?>()
        params["user_mid"] = AccountManagerImpl.getInstance().getCurrentUserId()
        context.reportEvent("click", "spy_game_join", params)
    }

    fun reportSpyGameRestartClick(context: Context) {
        val params = HashMap<String, Any?>()
        params["user_mid"] = AccountManagerImpl.getInstance().getCurrentUserId()
        context.reportEvent("click", "spy_game_restart", params)
    }
}
