/*
 * Caches the intimacy rule config, fetching it at most once at a time while callers wait in a
 * shared queue; the lookup helpers read that cache to map a relation's kind, rank and grade ids to
 * image URLs. The other request functions launch coroutines that call IntimacyApi to list, invite,
 * pin, accept or reject relations, and report through callbacks or toasts. Two navigation helpers
 * open relation pages through scheme URLs. The lookups return null fields until requestConfig has
 * stored data, so callers should request the config first.
 */
package com.cyvarel.live.base.biz.intimacy

import android.content.Context
import android.net.Uri
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySmallEffectsData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object IntimacyManager {
    const val TYPE_RELATION_GUIMI = 1
    const val TYPE_RELATION_ZHIJI = 2
    const val TYPE_RELATION_BRO = 3

    const val CHAT_TYPE_RELATION_STATUS_APPLYING = 1
    const val CHAT_TYPE_RELATION_STATUS_BUILD = 2
    const val CHAT_TYPE_RELATION_STATUS_BUILDED = 3
    const val CHAT_TYPE_RELATION_STATUS_REJECT = 4
    const val CHAT_TYPE_RELATION_STATUS_REPLACED = 5
    const val CHAT_TYPE_RELATION_STATUS_DISCUSS_BROKE = 6
    const val CHAT_TYPE_RELATION_STATUS_PAY_BROKE = 7

    private const val OPEN_RELATIONSHIPS_HOST = "openRelationships"
    private const val RELATIONSHIPS_PAGE_OURS = "ours"
    private const val CLOSE_FRIEND_SECTION = "close_friend"

    /**
     * Set only after a successful fetch that returned data, and never cleared here, so once it is
     * set every requestConfig call answers at once without a network request.
     */
    var intimacyConfig: IntimacyRuleData? = null
    /**
     * Read and written only under configRequestLock, so only one fetch is in flight at a time.
     */
    private var isConfigRequesting = false
    private val configRequestLock = Any()
    private val configCallbacks = mutableListOf<(Int, String?) -> Unit>()
    /**
     * SupervisorJob keeps a failed fetch from cancelling this scope, so later fetches can still
     * launch; Main.immediate runs the fetch body and its queued callbacks on the main thread.
     */
    private val configRequestScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * 获取配置
     */
    fun requestConfig(
        scope: CoroutineScope? = null,
        callback: ((Int, String?) -> Unit)? = null
    ) {
        // Fast path without the lock: the callback gets code 0 and an empty message.
        if (intimacyConfig != null) {
            callback?.invoke(0, "")
            return
        }
        // Re-checks under the lock because a fetch may finish between the fast path and here; only
        // the caller that flips the flag starts the fetch, and the others just queue their
        // callback.
        var shouldStart = false
        synchronized(configRequestLock) {
            if (intimacyConfig == null) {
                if (callback != null) {
                    configCallbacks.add(callback)
                }
                if (!isConfigRequesting) {
                    isConfigRequesting = true
                    shouldStart = true
                }
            }
        }
        if (shouldStart) {
            configRequestScope.launch {
                val result = try {
                    IntimacyApi().getRule().getResult()
                } catch (e: CancellationException) {
                    finishConfigRequest(1, e.message)
                    throw e
                } catch (e: Throwable) {
                    // Any other exception reports code 1 with its message; there is no retry, and
                    // the next requestConfig call starts a fresh fetch.
                    finishConfigRequest(1, e.message)
                    return@launch
                }
                result.onSuccess { data ->
                    if (data == null) {
                        // A successful response without data counts as a failure, so
                        // intimacyConfig stays null.
                        finishConfigRequest(1, null)
                    } else {
                        // Stored before the callbacks run so that they can read the new config.
                        intimacyConfig = data
                        finishConfigRequest(0, "")
                    }
                }.onError {
                    finishConfigRequest(1, it.message)
                }
            }
        } else if (intimacyConfig != null) {
            callback?.invoke(0, "")
        }
    }

    /**
     * Takes a snapshot of the queue and clears it under the lock, then invokes outside it; the
     * flag is reset first, so a callback that calls requestConfig after a failure starts a new
     * fetch instead of joining a list that is being iterated.
     */
    private fun finishConfigRequest(code: Int, msg: String?) {
        val callbacks = synchronized(configRequestLock) {
            isConfigRequesting = false
            val pending = configCallbacks.toList()
            configCallbacks.clear()
            pending
        }
        callbacks.forEach { it.invoke(code, msg) }
    }

    /**
     * The callback runs whether the fetch succeeded or not, because the code and message are
     * ignored.
     */
    private fun checkConfig(callback: (() -> Unit)?) {
        if (intimacyConfig != null) {
            callback?.invoke()
            return
        }
        requestConfig(callback = { _, _ ->
            callback?.invoke()
        })
    }

    /**
     * Matches kind_id, then rank_id within that kind's ranks, and matches grade_id separately; if
     * several entries match, the last one wins, and any field stays null when the config is
     * missing or nothing matches. For example, kind 2, rank 5 and grade 3 take the background,
     * title background and masking URLs from rank 5 of kind 2, and the frame and pledge URLs from
     * grade 3.
     */
    fun getEffectByRelation(data: IntimacyRelationList.Relations): IntimacySmallEffectsData {
        var rankBackground: String? = null
        var kindBackground: String? = null
        var titleBgUrl: String? = null
        var maskingUrl: String? = null
        intimacyConfig?.relations?.forEach { relation ->
            if (relation.kind_id == data.kind_id) {
                relation.ranks?.forEach { rank ->
                    if (rank.id == data.rank_id) {
                        rankBackground = rank.background_url
                        kindBackground = rank.title_background_url
                        maskingUrl = rank.masking_url
                    }
                }
            }
        }

        var gradeBackground: String? = null
        var gradeBackgroundLight: String? = null
        intimacyConfig?.grades?.forEach { intimacyGrade ->
            if (intimacyGrade.id == data.grade_id) {
                gradeBackground = intimacyGrade.frame_url
                gradeBackgroundLight = intimacyGrade.pledge_url
            }
        }

        // The arguments are positional, so this order must match the constructor: rank background,
        // grade frame, title background, masking, pledge.
        return IntimacySmallEffectsData(
            rankBackground,
            gradeBackground,
            kindBackground,
            maskingUrl,
            gradeBackgroundLight
        )
    }

    /**
     * Unlike getEffectByRelation, this returns the first match through a non-local return out of
     * the forEach lambdas.
     */
    fun getConfigDataById(kId: Int, rId: Int): IntimacyRuleData.Relations.Ranks? {
        intimacyConfig?.relations?.forEach { relations ->
            if (relations.kind_id == kId) {
                relations.ranks?.forEach { ranks ->
                    // 等级id
                    if (ranks.id == rId) {
                        return ranks
                    }
                }
            }
        }
        return null
    }

    fun requestLimitRelation(
        formMid: Long?,
        targetMid: Long?,
        page: String?,
        kind: Int = 2,
        limit: Int = 3,
        scope: CoroutineScope? = null,
        callback: ((IntimacyLimiRelationList?) -> Unit)? = null
    ) {

        // For kind 2 the target confirms and no qualify mid is sent; for any other kind the sender
        // confirms and the target is the qualify mid. For example, formMid 10 and targetMid 20
        // give confirm 20 and qualify null for kind 2, and confirm 10 and qualify 20 for kind 1.
        val confirmMid = if (kind == 2) targetMid else formMid
        val qualifyMid = if (kind == 2) null else targetMid
        (scope ?: getLifecycleCoroutineScope())?.launch {
            IntimacyApi().listQualifys(
                confirmMid,
                qualifyMid,
                kind,
                limit,
                page
            ).getResult().onSuccess { list ->
                val newList = ArrayList<IntimacyLimiRelationList.QualifyRelation>().also {
                    // expire_time is compared in seconds; with now at 1000, infos expiring at 900
                    // and 1100 keep only 1100, and a relation whose infos have all expired is
                    // dropped entirely.
                    list?.qualify_relations?.forEach { item ->
                        // 去掉过期的亲密关系
                        val activeRelations = item.qualify_infos?.filter { rela ->
                            rela.expire_time > System.currentTimeMillis() / 1000
                        }
                        if (!activeRelations.isNullOrEmpty()) {
                            item.qualify_infos = activeRelations
                            it.add(item)
                        }
                    }
                }
                // Mutates the response in place; a null response reaches the callback as null even
                // on success.
                list?.qualify_relations = newList
                callback?.invoke(list)
            }.onError {
                callback?.invoke(null)
            }
        }
    }

    fun requestNormalRelationPreview(
        mid: Long?,
        limit: Int = 3,
        page: String? = null,
        scope: CoroutineScope? = null,
        callback: ((IntimacyRelationList?) -> Unit)? = null,
    ) {
        (scope ?: getLifecycleCoroutineScope())?.launch {
            IntimacyApi().list(mid, 1, limit, page).getResult().onSuccess { data ->
                callback?.invoke(data)
            }.onError {
                callback?.invoke(null)
            }
        }
    }

    fun requestInvite(mids: List<Long>) {
        getLifecycleCoroutineScope()?.launch {
            // The current user is sent as the inviter. The success toast appears only if there is
            // a current activity, while an error toast is shown without one.
            IntimacyApi().request(AccountManager.getInstance().currentUserId, mids)
                .getResult().onSuccess {
                    ActivityInstanceUtils.getCurrentActivity()?.let { activity ->
                        ToastUtil.showShort(activity.getString(R_2.string.xlvs_invitation_successful_tips))
                    }
                }.onError {
                    ToastUtil.showShort(it.message)
                }
        }
    }

    fun pinToTop(
        mid: Long?,
        relationId: String?,
        mode: Int = 1,
        callback: (() -> Unit)? = null
    ) {
        // The callback runs only on success; on error a toast shows the message and the callback
        // is never invoked.
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().topQualify(
                AccountManager.getInstance().currentUserId,
                mid,
                mode,
                relationId
            ).getResult()
                .onSuccess {
                    callback?.invoke()
                }.onError {
                    ToastUtil.showShort(it.message)
                }
        }
    }

    fun refuseInvite(id: String?, callback: (() -> Unit)? = null) {
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().reject(id).getResult().onSuccess {
                callback?.invoke()
            }.onError {
                ToastUtil.showShort(it.message)
            }
        }
    }

    fun acceptInvite(id: String?, callback: (() -> Unit)? = null) {
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().accept(id, true).getResult().onSuccess {
                callback?.invoke()
            }.onError {
                ToastUtil.showShort(it.message)
            }
        }
    }

    fun openRelationZone(context: Context, isGuest: Int, mid: String?, targetMid: String?) {
        // Missing mids become empty strings, so the extras map never holds null.
        val extras = HashMap<String, Any>().apply {
            put("is_guest", isGuest)
            put("mid", mid ?: "")
            put("target_mid", targetMid ?: "")
        }
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            ConfigManager.webUrlConfigContentJson?.intimacy_space,
            extras = SchemeOpenUrlExtras(extMap = extras)
        )
    }

    fun openPairCloseFriend(context: Context, targetMid: Long?) {
        // A null or non-positive target id returns without navigating.
        if (targetMid == null || targetMid <= 0L) {
            return
        }
        val uri = Uri.Builder()
            .scheme("router")
            .authority(OPEN_RELATIONSHIPS_HOST)
            .appendQueryParameter("page", RELATIONSHIPS_PAGE_OURS)
            .appendQueryParameter("target_mid", targetMid.toString())
            .appendQueryParameter("tab", CLOSE_FRIEND_SECTION)
            .build()
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            uri.toString(),
            from = "internal"
        )
    }
}
