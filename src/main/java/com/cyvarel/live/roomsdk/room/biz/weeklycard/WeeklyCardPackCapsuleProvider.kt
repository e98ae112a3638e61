/*
 * Supplies the weekly-card pack capsule shown in the gift panel and the half webview. setEntryType
 * picks the business type and activity id. refresh asks VipApi whether to show the entry and
 * caches a positive answer for one minute, keyed by user, type and activity id. canShow only
 * accepts a matching, unexpired cache, and createView builds one reusable view bound to the cached
 * data. Closing clears the state, re-renders the container and notifies the server. An attach
 * listener reports exposure at most once per user and game name until the view detaches or the
 * cache is cleared.
 */
package com.cyvarel.live.roomsdk.room.biz.weeklycard

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardPackEntryJson
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleProvider

import kotlinx.coroutines.launch

class WeeklyCardPackCapsuleProvider : BusinessCapsuleProvider {

    override val businessId: String = BUSINESS_ID

    override val priority: Int = PRIORITY

    /**
     * Built once in createView and reused on later calls until release drops it.
     */
    private var capsuleView: WeeklyCardPackCapsuleView? = null
    private var exposureListener: View.OnAttachStateChangeListener? = null

    private var entryType: String? = null
    private var entryActivityId: Number? = null
    /**
     * Written by refresh and read by onClick, so a click reports the scene of the last refresh.
     */
    private var currentScene = "gift_panel"

    // 曝光上报：每条驻留周期最多上报一次，离开 Window 后清零。
    private var shownGameName: String? = null
    /**
     * Together with shownGameName, this suppresses duplicate exposure reports for the same user
     * and game.
     */
    private var shownUserId: Long = 0L

    // 入口展示缓存：短时间内复用，避免每次打开刷新都请求一次。
    private var cacheUserId: Long = 0L
    private var cacheType: String? = null
    private var cacheActivityId: Number? = null
    private var cacheExpireAt: Long = 0L
    /**
     * Holds only responses whose is_show_entry is true; a negative response clears it.
     */
    private var entryData: WeeklyCardPackEntryJson? = null

    fun setEntryType(type: String?, activityId: Number? = null) {
        // The comparison uses the raw arguments, before validation.
        if (entryType == type && entryActivityId == activityId) {
            return
        }
        // Invalid types are stored as null and their activity id is dropped, e.g. ("unknown", 5)
        // leaves both fields null.
        entryType = type?.takeIf { WeeklyCardPackBizType.isValid(it) }
        entryActivityId = entryType?.let { activityId }
        clearCache()
    }

    override suspend fun refresh(container: BusinessCapsuleContainer, scene: String) {
        currentScene = scene
        if (!ContentRegionHelper.shouldShowWeeklyCard()) {
            clearCache()
            return
        }

        val type = entryType
        val activityId = entryActivityId
        if (!WeeklyCardPackBizType.isValid(type)) {
            clearCache()
            return
        }

        val requestUserId = currentUserId()
        val now = System.currentTimeMillis()
        // Cache hit: a refresh at t+30s after a successful fetch at t sends no request, while one
        // at t+61s fetches again.
        if (entryData?.is_show_entry == true &&
            cacheUserId == requestUserId &&
            cacheType == type &&
            cacheActivityId == activityId &&
            now < cacheExpireAt
        ) {
            return
        }
        // isValid declares no contract, so this check is needed before type can be passed as a
        // non-null String.
        if (type == null) {
            return
        }

        val result = VipApi().weeklyCardPackShowEntry(type, activityId).getResult()
        result.onSuccess { data ->
            if (currentUserId() != requestUserId || entryType != type || entryActivityId != activityId) {
                return@onSuccess
            }
            if (data?.is_show_entry == true) {
                entryData = data
                cacheUserId = requestUserId
                cacheType = type
                cacheActivityId = activityId
                cacheExpireAt = System.currentTimeMillis() + CACHE_TTL_MS
            } else {
                clearCache()
            }
        }.onError {
            if (currentUserId() != requestUserId || entryType != type || entryActivityId != activityId) {
                return@onError
            }
            clearCache()
        }
    }

    /**
     * Accepts only when the cache matches the current user, type and activity id and has not
     * expired. Sixty seconds after a fetch it returns false until refresh succeeds again.
     */
    override fun canShow(scene: String): Boolean {
        if (scene != "gift_panel" &&
            scene != "half_webview"
        ) {
            return false
        }
        if (!ContentRegionHelper.shouldShowWeeklyCard()) {
            return false
        }
        val type = entryType
        if (!WeeklyCardPackBizType.isValid(type)) {
            return false
        }
        val bean = entryData ?: return false
        if (!bean.is_show_entry) {
            return false
        }
        val currentUserId = currentUserId()
        return cacheUserId == currentUserId &&
                cacheType == type &&
                cacheActivityId == entryActivityId &&
                System.currentTimeMillis() < cacheExpireAt
    }

