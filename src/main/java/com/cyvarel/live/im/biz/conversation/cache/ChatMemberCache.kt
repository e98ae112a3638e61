/*
 * Keeps MemberJson per uid in an access-ordered map that holds at most 200 entries and treats
 * entries older than five minutes as expired. getMemberInfo answers from a fresh cache hit.
 * Otherwise it asks the new IM API for the account and caches the returned object. It then fetches
 * online, noble and banned status, merges that into the same cached object and invokes the
 * callback. cacheMap and noResultUidList are shared mutable state in this singleton.
 */
package com.cyvarel.live.im.biz.conversation.cache

import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.chat.newim.NewImGetAccountByMidsJson
import com.cyvarel.live.roomsdk.bean.other.UserStatusJson
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper
import com.cyvarel.live.util.log.HyLog
import org.json.JSONArray

internal object ChatMemberCache {
    const val TAG = "ImChat.MemberCache"
    const val FROM_CACHE = "cache"
    const val FROM_SERVER = "server"
    private const val CACHE_TIMEOUT_MS = 5 * 60 * 1000 // 5分钟
    const val MAX_SIZE = 200 // 最大缓存数量

    data class CacheEntry(
        val data: MemberJson,
        val timestamp: Long = System.currentTimeMillis()
    )

    /**
     * The true access-order flag makes reads move an entry to the tail. removeEldestEntry then
     * drops the least recently accessed entry once size exceeds 200, so inserting a 201st uid
     * evicts one.
     */
    var cacheMap: LinkedHashMap<Long, CacheEntry> = object : LinkedHashMap<Long, CacheEntry>(MAX_SIZE, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, CacheEntry>?): Boolean {
            return size > MAX_SIZE
        }
    }
    /**
     * Collects uids for which the server returned no data; it is only appended to here and is not
     * cleared by release.
     */
    private val noResultUidList = mutableListOf<Long>()

    private fun batchFetchUserStatus(
        uidList: List<Long>,
        failCallback: ((String?) -> Unit)? = null,
        successCallback: () -> Unit
    ) {
        ChatHelper.fetchBatchUserStatus(uidList, { map: UserStatusJson ->
            handleBatchFetchUserStatusSuccess(map, successCallback)
        }, failCallback = { failMsg: String? ->
            HyLog.d(TAG, "batchFetchUserStatus failCallback, cuz $failMsg", true)
            failCallback?.invoke(failMsg)
        })
    }

    private fun handleBatchFetchUserStatusSuccess(
        map: UserStatusJson,
        successCallback: () -> Unit
    ) {
        // Keys arrive as strings, and non-numeric keys are skipped. Only uids already in cacheMap
        // are updated, so status for uncached uids is discarded.
        map.map.forEach { (str, info) ->
            str.toLongOrNull()?.let { uid ->
                cacheMap[uid]?.let { entry ->
                    entry.data.online_status = if (info.is_online) 1 else 0
                    // noble_info is only written when live_privilege is non-null.
                    entry.data.live_privilege?.noble_info = info.nobel
                    entry.data.banned = info.is_banned
                    // 刷新时间戳
                    cacheMap[uid] = entry.copy(timestamp = System.currentTimeMillis())
                }
            }
        }
        successCallback()
    }

    /**
     * 获取用户信息
     *
     * @param uid 用户ID
     * @param useCache 是否使用缓存
     * @param onCallback 回调函数
     */
    fun getMemberInfo(
        uid: Long? = null,
        useCache: Boolean = true,
        onCallback: ((MemberJson?) -> Unit)? = null
    ) {
        /**
         * 检查缓存是否有效
         */
        fun checkCacheValid(uid: Long): MemberJson? {
            // Example: an entry stored at time t and read at t+300001 ms is removed and null is
            // returned, which leads to a network fetch. At exactly t+300000 it is still returned,
            // because the test is strictly greater.
            return cacheMap[uid]?.let { entry ->
                if (System.currentTimeMillis() - entry.timestamp > CACHE_TIMEOUT_MS) {
                    cacheMap.remove(uid)
                    null
                } else {
                    entry.data
                }
            }
        }

        // Null or non-positive uids answer null immediately without a request.
        if (uid == null || uid <= 0) {
            onCallback?.invoke(null)
            return
        }

        // 检查缓存
        if (useCache) {
            checkCacheValid(uid)?.let { cachedData ->
                onCallback?.invoke(cachedData)
                return
            }
        }

        // 发起网络请求
        val param = JSONArray().apply {
            put(uid)
        }
        val observable = ApiServiceUtil.gNewImApi.getAccountByMidList(param)
        // Errors give the callback null. A NullPointerException is the only error that skips the
        // toast.
        yourLaunch2(observable = observable, onError = {
            onCallback?.invoke(null)
            // 过滤掉空异常
            if (it !is NullPointerException) {
                ToastUtil.showShort(it)
            }
        }, onSuccess = {
            handleNetworkResponse(it, uid, onCallback)
        })
    }

    private fun handleNetworkResponse(
        it: NewImGetAccountByMidsJson?,
        uid: Long,
        onCallback: ((MemberJson?) -> Unit)?
    ) {
        val data = it?.account_map
        // mid返回mid和数据null表示不存在mid
        if (data == null) {
            noResultUidList.add(uid)
            onCallback?.invoke(null)
        } else {
            // Only the key equal to the requested uid triggers caching and the callback. If no key
            // matches, onCallback is not invoked on this path.
            for ((tUid, data1) in data) {
                tUid ?: continue
                tUid.toLongOrNull()?.let { mid ->
                    if (data1 == null) {
                        // Records the requested uid, not the key's mid, whenever any entry's value
                        // is null.
                        noResultUidList.add(uid)
                    }
                    if (mid == uid) {
                        // Stamps the id from the map key onto the returned object before caching
                        // it.
                        data1?.id = mid

                        data1?.let { json ->
                            cacheMap[mid] = CacheEntry(json) // 使用默认时间戳创建新的条目
                        }

                        // data1 is the same object held in the cache, so on success the status
                        // merge has updated it before the callback receives it.
                        batchFetchUserStatus(listOf(uid), failCallback = {
                            onCallback?.invoke(data1)
                        }, successCallback = {
                            onCallback?.invoke(data1)
                        })
                    }
                }
            }
        }
    }

    /**
     * Clears only the member cache; noResultUidList keeps its contents.
     */
    fun release() {
        cacheMap.clear()
    }
}
