/*
 * Decides per user whether the homepage cold start runs in OPTIMIZED or LEGACY mode, using a
 * gating strategy held in memory and mirrored as JSON in the common preference. preload loads the
 * stored JSON once. replaceStrategy swaps in a newer strategy and writes it back on a pool thread.
 * createColdStartSnapshot turns the strategy into a runtime snapshot that stays fixed until
 * resetForAccountChanged clears it. Every query treats the strategy as absent until preload or
 * replaceStrategy sets preloadFinished.
 */
package com.cyvarel.live.app.biz.main.startup

import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.json.JSONArray
import org.json.JSONObject

internal object HomepageLoadOptGatekeeper {

    private const val TAG = "HomepageLoadOptGatekeeper"
    private const val KEY_STRATEGY = "homepage_tab_load_opt_strategy"
    private const val KEY_MASTER_SWITCH = "master_switch"
    private const val KEY_ALL_USERS = "all_users"
    private const val KEY_UIDS = "specified_grayscale_user_id"
    private const val KEY_UID_SUFFIXES = "specified_grayscale_user_id_suffix"
    private const val KEY_ROOM_LIST_CACHE_TTL_SECONDS = "room_list_cache_ttl_seconds"
    /**
     * 60 × 60 = 3600 seconds, one hour.
     */
    const val DEFAULT_ROOM_LIST_CACHE_TTL_SECONDS = 60L * 60L

    /**
     * Volatile because the unsynchronized query methods and the pool-thread writer read it.
     */
    @Volatile
    private var persistedStrategy: Strategy? = null

    @Volatile
    private var preloadFinished: Boolean = false

    /**
     * 冷启动前读取上次持久化的策略快照。
     */
    @Synchronized
    fun preload() {
        // A replaceStrategy call before preload also sets this flag, so the stale stored copy
        // never overwrites a fresher strategy.
        if (preloadFinished) {
            return
        }
        val raw = AppInstances.getCommonPreference()
            .getString(KEY_STRATEGY, null)
        persistedStrategy = raw?.let { parsePersistedStrategy(it) }
        preloadFinished = true
    }

    /**
     * 后台策略异步回来后只更新参考版本并持久化，不影响当前冷启动快照。
     */
    @Synchronized
    fun replaceStrategy(
        masterSwitch: Boolean,
        allUsers: Boolean,
        uids: Set<Long>,
        uidSuffixes: Set<Int>,
        roomListCacheTtlSeconds: Long
    ) {
        // Only negative values fall back: -1 becomes 3600, while 0 is kept.
        val normalizedTtl = roomListCacheTtlSeconds
            .takeIf { it >= 0L }
            ?: DEFAULT_ROOM_LIST_CACHE_TTL_SECONDS
        persistedStrategy = Strategy(
            masterSwitch = masterSwitch,
            allUsers = allUsers,
            uids = uids,
            uidSuffixes = uidSuffixes,
            roomListCacheTtlSeconds = normalizedTtl
        )
        preloadFinished = true
        // The writer reads the field when it runs, so queued writes all store the latest strategy.
        XLThreadPool.execute {
            persistLatestStrategy()
        }
    }

    /**
     * 首页冷启动只认首次可用快照，后续账号变化由会话层显式失效。
     */
    @Synchronized
    fun createColdStartSnapshot(uid: Long): HomepageStartupRuntime.Snapshot {
        // An installed snapshot is returned whatever uid is passed; the first one wins until it is
        // cleared.
        HomepageStartupRuntime.current()?.let { return it }
        // Before preload the strategy counts as missing, which gives LEGACY mode and the default
        // TTL.
        val strategy = persistedStrategy.takeIf { preloadFinished }
        val available = strategy != null && available(strategy, uid)
        val snapshot = HomepageStartupRuntime.Snapshot(
            mode = if (available) {
                HomepageStartupRuntime.Mode.OPTIMIZED
            } else {
                HomepageStartupRuntime.Mode.LEGACY
            },
            // 冷启动快照只属于创建时的账号，不能跟随后续 accountId 变化被动改写。
            uid = uid,
            generation = HomepageSessionRegistry.beginGeneration(),
            roomListCacheTtlSeconds = strategy?.roomListCacheTtlSeconds
                ?: DEFAULT_ROOM_LIST_CACHE_TTL_SECONDS
        )
        // installIfAbsent may keep a snapshot installed elsewhere; whichever snapshot the runtime
        // holds is returned.
        val installed = HomepageStartupRuntime.installIfAbsent(snapshot)
        return installed
    }

    fun shouldPreloadOptimizedData(uid: Long): Boolean {
        // This reads the current strategy, so after replaceStrategy it can disagree with the mode
        // of the installed snapshot.
        val strategy = persistedStrategy.takeIf { preloadFinished } ?: return false
        return available(strategy, uid)
    }