    override fun createView(container: BusinessCapsuleContainer): View {
        // The click and close listeners and the exposure listener capture the container passed on
        // the first call.
        val view = capsuleView ?: WeeklyCardPackCapsuleView(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                marginEnd = dp(container.context, 10)
                bottomMargin = dp(container.context, 9)
            }
            setOnActionClickListener {
                onClick(container.context)
            }
            setOnCloseClickListener {
                closeEntry(container)
            }
            observeExposure(this, container)
        }.also { capsuleView = it }

        // Rebinds the latest cached data on every call, including reuse of an existing view.
        entryData?.let { view.bind(it) }
        return view
    }

    override fun onShown(scene: String) {
        // Clearing the game name lets the next attach report exposure again, even for the same
        // user and game.
        shownGameName = null
        capsuleView?.context?.let {
            WeeklyCardReportHelper.reportShow(it, reportFrom(scene))
        }
    }

    override fun release() {
        capsuleView?.let { view ->
            exposureListener?.let {
                view.removeOnAttachStateChangeListener(it)
                it.onViewDetachedFromWindow(view)
            }
        }
        exposureListener = null
        capsuleView = null
        entryType = null
        entryActivityId = null
        clearCache()
    }

    fun closeEntry(container: BusinessCapsuleContainer) {
        // Falls back to the cached type when no entry type is set, and takes the activity id from
        // the same source.
        val type = entryType ?: cacheType ?: return
        val activityId = if (entryType != null) entryActivityId else cacheActivityId
        // State is cleared before renderBestProvider, so canShow returns false for this provider
        // during re-rendering.
        clearCache()
        entryType = null
        entryActivityId = null
        container.renderBestProvider()

        if (!WeeklyCardPackBizType.isValid(type)) {
            return
        }
        // Without a lifecycle scope the server is not notified; the close result is not used
        // either way.
        val scope = container.context.getLifecycleCoroutineScope() ?: return
        scope.launch {
            VipApi().weeklyCardPackCloseEntry(type, activityId).getResult()
        }
    }

    private fun onClick(context: Context) {
        // Without a non-blank jump URL, neither click reports nor navigation happen.
        val jumpUrl = entryData?.jump_url?.takeIf { it.isNotBlank() } ?: return
        val from = reportFrom(currentScene)
        WeeklyCardReportHelper.reportClick(context, from)
        WeeklyCardReportHelper.reportCapsuleClick(context, reportGameName())
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            jumpUrl,
            from,
            SchemeOpenUrlExtras(
                null,
                null,
                null,
                null,
                null,
                hashMapOf("from" to from),
            )
        )
    }

    private fun reportFrom(scene: String): String {
        return if (TextUtils.equals(scene, "half_webview")) {
            "half_webview_capsule"
        } else {
            "gift_panel_capsule"
        }
    }

    private fun reportGameName(): String? {
        // Returns null when the cached data belongs to another user, type or activity id.
        if (cacheUserId != currentUserId() ||
            cacheType != entryType ||
            cacheActivityId != entryActivityId
        ) {
            return null
        }
        // A blank game_name falls back to the type, e.g. "football".
        return entryData?.game_name?.takeIf { it.isNotBlank() } ?: cacheType
    }

    // 监听视图绑定与解绑：绑定到 Window 后上报一次曝光；解绑时清零，下次重新曝光时再上报。
    private fun observeExposure(view: View, container: BusinessCapsuleContainer) {
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // A null game name means stale or absent data, so no exposure is reported.
                val gameName = reportGameName() ?: return
                val userId = currentUserId()
                if (shownUserId == userId && shownGameName == gameName) {
                    return
                }
                shownUserId = userId
                shownGameName = gameName
                WeeklyCardReportHelper.reportShowOther(
                    container.context,
                    WeeklyCardReportHelper.TAG_NAME_ROOM_GAME_ENTRANCE,
                    gameName
                )
            }

            override fun onViewDetachedFromWindow(v: View) {
                shownGameName = null
            }
        }
        exposureListener = listener
        view.addOnAttachStateChangeListener(listener)
    }

    private fun clearCache() {
        // Resetting the game name here means the next attach after any cache reset reports
        // exposure again.
        shownGameName = null
        entryData = null
        cacheUserId = 0L
        cacheType = null
        cacheActivityId = null
        cacheExpireAt = 0L
    }

    private fun currentUserId(): Long = AccountManager.getInstance().currentUserId

    private fun dp(context: Context, value: Int): Int {
        // Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (value * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {
        const val BUSINESS_ID = "weekly_card_pack"
        const val PRIORITY = 100
        /**
         * Sixty-second lifetime of a positive show-entry response.
         */
        private const val CACHE_TTL_MS = 60_000L
    }
}
