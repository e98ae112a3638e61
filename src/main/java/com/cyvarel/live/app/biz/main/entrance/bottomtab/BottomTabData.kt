/*
 * Keeps the home bottom-tab configuration and a cache of one HomeTabView per tab in a single
 * app-wide object. fetchTabs requests the configuration and falls back to the built-in layout if
 * the request fails or returns no tabs. It then builds the views and posts UpdateLiveConfigEvent.
 * applyInitialConfig seeds the configuration directly instead, and clear resets the state so a
 * later fetchTabs requests again.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab

import android.view.View
import com.google.gson.Gson
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.entrance.bottomtab.service.BottomTabApi
import com.cyvarel.live.app.biz.main.entrance.bottomtab.service.MenuTabConfigJson
import com.cyvarel.live.app.biz.main.startup.HomepageLoadOptGatekeeper
import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTab
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabItem
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

object BottomTabData {
    /** The built-in tab layout, for a failed request or a reply without tabs. */
    private const val DEFAULT_TAB_CONFIG = "{\"tabs\":[{\"id\":0,\"name\":\"\u623f\u95f4\",\"icon\":\"https://cdn.assets.example/tool/tab_1691754921.zip\",\"type\":0,\"module\":1,\"url\":\"\"},{\"id\":1,\"name\":\"\u52a8\u6001\",\"icon\":\"https://cdn.assets.example/tool/feed_1691754921.zip\",\"type\":0,\"module\":2,\"url\":\"\"},{\"id\":3,\"name\":\"\u6d88\u606f\",\"icon\":\"https://cdn.assets.example/tool/message_1691754921.zip\",\"type\":0,\"module\":4,\"url\":\"\"},{\"id\":4,\"name\":\"\u6211\u7684\",\"icon\":\"https://cdn.assets.example/tool/my_1691754921.zip\",\"type\":0,\"module\":5,\"url\":\"\"}],\"hit\":0}"

    var list: ArrayList<BottomTabItem>? = null
    var config: BottomTab? = null
    var tabViewList: ArrayList<HomeTabView>? = ArrayList()

    fun fetchTabs() {
        if (shouldSkipLegacyFetchForOptimizedStartup()) {
            return
        }
        // The second test is true both for null and for an empty list, so only a non-empty list
        // skips the request.
        if (list == null || list?.isEmpty() != false) {
            HyLog.d("HomeBottomTabHelper", "start fetchTabs", true)
            // Emptying the cache makes crateTabView build fresh views from the new config instead
            // of keeping old ones.
            tabViewList = ArrayList<HomeTabView>()
            BottomTabApi()?.liveConfigTabs()?.subscribeOn(Schedulers.io())?.mainThread()?.subscribe({ json: MenuTabConfigJson? ->
                HyLog.d("HomeBottomTabHelper", "start fetchTabs success, $json", true)
                // A reply without tabs gets the built-in layout too, as a failed request does below:
                // the tab helper waits for a non-empty tab list.
                config = json?.menu_tab_config?.takeIf { !it.tabs.isNullOrEmpty() }
                    ?: Gson().fromJson<BottomTab>(DEFAULT_TAB_CONFIG, BottomTab::class.java)
                // Views are built before the event is posted, so anything reacting to the event
                // finds them in place.
                crateTabView()
                EventBus.getDefault().post(UpdateLiveConfigEvent())
            }, { throwable: Throwable? ->
                HyLog.d("HomeBottomTabHelper", "start fetchTabs failure, use DEFAULT CONFIG", true)
                // Fall back to the built-in tab layout when the request fails
                config = Gson().fromJson<BottomTab>(
                    DEFAULT_TAB_CONFIG,
                    BottomTab::class.java
                )
                crateTabView()
                EventBus.getDefault().post(UpdateLiveConfigEvent())
            })
        } else {
            HyLog.d("HomeBottomTabHelper", "start fetchTabs, but tabs isn't empty, so return", true)
        }
    }

    fun applyInitialConfig(initialConfig: BottomTab) {
        // The tab list and each item are copied, so the cached config does not share those objects
        // with the caller.
        config = initialConfig.copy(
            tabs = ArrayList(initialConfig.tabs.orEmpty().map { it.copy() })
        )
        list = null
        // An empty cache forces crateTabView to rebuild from the config just set.
        tabViewList = ArrayList()
        crateTabView()
    }

    /**
     * Leaves the cached state untouched. The callback gets null on failure or when no request is
     * made, and may get a config whose tabs are empty.
     */
    fun refreshTabs(callback: (BottomTab?) -> Unit) {
        BottomTabApi().liveConfigTabs()
            ?.subscribeOn(Schedulers.io())
            ?.mainThread()
            ?.subscribe({ json: MenuTabConfigJson? ->
                callback(json?.menu_tab_config)
            }, {
                callback(null)
            })
            ?: callback(null)
    }

    @Synchronized
    fun crateTabView() {
        // Rebuilds only when the cache is empty or its count differs from the config's tabs. For
        // example, 4 cached views and 4 new tabs keep the old views, while 5 new tabs rebuild.
        // With a null config, a non-empty cache is replaced by an empty one.
        if ((tabViewList?.size ?: 0) == 0 || tabViewList?.size != config?.tabs?.size) {
            tabViewList = ArrayList()
            val optimized = HomepageStartupRuntime.isOptimized()
            config?.tabs?.forEach {
                tabViewList?.add(HomeTabView(it, optimized))
            }
        }
    }

    @Synchronized
    fun getTabViewByData(item: BottomTabItem): View {
        // Tabs are matched by id alone, and the first match wins.
        tabViewList?.forEach {
            if (it.tabItem.id == item.id) {
                return it.getView()
            }
        }
        val tabView = HomeTabView(item, HomepageStartupRuntime.isOptimized())
        // If the cache is null, the new view is returned but not kept.
        tabViewList?.add(tabView)
        return tabView.getView()
    }

    fun clear() {
        HyLog.d("HomeBottomTabHelper", "clear tabs", true)
        list?.clear()
        // tabViewList stays an empty list rather than null, so getTabViewByData can still cache
        // views after clear.
        tabViewList?.clear()
        list = null
        config = null
    }

    private fun shouldSkipLegacyFetchForOptimizedStartup(): Boolean {
        val accountManager = AccountManager.getInstance()
        // Logged-out users always take the legacy fetch.
        if (!accountManager.isLogin()) {
            return false
        }
        val snapshot = HomepageStartupRuntime.current()
            ?: HomepageLoadOptGatekeeper.createColdStartSnapshot(accountManager.currentUserId)
        return snapshot.mode == HomepageStartupRuntime.Mode.OPTIMIZED
    }
}