    /**
     * 冷启动 preload 使用的 cache TTL，未命中策略时返回 null。
     */
    fun roomListCacheTtlSecondsForPreload(uid: Long): Long? {
        // Null covers both a missing strategy and a uid that is gated out.
        val strategy = persistedStrategy?.takeIf { preloadFinished && available(it, uid) } ?: return null
        return strategy.roomListCacheTtlSeconds
    }

    fun resetForAccountChanged() {
        HomepageSessionRegistry.invalidate()
        HomepageStartupRuntime.clear()
    }

    /**
     * 门控判断：总开关、全量用户、指定 uid、uid 尾号。
     */
    private fun available(strategy: Strategy, uid: Long): Boolean {
        // The master switch overrides every other field.
        if (!strategy.masterSwitch) {
            return false
        }
        if (strategy.allUsers) {
            return true
        }
        if (uid in strategy.uids) {
            return true
        }
        // Matches the last decimal digit: uid 12345 gives 5, which passes if 5 is in uidSuffixes.
        return uid.toString().lastOrNull()?.digitToIntOrNull()?.let { it in strategy.uidSuffixes } == true
    }

    /**
     * 持久化内容只保留策略字段。
     */
    private fun toJson(strategy: Strategy): JSONObject = JSONObject().apply {
        put(KEY_MASTER_SWITCH, strategy.masterSwitch)
        put(KEY_ALL_USERS, strategy.allUsers)
        put(KEY_UIDS, JSONArray(strategy.uids.toList()))
        put(KEY_UID_SUFFIXES, JSONArray(strategy.uidSuffixes.toList()))
        put(KEY_ROOM_LIST_CACHE_TTL_SECONDS, strategy.roomListCacheTtlSeconds)
    }

    /**
     * 只持久化最新一版策略，写入期间策略变化时重新写入。
     */
    private fun persistLatestStrategy() {
        // If replaceStrategy runs during the write, the loop writes again. Data-class equality
        // ends the loop when the current strategy equals the one just written.
        while (true) {
            val snapshot = persistedStrategy ?: return
            AppInstances.getCommonPreference()
                .edit()
                .putString(KEY_STRATEGY, toJson(snapshot).toString())
                .commit()
            if (snapshot == persistedStrategy) {
                return
            }
        }
    }

    /**
     * 持久化只保留业务策略字段，链路身份信息不进入持久化策略快照。
     */
    private fun parsePersistedStrategy(raw: String): Strategy? {
        // Malformed JSON throws inside runCatching and yields null.
        return runCatching {
            val json = JSONObject(raw)
            Strategy(
                masterSwitch = json.optBoolean(KEY_MASTER_SWITCH, false),
                allUsers = json.optBoolean(KEY_ALL_USERS, false),
                uids = json.optJSONArray(KEY_UIDS).toLongSet(),
                uidSuffixes = json.optJSONArray(KEY_UID_SUFFIXES).toIntSet(),
                roomListCacheTtlSeconds = json.nonNegativeLongOrDefault(
                    KEY_ROOM_LIST_CACHE_TTL_SECONDS,
                    DEFAULT_ROOM_LIST_CACHE_TTL_SECONDS
                )
            )
        }.onFailure { throwable ->
            // 旧值不可解析时直接忽略旧快照，等下一次同步重新写回。
            HyLog.e(TAG, "ignore invalid persisted strategy: ${throwable.message}", true)
        }.getOrNull()
    }

    private fun JSONArray?.toLongSet(): Set<Long> {
        if (this == null) {
            return emptySet()
        }
        return buildSet {
            for (index in 0 until length()) {
                // Elements are read as strings, so numbers and numeric strings both parse; an
                // entry such as "abc" is skipped.
                optString(index).toLongOrNull()?.let(::add)
            }
        }
    }

    private fun JSONArray?.toIntSet(): Set<Int> {
        if (this == null) {
            return emptySet()
        }
        return buildSet {
            for (index in 0 until length()) {
                // Suffix values are not range-checked; 12 is kept even though it can never match a
                // single digit.
                optString(index).toIntOrNull()?.let(::add)
            }
        }
    }

    private fun JSONObject.nonNegativeLongOrDefault(key: String, defaultValue: Long): Long {
        // A string value such as "3600" falls back to the default; a fractional number is
        // truncated, so 90.7 gives 90.
        val value = opt(key)
        return when (value) {
            is Number -> value.toLong().takeIf { it >= 0L } ?: defaultValue
            else -> defaultValue
        }
    }

    /**
     * 本地持久化与后台同步的共用数据结构。
     */
    private data class Strategy(
        val masterSwitch: Boolean,
        val allUsers: Boolean,
        val uids: Set<Long>,
        val uidSuffixes: Set<Int>,
        val roomListCacheTtlSeconds: Long
    )
}
