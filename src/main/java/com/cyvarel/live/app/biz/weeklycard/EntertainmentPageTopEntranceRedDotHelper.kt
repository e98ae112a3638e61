/*
 * Keeps one shared state for the VIP and weekly card entrances at the top of the entertainment
 * page, and for their red dots. A caller passes a coroutine scope and a lifecycle check to
 * refreshIfNeeded. It first compares the current user, region and card settings with the saved
 * snapshot. When anything differs, performFullInitialization builds the entrance list and sends it
 * to the callback; otherwise only the red dots are fetched again. refreshRedDotOnly fetches both
 * red-dot responses, caches them, rebuilds the list when the weekly card icon or entry flag
 * changes, and then calls onUpdateRedDot. onContentRegionChanged and onLogout clear the state.
 */
package com.cyvarel.live.app.biz.weeklycard

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.bean.vip.VipHomeReddotJson
import com.cyvarel.live.roomsdk.bean.vip.WeeklyCardRedDotJson
import com.cyvarel.live.roomsdk.bean.weeklycard.EntertainmentPageTopEntranceConfig
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object EntertainmentPageTopEntranceRedDotHelper {
    
    private const val TAG = "EntertainmentPageTopEntranceRedDot"
    
    // 红点刷新防抖间隔（毫秒）
    private const val DEBOUNCE_INTERVAL_MS = 2000L
    
    /**
     * Set only when a fetch actually starts. Its starting value of 0 lets the first call pass the
     * time check.
     */
    private var lastRedDotRefreshTime = 0L
    
    /**
     * This flag and the four fields after it form the snapshot that resetInitializationIfNeeded
     * compares against. If any value differs, the next refresh rebuilds the entrance list.
     */
    private var isEntrancesInitialized = false
    private var lastInitializedUserId = 0L
    private var lastInitializedContentArea = ""
    private var lastInitializedVipConfig = false
    private var lastInitializedWeeklyCardConfig = false
    
    /**
     * Every call to it is guarded by lifecycleCheck. onLogout sets it to null, so nothing is
     * delivered until setCallback is called again.
     */
    private var callback: OnEntranceInitCallback? = null
    
    /**
     * Cached server responses. They are null until a fetch succeeds, and they go back to null on a
     * failed fetch, a snapshot reset, a region change or logout.
     */
    private var vipReddot: VipHomeReddotJson? = null
    private var weeklyCardReddot: WeeklyCardRedDotJson? = null

    /**
     * Lets only one fetch run at a time. The finally block resets it.
     */
    private val isRefreshingRedDot = AtomicBoolean(false)

    /**
     * getWeeklyCardLocalFlag reads this key with a default of true.
     */
    const val KEY_WEEKLY_CARD_RED_HOT = "weekly_card_home_page_top_entrance_red_hot"
    
    interface OnEntranceInitCallback {
        fun onInitEntrances(entranceList: List<EntertainmentPageTopEntranceConfig>)
        
        /**
         * The shown code calls this only with (false, null), after both fetch results are handled.
         * The state of each entrance is available from getCurrentRedDotState.
         */
        fun onUpdateRedDot(shouldShow: Boolean, currentEntranceType: String?)
    }

    fun setCallback(callback: OnEntranceInitCallback?) {
        this.callback = callback
        HyLog.d(TAG, "setCallback: ${if (callback != null) "set" else "cleared"}")
    }
    
    /**
     * Compares five current values with the snapshot. A missing user counts as id 0. Example: the
     * snapshot holds user 100 and user 200 logs in, so the ids differ. The snapshot then records
     * 200, the flag becomes false and both caches are dropped.
     */
    fun resetInitializationIfNeeded() {
        val currentUserId = AccountManager.instance.account.userInfo?.id ?: 0L
        val currentContentArea = ContentRegionHelper.getContentRegionArea()
        val currentShowVipCard = ContentRegionHelper.shouldShowVipCard()
        val currentShowWeeklyCard = ContentRegionHelper.shouldShowWeeklyCard()
        
        if (!isEntrancesInitialized || 
            currentUserId != lastInitializedUserId || 
            currentContentArea != lastInitializedContentArea ||
            currentShowVipCard != lastInitializedVipConfig ||
            currentShowWeeklyCard != lastInitializedWeeklyCardConfig) {
            
            HyLog.d(TAG, "resetInitializationIfNeeded: reset needed, userId=$currentUserId, area=$currentContentArea, vip=$currentShowVipCard, weeklyCard=$currentShowWeeklyCard")
            
            isEntrancesInitialized = false
            lastInitializedUserId = currentUserId
            lastInitializedContentArea = currentContentArea
            lastInitializedVipConfig = currentShowVipCard
            lastInitializedWeeklyCardConfig = currentShowWeeklyCard
            vipReddot = null
            weeklyCardReddot = null
        }
    }
    
    /**
     * trigger is used only in log messages. lifecycleCheck is checked again before each callback,
     * because the fetch finishes later.
     */
    fun refreshIfNeeded(
        trigger: String,
        coroutineScope: CoroutineScope,
        lifecycleCheck: () -> Boolean
    ) {
        if (!lifecycleCheck()) {
            HyLog.d(TAG, "refreshIfNeeded: lifecycle check failed, skip refresh [trigger=$trigger]")
            return
        }
        
        // Must run before the flag is read, so that a changed user or region leads to a full
        // initialization instead of a red-dot refresh.
        resetInitializationIfNeeded()
        
        if (!isEntrancesInitialized) {
            HyLog.d(TAG, "refreshIfNeeded: first time initialization [trigger=$trigger]")
            performFullInitialization(coroutineScope, lifecycleCheck)
        } else {
            HyLog.d(TAG, "refreshIfNeeded: refresh red dot only [trigger=$trigger]")
            refreshRedDotOnly(coroutineScope, lifecycleCheck)
        }
    }
    
    /**
     * The weekly card appears only if the region allows it and the cached response has
     * is_show_entry true. Right after a reset the cache is null, so the first list leaves the
     * weekly card out. The later fetch then sees is_show_entry go from false to true and rebuilds
     * the list.
     */
    private fun performFullInitialization(
        coroutineScope: CoroutineScope,
        lifecycleCheck: () -> Boolean
    ) {
        if (!lifecycleCheck()) return
        
        val shouldShowVipCard = ContentRegionHelper.shouldShowVipCard()
        val shouldShowWeeklyCard = ContentRegionHelper.shouldShowWeeklyCard() &&
                weeklyCardReddot?.is_show_entry == true
        
        // When the region allows the weekly card, red dots are still fetched on this path, and
        // the result can rebuild the list.
        if (!shouldShowVipCard && !shouldShowWeeklyCard) {
            HyLog.d(TAG, "performFullInitialization: both entrances hidden, skip initialization")
            if (lifecycleCheck()) {
                callback?.onInitEntrances(emptyList())
            }
            // Set before the fetch starts, so the rebuild condition in refreshRedDotOnly is
            // already true when the response arrives.
            isEntrancesInitialized = true
            if (ContentRegionHelper.shouldShowWeeklyCard()) {
                refreshRedDotOnly(coroutineScope, lifecycleCheck)
            }
            return
        }
        
        val entranceList = buildEntranceList(shouldShowVipCard, shouldShowWeeklyCard)
        if (lifecycleCheck()) {
            callback?.onInitEntrances(entranceList)
        }
        
        isEntrancesInitialized = true
        
        refreshRedDotOnly(coroutineScope, lifecycleCheck)
    }
    
    /**
     * Skips a call if the last fetch started less than 2000 ms ago, or if a fetch is still
     * running. Example: a fetch starts at 10000, so a call at 11500 is skipped. A call at 12000
     * passes the time check but still fails the flag if the first fetch has not finished. The
     * timestamp is stored only after the flag is taken.
     */
    private fun refreshRedDotOnly(
        coroutineScope: CoroutineScope,
        lifecycleCheck: () -> Boolean
    ) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRedDotRefreshTime < DEBOUNCE_INTERVAL_MS) {
            HyLog.d(TAG, "refreshRedDotOnly: debounced by time, skip refresh")
            return
        }
        
        if (!lifecycleCheck()) return
        
        if (!isRefreshingRedDot.compareAndSet(false, true)) {
            HyLog.d(TAG, "refreshRedDotOnly: debounced by concurrent request, skip refresh")
            return
        }
        
        lastRedDotRefreshTime = currentTime
        
        coroutineScope.launch {
            try {
                // Both requests start with async in the same coroutine, so they run at the same
                // time. Each one is awaited before either result is handled.
                val vipDeferred = async { VipApi().redHot(1).getResult() }
                val weeklyCardDeferred = async { VipApi().weeklyCardRedHot().getResult() }
                
                val vipResult = vipDeferred.await()
                val weeklyCardResult = weeklyCardDeferred.await()
                
                vipResult.onSuccess { reddot ->
                    vipReddot = reddot
                    HyLog.d(TAG, "refreshRedDotOnly: VIP red dot success, is_show_red_hot=${reddot?.is_show_red_hot}")
                }.onError {
                    // With the cache cleared, getCurrentRedDotState returns false for "vip".
                    vipReddot = null
                    HyLog.w(TAG, "refreshRedDotOnly: VIP red dot failed, ${it.message}")
                }
                
                // The old icon URL and entry flag are read before the cache is replaced, so they
                // can be compared with the new values.
                weeklyCardResult.onSuccess { reddot ->
                    val oldTopIconUrl = weeklyCardReddot?.top_icon_url
                    val oldIsShowEntry = weeklyCardReddot?.is_show_entry ?: false
                    weeklyCardReddot = reddot
                    val newTopIconUrl = reddot?.top_icon_url
                    val newIsShowEntry = reddot?.is_show_entry ?: false
                    HyLog.d(
                        TAG,
                        "refreshRedDotOnly: WeeklyCard red dot success, is_show_red_hot=${reddot?.is_show_red_hot}, is_show_entry=$newIsShowEntry, top_icon_url=$newTopIconUrl"
                    )
                    val iconUrlChanged = oldTopIconUrl != newTopIconUrl
                    val entryVisibilityChanged = oldIsShowEntry != newIsShowEntry
                    // Rebuilds only after initialization. Before that, performFullInitialization
                    // builds the list from the same cache.
                    if ((iconUrlChanged || entryVisibilityChanged) && isEntrancesInitialized) {
                        HyLog.d(
                            TAG,
                            "refreshRedDotOnly: icon URL or entry visibility changed, reinitializing entrances (iconUrlChanged=$iconUrlChanged, entryVisibilityChanged=$entryVisibilityChanged)"
                        )
                        val shouldShowVipCard = ContentRegionHelper.shouldShowVipCard()
                        val shouldShowWeeklyCard = ContentRegionHelper.shouldShowWeeklyCard() && newIsShowEntry
                        val entranceList = buildEntranceList(shouldShowVipCard, shouldShowWeeklyCard)
                        if (lifecycleCheck()) {
                            callback?.onInitEntrances(entranceList)
                        }
                    }
                }.onError {
                    // A failure clears the cache but does not rebuild the list. Entrances already
                    // shown stay until a later successful response changes them.
                    weeklyCardReddot = null
                    HyLog.w(TAG, "refreshRedDotOnly: WeeklyCard red dot failed, ${it.message}")
                }
                
                // Runs after both results are handled, whether they succeeded or not.
                if (lifecycleCheck()) {
                    callback?.onUpdateRedDot(false, null)
                }
                
            } catch (e: Exception) {
                HyLog.e(TAG, "refreshRedDotOnly: exception, ${e.message}", e)
            } finally {
                // Resetting the flag in finally means an exception cannot block later refreshes.
                isRefreshingRedDot.set(false)
            }
        }
    }


    /**
     * "vip" follows only the server flag. "weekly_card" shows a dot if either the local preference
     * or the server flag is true. Because the preference defaults to true, the weekly dot shows
     * even with no response until that key is stored as false. Any other type returns false.
     */
    fun getCurrentRedDotState(entranceType: String): Boolean {
        return when (entranceType) {
            "vip" -> vipReddot?.is_show_red_hot ?: false
            "weekly_card" -> {
                val weeklyReddotShow = weeklyCardReddot?.is_show_red_hot ?: false
                val weeklylocalShow = getWeeklyCardLocalFlag()
                weeklylocalShow || weeklyReddotShow
            }

            else -> false
        }
    }

    /**
     * 从 SharedPreferences 读取 "每周卡入口红点"本地标记
     * - 未设置时默认 true
     */
    private fun getWeeklyCardLocalFlag(): Boolean {
        return AppInstances.getCommonPreference()
            .getBoolean(KEY_WEEKLY_CARD_RED_HOT, true)
    }
    
    /**
     * Adds the VIP entrance first, then the weekly card. When the config has no jump URL, the
     * entrance gets an empty string.
     */
    private fun buildEntranceList(
        shouldShowVipCard: Boolean,
        shouldShowWeeklyCard: Boolean
    ): List<EntertainmentPageTopEntranceConfig> {
        val list = ArrayList<EntertainmentPageTopEntranceConfig>()
        
        if (shouldShowVipCard) {
            list.add(
                EntertainmentPageTopEntranceConfig(
                    iconResId = 2131234129,
                    iconUrl = null,
                    jumpUrl = ConfigManager.webUrlConfigContentJson?.vip_card ?: "",
                    entranceType = "vip",
                    entranceId = "vip_entrance"
                )
            )
        }
        
        if (shouldShowWeeklyCard) {
            val topIconUrl = weeklyCardReddot?.top_icon_url
            // If the URL is null or "", the bundled icon resource is used and iconUrl is null.
            // Otherwise the remote URL is used and no resource id is set.
            val isUrlEmpty = topIconUrl.isNullOrEmpty()
            list.add(
                EntertainmentPageTopEntranceConfig(
                    iconResId = if (isUrlEmpty) 2131234132 else null,
                    iconUrl = if (isUrlEmpty) null else topIconUrl,
                    jumpUrl = ConfigManager.webUrlConfigContentJson?.vip_week_card ?: "",
                    entranceType = "weekly_card",
                    entranceId = "weekly_card_entrance"
                )
            )
        }
        
        return list
    }
    
    /**
     * Clears the region and card snapshot and both caches, so the next refreshIfNeeded does a full
     * initialization. The user id and callback are kept.
     */
    fun onContentRegionChanged() {
        HyLog.d(TAG, "onContentRegionChanged: reset initialization")
        isEntrancesInitialized = false
        lastInitializedContentArea = ""
        lastInitializedVipConfig = false
        lastInitializedWeeklyCardConfig = false
        vipReddot = null
        weeklyCardReddot = null
    }
    
    /**
     * Does the same reset as a region change. It also clears the user id and the callback.
     */
    fun onLogout() {
        HyLog.d(TAG, "onLogout: reset initialization and clear callback")
        isEntrancesInitialized = false
        lastInitializedUserId = 0L
        lastInitializedContentArea = ""
        lastInitializedVipConfig = false
        lastInitializedWeeklyCardConfig = false
        callback = null
        vipReddot = null
        weeklyCardReddot = null
    }
}
