package com.cyvarel.live.app.biz.main.entrance

import android.content.Context

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent

import org.greenrobot.eventbus.EventBus

/**
 * Click events of the Me tab's visitor and shop entries, sent beside the tab's own
 * TabMeReport click.
 */
object MeTabReportUtils {

    fun reportVisitorMeEvent(context: Context) {
        context.reportEvent("my_visitor", "click", hashMapOf("from" to "me_tab"))
    }

    fun reportShopEvent(context: Context, page: String) {
        context.reportEvent("my_shop", "click", hashMapOf("page" to page))
    }
}

/**
 * Pages of the shop that a shop event names.
 */
object ShopPage {
    const val SHOP_ENTRANCE = "shop_entrance"
}

/**
 * Me-tab requests. The visitor counts come with the signed-in member's profile, so asking for
 * them reloads that member on the Me tab.
 */
class MeFragmentHelper(private val context: Context) {

    fun requestMeTabVisitorNum() {
        EventBus.getDefault().post(RefreshMemberEvent(AccountManager.getInstance().currentUserId))
    }
}
