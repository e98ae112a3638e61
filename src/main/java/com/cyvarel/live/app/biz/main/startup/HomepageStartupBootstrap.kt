/*
 * On cold start, refreshes the gatekeeper, then preloads tab data for the current user if allowed,
 * and restores the hot-room disk snapshot.
 */
package com.cyvarel.live.app.biz.main.startup

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.roomsdk.room.biz.home.HomeHotRoomDataCacheHelper

/**
 * 首页 / App 冷启动：门控拉取 + 可选热门房磁盘快照恢复。
 */
object HomepageStartupBootstrap {

    fun preloadForAppStartup() {
        HomepageLoadOptGatekeeper.preload()
        val uid = AccountManager.getInstance().currentUserId
        if (!HomepageLoadOptGatekeeper.shouldPreloadOptimizedData(uid)) return
        HomepageTabStartupCoordinator.preload(uid)
        // A null TTL skips the disk snapshot restore but keeps the tab preload that has already
        // run.
        val ttl = HomepageLoadOptGatekeeper.roomListCacheTtlSecondsForPreload(uid) ?: return
        HomeHotRoomDataCacheHelper.preloadDiskSnapshotForAppStartup(uid, ttl)
    }
}
