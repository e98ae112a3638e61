/*
 * Keeps up to 200 fetched member profiles in memory and runs account and gift requests, passing
 * each result to an optional callback. The two member lookups share the same fetch and both write
 * non-null results into the cache. The priority lookup can answer from the cache before the
 * request returns. The timely lookup always waits for the server. release empties the cache.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftDataGiftsJson
import kotlinx.coroutines.launch

object AccountInfoCache {
    const val TAG = "AccountInfoCache"

    const val MAX_SIZE = 200
    /**
     * Insertion-ordered map; after the 201st new uid is stored, the first-inserted entry is
     * dropped. Re-storing an existing uid does not move it to the newest position.
     */
    private val cacheMap = object : LinkedHashMap<Long, MemberJson>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, MemberJson>?): Boolean {
            return size > MAX_SIZE
        }
    }

    fun getGiftCache(uid: Long? = null, onCallback: ((GiftDataGiftsJson?) -> Unit)? = null) {
        // With no lifecycle scope, nothing is launched and the callback is never invoked.
        getLifecycleCoroutineScope()?.launch {
            val resp = ApiServiceUtil.gLiveApi.liveGiftReceived(uid).getResult()
            resp
                .onSuccess {
                    onCallback?.invoke(it)
                }
                .onError {
                    // The callback gets null before the error toast is shown.
                    onCallback?.invoke(null)
                    ToastUtil.showShort(it)
                }
        }
    }

    // A cached member is delivered right away; the fetched one only when nothing was cached.
    fun getMemberInfoPriorityCache(
            uid: Long? = null,
            fromWhere: String? = null,
            onCallback: ((MemberJson?) -> Unit)? = null
    ) =
            if (uid != null && uid > 0) {
                val old = cacheMap[uid]
                // Runs on the calling thread, before the fetch is started.
                old?.let { onCallback?.invoke(it) }
                yourLaunch2(
                    observable = ApiServiceUtil.gAccountApi.accountInit(uid, fromWhere ?: ""),
                    onError = {
                        onCallback?.invoke(null)
                        ToastUtil.showShort(it)
                    },
                    onSuccess = {
                        if (null != it) {
                            // A null result leaves any older cached entry in place.
                            cacheMap[uid] = it
                        }
                        UiHandler.postAction {
                            if (null == old) {
                                // With no cached entry, the fetched value, null included, is
                                // posted through UiHandler. If a cached value was already given,
                                // the fetched one only refreshes the cache. On error the callback
                                // still gets null.
                                onCallback?.invoke(it)
                            }
                        }
                    })
            } else {
                onCallback?.invoke(null)
                // The safe call gives Unit?, so this returns a plain Unit.
                Unit
            }

    fun getMemberInfoTimely(
            uid: Long? = null,
            fromWhere: String? = null,
            onCallback: ((MemberJson?) -> Unit)? = null
    ) =
            if (uid != null && uid > 0) {
                yourLaunch2(
                    observable = ApiServiceUtil.gAccountApi.accountInit(uid, fromWhere ?: ""),
                    onError = {
                        onCallback?.invoke(null)
                        ToastUtil.showShort(it)
                    },
                    onSuccess = {
                        if (null != it) {
                            cacheMap[uid] = it
                        }
                        UiHandler.postAction {
                            // Always delivered, even when a cached entry existed.
                            onCallback?.invoke(it)
                        }
                    })
            } else {
                onCallback?.invoke(null)
                Unit
            }

    fun release() {
        cacheMap.clear()
    }
}
