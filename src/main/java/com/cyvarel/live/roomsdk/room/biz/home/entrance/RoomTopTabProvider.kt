/*
 * Supplies the home page's top tab list in two ways: a synchronous first snapshot read from a
 * SharedPreferences cache kept per uid and region, which falls back to two built-in tabs, and an
 * asynchronous refresh that fetches tab config from the home page API and writes it back to that
 * cache. A refresh makes sure a content region is known, binds the session token to that region,
 * then requests on an IO thread and handles the answer on the main thread. Each later stage
 * re-checks that session and region are still current, and a stale answer reaches the callback as
 * null.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.bean.home.IndexTabListJson
import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.xl.basic.coreutils.application.XLApplicationBase
import org.json.JSONObject
import rx.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicLong

object RoomTopTabProvider {
    private const val CACHE_PREFIX = "room_top_tabs"
    private const val PREF_NAME = "homepage_top_tabs"
    private const val KEY_SAVED_AT = "saved_at"
    private const val KEY_PAYLOAD = "payload"
    private const val KEY_DEFAULT_KIND_ID = "default_kind_id"
    private const val SCHEMA_VERSION = 1
    /**
     * 24 h × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private const val CACHE_TTL_MS = 24 * 60 * 60 * 1000L

    private val gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Gson() }
    private val listType: Type by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        object : TypeToken<List<KindJson>>() {}.type
    }
    /**
     * Each persist call increments this, and a persist reports success only if no other persist
     * has incremented it since.
     */
    private val cacheRevision = AtomicLong(0L)

    internal val preferences: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        XLApplicationBase.getContext().getSharedPreferences(
            BuildEnv.makeSdkPrefName(PREF_NAME),
            android.content.Context.MODE_PRIVATE,
        )
    }

    enum class Source(val value: String) { LOCAL_CACHE("local_cache"), DEFAULT("default") }

    /**
     * The DEFAULT_* values record why the built-in list was used instead of the cache.
     */
    enum class ResolveState { LOCAL_CACHE, DEFAULT_MISSING, DEFAULT_EXPIRED, DEFAULT_INVALID, DEFAULT_READ_FAILED }

    data class Snapshot(
        val data: List<KindJson>,
        val source: Source,
        val resolveState: ResolveState,
        val sessionKey: String,
        val defaultKindId: Int? = null,
    )

    private data class CachedTabs(val data: List<KindJson>, val defaultKindId: Int?)

    /**
     * The fallback snapshot never carries a defaultKindId, and cached tabs are copied so callers
     * cannot alter the parsed list.
     */
    fun loadInitial(uid: Long, contentRegion: String): Snapshot {
        val sessionKey = sessionKey(uid, contentRegion)
        val (cached, resolveState) = readCachedData(uid, contentRegion)
        if (cached != null) {
            return Snapshot(copyOf(cached.data), Source.LOCAL_CACHE, ResolveState.LOCAL_CACHE, sessionKey, cached.defaultKindId)
        }
        return Snapshot(defaultData(), Source.DEFAULT, resolveState, sessionKey)
    }

    fun refresh(
        sessionToken: HomepageSessionToken,
        callback: (List<KindJson>?) -> Unit,
    ) {
        // Same as refreshWithDefaultKindId, with the default kind id dropped.
        refreshWithDefaultKindId(sessionToken) { data, _ -> callback(data) }
    }

    fun refreshWithDefaultKindId(
        sessionToken: HomepageSessionToken,
        callback: (List<KindJson>?, Int?) -> Unit,
    ) {
        // With no region yet, the region is fetched first. The first block answers null, and the
        // second goes on to the request.
        if (ContentRegionHelper.theArea.isNullOrEmpty()) {
            ContentRegionHelper.fetchContentRegion(
                {
                    callback(null, null)
                },
            ) {
                resolveRegionAndRequest(sessionToken, callback)
            }
            return
        }
        resolveRegionAndRequest(sessionToken, callback)
    }

    private fun resolveRegionAndRequest(
        sessionToken: HomepageSessionToken,
        callback: (List<KindJson>?, Int?) -> Unit,
    ) {
        // The token is null when the session has changed, no region is known, or the token holds a
        // different region.
        val token = resolveRequestToken(sessionToken)
        if (token == null) {
            callback(null, null)
            return
        }
        HomeHotRoomDataCacheHelper.onContentRegionResolved()
        requestDefaultKindId(callback, token)
    }

    private fun requestDefaultKindId(callback: (List<KindJson>?, Int?) -> Unit, token: HomepageSessionToken) {
        // Checked before the network call so a stale token costs no request.
        if (!isRequestCurrent(token)) {
            callback(null, null)
            return
        }
        val api = ApiServiceUtil.gHomePageApi.getTabConfig()
        api.subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                GeneralSafeV1Observer<IndexTabListJson>(
                    {
                        // A list that fails isValid is treated as no data, and a kept list is
                        // copied before use.
                        val data = it?.list?.takeIf { list -> isValid(list) }?.let { list -> copyOf(list) }
                        val defaultKindId = it?.default_kind_id
                        // Stale or invalid results answer null for both values, dropping any
                        // default kind id.
                        if (data != null && isRequestCurrent(token)) {
                            // persist ends in a synchronous commit, so it runs on a background
                            // executor, and its result is posted back to the main looper.
                            AppInstances.getDefaultExecutor().execute {
                                val persisted = persist(token, data, defaultKindId)
                                Handler(Looper.getMainLooper()).post {
                                    // The defaultKindId is passed even when data is null. For
                                    // example, a failed commit gives (null, 100002) if the server
                                    // sent 100002.
                                    callback(if (persisted && isRequestCurrent(token)) data else null, defaultKindId)
                                }
                            }
                        } else callback(null, null)
                    },
                    theError = { callback(null, null) },
                ),
            )
    }

    /**
     * Invalid lists are ignored. isValid guarantees that the fixed ids 100008 and 100002 set here
     * exist in home_tabs.
     */
    fun apply(data: List<KindJson>) {
        if (!isValid(data)) return
        TabData.home_tabs = ArrayList(copyOf(data))
        TabData.main_kind_id = 100008
        TabData.date_kind_id = 100008
        TabData.hot_kind_id = 100002
        TabData.collect_kind_id = 100008
    }

    /**
     * The list must be non-empty, have unique kind_ids, and include both 100002 and 100008. For
     * example, [100008, 100002, 100002] fails on the duplicate.
     */
    fun isValid(data: List<KindJson>?): Boolean {
        if (data.isNullOrEmpty()) return false
        val ids = data.map { it.kind_id }
        return ids.distinct().size == data.size &&
            ids.any { it == 100002 } &&
            ids.any { it == 100008 }
    }

    private fun persist(sessionToken: HomepageSessionToken, data: List<KindJson>, defaultKindId: Int?): Boolean {
        if (!isRequestCurrent(sessionToken)) return false
        val revision = cacheRevision.incrementAndGet()
        val copied = copyOf(data)
        val wrapper = JSONObject()
            .put(KEY_SAVED_AT, System.currentTimeMillis())
            .put(KEY_PAYLOAD, gson.toJson(copied))
        // JSONObject.NULL keeps the key present, because putting a Kotlin null would remove it. On
        // read, `as? Int` turns it back into null.
        wrapper.put(KEY_DEFAULT_KIND_ID, defaultKindId ?: JSONObject.NULL)
        if (!isRequestCurrent(sessionToken)) return false
        // The write happens inside the registry block, which itself refuses with false if the
        // region moved away from the token's region.
        val written = HomepageSessionRegistry.runIfSameSession(sessionToken) {
            if (ContentRegionHelper.theArea != sessionToken.contentRegion) return@runIfSameSession false
            preferences.edit().putString(cacheKey(sessionToken.uid, sessionToken.contentRegion), wrapper.toString()).commit()
        }
        // A newer write in the meantime makes this one stale.
        return written && cacheRevision.get() == revision && isRequestCurrent(sessionToken)
    }

    /**
     * Holds exactly the two ids isValid requires, so the fallback always passes validation.
     */
    private fun defaultData(): List<KindJson> = listOf(
        KindJson(kind_id = 100008, kind_name = "Followed"),
        KindJson(kind_id = 100002, kind_name = "Hot"),
    )

    /**
     * Each item and its sub_kinds list are copied, so snapshots do not share those lists.
     */
    private fun copyOf(data: List<KindJson>): List<KindJson> =
        data.map { item -> item.copy(sub_kinds = item.sub_kinds?.toList()) }

    private fun readCachedData(uid: Long, contentRegion: String): Pair<CachedTabs?, ResolveState> {
        // A throwing read yields DEFAULT_READ_FAILED, and an absent entry yields DEFAULT_MISSING.
        val raw = try {
            preferences.getString(cacheKey(uid, contentRegion), null)
        } catch (_: Throwable) {
            return null to ResolveState.DEFAULT_READ_FAILED
        } ?: return null to ResolveState.DEFAULT_MISSING
        return try {
            val wrapper = JSONObject(raw)
            val savedAt = wrapper.optLong(KEY_SAVED_AT, 0L)
            val now = System.currentTimeMillis()
            // A missing or zero savedAt, a future time, or an entry older than the TTL counts as
            // expired. For example, an entry saved 25 h ago gives 90,000,000 > 86,400,000, so it
            // is expired.
            if (savedAt !in 1..now || now - savedAt > CACHE_TTL_MS) {
                return null to ResolveState.DEFAULT_EXPIRED
            }
            // Parse errors and lists failing isValid both end as DEFAULT_INVALID.
            val data: List<KindJson>? = gson.fromJson<List<KindJson>>(wrapper.optString(KEY_PAYLOAD), listType)
            if (isValid(data)) {
                CachedTabs(data!!, wrapper.opt(KEY_DEFAULT_KIND_ID) as? Int) to ResolveState.LOCAL_CACHE
            } else null to ResolveState.DEFAULT_INVALID
        } catch (_: Throwable) { null to ResolveState.DEFAULT_INVALID }
    }

    /**
     * The key combines app id, SCHEMA_VERSION, uid and region. Changing SCHEMA_VERSION makes
     * earlier entries unreachable rather than misread.
     */
    internal fun cacheKey(uid: Long, contentRegion: String) =
        "${CACHE_PREFIX}_${VariantsWorker.getAppId()}_${SCHEMA_VERSION}_${uid}_$contentRegion"

    /**
     * Only labels the Snapshot and is never used as a preferences key.
     */
    private fun sessionKey(uid: Long, contentRegion: String) = "$uid|$contentRegion|${VariantsWorker.getAppId()}|1"

    private fun resolveRequestToken(sessionToken: HomepageSessionToken): HomepageSessionToken? {
        if (!HomepageSessionRegistry.isSameSession(sessionToken)) {
            return null
        }
        val area = ContentRegionHelper.theArea
        if (area.isNullOrEmpty()) {
            return null
        }
        // An empty token region adopts the current area, while a non-empty one must already equal
        // it.
        if (sessionToken.contentRegion.isNotEmpty() && sessionToken.contentRegion != area) {
            return null
        }
        return sessionToken.copy(contentRegion = area)
    }

    /**
     * A token is current only while its session is active and the global area still equals the
     * region bound into it.
     */
    private fun isRequestCurrent(sessionToken: HomepageSessionToken): Boolean {
        return HomepageSessionRegistry.isSameSession(sessionToken) &&
            ContentRegionHelper.theArea == sessionToken.contentRegion
    }
}
