/*
 * Chooses the homepage bottom tab set, preferring a copy saved per user and content region in the
 * common preferences and otherwise falling back to four built-in tabs. The cache entry is a JSON
 * envelope holding a save time and a Gson-serialized payload. loadInitial reads and checks that
 * envelope and reports in ResolveState which case applied. persist writes a validated copy back
 * only while the given session token is still current and the active content region still matches
 * it, and isValid gates both directions.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab

import com.google.gson.Gson
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTab
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabItem
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabType
import org.json.JSONObject

object BottomTabProvider {
    private const val SCHEMA_VERSION = 2
    private const val CACHE_PREFIX = "homepage_bottom_tabs"
    private const val KEY_SAVED_AT = "saved_at"
    private const val KEY_PAYLOAD = "payload"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    private const val CACHE_TTL_MS = 24 * 60 * 60 * 1000L

    enum class Source(val value: String) {
        LOCAL_CACHE("local_cache"),
        DEFAULT("default")
    }

    /**
     * Only LOCAL_CACHE means cached data was used; each DEFAULT_ value names why the cache was
     * skipped.
     */
    enum class ResolveState {
        LOCAL_CACHE,
        DEFAULT_MISSING,
        DEFAULT_EXPIRED,
        DEFAULT_INVALID,
        DEFAULT_READ_FAILED
    }

    data class Snapshot(
        val data: BottomTab,
        val source: Source,
        val resolveState: ResolveState,
        val sessionKey: String,
    )

    private val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Gson() }

    /**
     * Cached data is returned as a copy so callers never share item objects with what was parsed.
     */
    fun loadInitial(uid: Long, contentRegion: String): Snapshot {
        val sessionKey = sessionKey(uid, contentRegion)
        val cacheResult = readCachedData(uid, contentRegion)
        cacheResult.first?.let {
            return Snapshot(copyOf(it), Source.LOCAL_CACHE, ResolveState.LOCAL_CACHE, sessionKey)
        }
        return Snapshot(defaultData(), Source.DEFAULT, cacheResult.second, sessionKey)
    }

    /**
     * Returns true only if the data is valid, the session is current before, during and after the
     * write, and the region did not change. Any failure writes nothing and returns false.
     */
    fun persist(sessionToken: HomepageSessionToken, data: BottomTab): Boolean {
        if (!isValid(data) || !isSessionCurrent(sessionToken)) return false
        val cachedData = copyOf(data)
        val envelope = JSONObject().apply {
            // The save time lets readCachedData apply the one-day TTL.
            put(KEY_SAVED_AT, System.currentTimeMillis())
            put(KEY_PAYLOAD, gson.toJson(cachedData))
        }
        // Checked again after building the envelope, so a session that ended meanwhile writes
        // nothing.
        if (!isSessionCurrent(sessionToken)) return false
        val persistedAndCurrent = HomepageSessionRegistry.runIfCurrent(sessionToken) {
            val currentContentRegion = ContentRegionHelper.theArea
            // An empty current region counts as a match, the same rule isSessionCurrent uses.
            if (currentContentRegion.isNotEmpty() && currentContentRegion != sessionToken.contentRegion) {
                return@runIfCurrent false
            }
            // commit() writes synchronously and returns whether it succeeded, and that result
            // becomes the block's result.
            AppInstances.getCommonPreference().edit()
                .putString(
                    cacheKey(sessionToken.uid, sessionToken.contentRegion),
                    envelope.toString(),
                )
                .commit()
        } && isSessionCurrent(sessionToken)
        return persistedAndCurrent
    }

    /**
     * Rejects null data, an empty list, or duplicate ids, for example ids 0, 1, 1. It also rejects
     * a hit that matches no tab id, or a set with no Room tab. Every tab must be Inner with a
     * module among the four allowed modes, or Web with a non-blank url. Any other type fails the
     * whole set.
     */
    fun isValid(data: BottomTab?): Boolean {
        if (data == null) return false
        val tabs = data.tabs.orEmpty()
        if (tabs.isEmpty()) return false
        if (tabs.map { it.id }.distinct().size != tabs.size) return false
        if (tabs.none { it.id == data.hit }) return false

        // Only Room is required to be present; the other three modes are only allowed.
        val requiredModes = setOf(
            BottomTabConst.Room.mode,
            BottomTabConst.FeedSquare.mode,
            BottomTabConst.Chat.mode,
            BottomTabConst.Me.mode,
        )
        if (tabs.none { it.module == BottomTabConst.Room.mode }) return false
        return tabs.all { item ->
            when (item.type) {
                BottomTabType.Inner.renderType ->
                    item.module != null && item.module in requiredModes
                BottomTabType.Web.renderType -> !item.url.isNullOrBlank()
                else -> false
            }
        }
    }

    /**
     * Built fresh on each call, so callers may change it freely.
     */
    private fun defaultData(): BottomTab = BottomTab(
        arrayListOf(
            BottomTabItem(
                0,
                "娛樂",
                "https://cdn.partyapp.example/tool/tab_1691754921.zip",
                0,
                1,
                "",
                "{\"en-US\":\"FUN\",\"zh-CN\":\"娱乐\",\"zh-Hant\":\"娛樂\",\"ar-EG\":\"غرفة\",\"ko-KR\":\"방\",\"vi-VN\":\"Phòng\"}",
            ),
            BottomTabItem(
                1,
                "一起玩",
                "https://cdn.partyapp.example/tool/feed_1691754921.zip",
                0,
                2,
                "",
                "{\"en-US\":\"PLAY\",\"zh-CN\":\"一起玩\",\"zh-Hant\":\"一起玩\",\"ar-EG\":\"لنلعب معا\",\"ko-KR\":\"함께 놀기\",\"vi-VN\":\"Cùng chơi\"}",
            ),
            BottomTabItem(
                4,
                "消息",
                "https://cdn.partyapp.example/tool/message_1691754921.zip",
                0,
                4,
                "",
                "{\"en-US\":\"Message\",\"zh-CN\":\"消息\",\"zh-Hant\":\"消息\",\"ar-EG\":\"رسالة\",\"ko-KR\":\"메시지\",\"vi-VN\":\"Thông điệp\"}",
            ),
            BottomTabItem(
                6,
                "我的",
                "https://cdn.partyapp.example/tool/my_1691754921.zip",
                0,
                5,
                "",
                "{\"en-US\":\"Mine\",\"zh-CN\":\"我的\",\"zh-Hant\":\"我的\",\"ar-EG\":\"أنا\",\"ko-KR\":\"나의\",\"vi-VN\":\"Của tôi\"}",
            ),
        ),
        hit = 0,
    )

    /**
     * Each item is copied into a new ArrayList, so the result shares no list or item objects with
     * the input.
     */
    private fun copyOf(data: BottomTab): BottomTab = data.copy(
        tabs = ArrayList(data.tabs.orEmpty().map { it.copy() }),
    )

    /**
     * Returns the parsed data with LOCAL_CACHE, or null with the reason it was not usable.
     */
    private fun readCachedData(uid: Long, contentRegion: String): Pair<BottomTab?, ResolveState> {
        val rawCache = try {
            AppInstances.getCommonPreference().getString(cacheKey(uid, contentRegion), null)
        } catch (_: Throwable) {
            return null to ResolveState.DEFAULT_READ_FAILED
        }
        if (rawCache == null) return null to ResolveState.DEFAULT_MISSING
        return try {
            val envelope = JSONObject(rawCache)
            val savedAt = envelope.optLong(KEY_SAVED_AT, 0L)
            val now = System.currentTimeMillis()
            // A missing save time reads as 0 and, like a future time, counts as expired. A time
            // 86,400,001 ms old is also expired.
            if (savedAt !in 1..now || now - savedAt > CACHE_TTL_MS) {
                return null to ResolveState.DEFAULT_EXPIRED
            }
            val data = gson.fromJson(
                envelope.optString(KEY_PAYLOAD),
                BottomTab::class.java,
            )
            if (isValid(data)) {
                data to ResolveState.LOCAL_CACHE
            } else {
                null to ResolveState.DEFAULT_INVALID
            }
        } catch (_: Throwable) {
            null to ResolveState.DEFAULT_INVALID
        }
    }

    /**
     * Example: uid 42, region "US" gives "homepage_bottom_tabs_pkg_wefun_2_42_US". Changing
     * SCHEMA_VERSION leaves old entries unread.
     */
    private fun cacheKey(uid: Long, contentRegion: String): String {
        return "${CACHE_PREFIX}_pkg_wefun_${SCHEMA_VERSION}_${uid}_${contentRegion}"
    }

    /**
     * Example: uid 42, region "US" gives "42|US|pkg_wefun|2".
     */
    private fun sessionKey(uid: Long, contentRegion: String): String {
        return "$uid|$contentRegion|pkg_wefun|$SCHEMA_VERSION"
    }

    /**
     * An empty current region is accepted; a non-empty one must equal the token's region.
     */
    private fun isSessionCurrent(sessionToken: HomepageSessionToken): Boolean {
        val contentRegion = ContentRegionHelper.theArea
        return HomepageSessionRegistry.isCurrent(sessionToken) &&
            (contentRegion.isEmpty() || contentRegion == sessionToken.contentRegion)
    }
}
