/*
 * Keeps favorability settings for the logged-in account, a cache of relations keyed by peer mid,
 * and a polling loop for one peer's favor data. Settings load through ensureConfig, then
 * requestConfig, then either success or onConfigFailure, which schedules up to three delayed
 * retries. Every settings callback carries the account mid and a generation number, so late
 * responses from an older request or another account are ignored. The level lookups return null
 * until the settings are READY for the current login. Polling runs startLoopGetFavorAbility, then
 * interval, then getSingleFavorAbility, then scheduleNext, and repeats until
 * stopLoopGetFavorAbility.
 */
package com.cyvarel.live.base.biz.favorability

import android.os.Handler
import android.os.Looper

import com.cyvarel.live.base.biz.event.FavorConfigReadyEvent
import com.cyvarel.live.base.biz.event.SingleFavorAbilityEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberAddressBookExt
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.favorability.FavorabilityConfig
import com.cyvarel.live.roomsdk.bean.favorability.FavorabilityRelation
import com.cyvarel.live.roomsdk.bean.favorability.LevelPrivileges
import com.cyvarel.live.roomsdk.bean.favorability.SingleFavorabilityJson
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

object FavorAbilityManager {

    /**
     * Bubble and box codes share the values 1 (level up) and 2 (level down), but 3 means freeze
     * for bubbles and clear for boxes.
     */
    const val TYPE_BUBBLE_NOTIFY_UNFREEZE = 4
    const val TYPE_BUBBLE_NOTIFY_FREEZE = 3
    const val TYPE_BUBBLE_NOTIFY_LEVEL_UP = 1
    const val TYPE_BUBBLE_NOTIFY_LEVEL_DOWN = 2


    const val TYPE_BOX_NOTIFY_CLEAR = 3
    const val TYPE_BOX_NOTIFY_LEVEL_DOWN = 2
    const val TYPE_BOX_NOTIFY_LEVEL_UP = 1

    /**
     * Per-level entries used by the chat frame, background and bubble lookups; replaced together
     * with levelConfigs on each successful load and nulled on account switch.
     */
    private var configs: List<FavorabilityConfig>? = null

    internal  var levelConfigs: List<LevelPrivileges>? = null

    /**
     * Keyed by guest_mid and rebuilt in full by getFavorAbilityRelations.
     */
    internal var intimaciesMap: HashMap<Long, FavorabilityRelation>? = HashMap()

    private var activeMid: Long? = null

    /**
     * Last successful getSingleFavorAbility result; cleared by exitChat.
     */
    private var activeFavorData: SingleFavorabilityJson? = null

    /**
     * The loop handler is emptied with removeCallbacksAndMessages(null), so config retries use
     * configHandler and stopping the loop does not cancel them.
     */
    private val loopRequestHandler: Handler = Handler(Looper.getMainLooper())
    private val configHandler: Handler = Handler(Looper.getMainLooper())
    internal var configState: ConfigState = ConfigState.EMPTY
    /**
     * Incremented on each successful load and sent in FavorConfigReadyEvent; for example, the
     * first success posts version 1.
     */
    internal var configVersion: Long = 0L
    internal var configRetryCount: Int = 0
    private var configAccountMid: Long = 0L
    /**
     * Bumped on account switch and on every request; callbacks compare their captured value to it
     * and drop stale results.
     */
    private var configGeneration: Long = 0L
    private var configSubscription: Subscription? = null
    /**
     * A pending retry; while non-null, ensureConfig does not start another request.
     */
    private var configRetry: Runnable? = null

    internal enum class ConfigState {
        EMPTY, LOADING, READY, ERROR
    }

    const val LOOPER_INTERVAL = 15000L
    private const val CONFIG_RETRY_DELAY_MS = 10_000L
    private const val CONFIG_MAX_RETRIES = 3
    /**
     * 是否上报
     */
    private var isUpload = false

    /**
     * The flag is set before the call, so the report is sent at most once per process whatever the
     * outcome; both callbacks ignore the result.
     */
    fun favorStartReport() {
        if (!isUpload) {
            isUpload = true
            IntimacyApi().favorStartReport().mainThread().subscribe({

            }, {

            })
        }
    }

    fun getConfig() {
        ensureConfig()
    }

    fun ensureConfig() {
        // All config state is changed on the main looper; calls from other threads re-post
        // themselves there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            configHandler.post { ensureConfig() }
            return
        }
        val mid = AccountManager.getInstance().getCurrentUserId()
        if (mid <= 0 || !AccountManager.getInstance().isLogin) {
            return
        }
        // On an account change the in-flight request and pending retry are cancelled and cached
        // settings are dropped. The generation bump makes any callback still in flight fail
        // isCurrentConfigRequest.
        if (configAccountMid != mid) {
            configSubscription?.unsubscribe()
            configSubscription = null
            configRetry?.let { configHandler.removeCallbacks(it) }
            configRetry = null
            configRetryCount = 0
            configGeneration++
            configAccountMid = mid
            configState = ConfigState.EMPTY
            configs = null
            levelConfigs = null
        }
        // A LOADING state whose subscription is already unsubscribed is reset to EMPTY so a new
        // request can begin.
        if (configState == ConfigState.LOADING && configSubscription?.isUnsubscribed == true) {
            configSubscription = null
            configState = ConfigState.EMPTY
        }
        // Does nothing if settings are loaded, a request is in flight, or a retry is waiting.
        if (configState == ConfigState.READY || configState == ConfigState.LOADING || configRetry != null) {
            return
        }
        // A direct request starts with a full retry budget again.
        configRetryCount = 0
        requestConfig(mid)
    }

    fun isConfigReady(): Boolean {
        // Also requires the loaded settings to belong to the current logged-in user, so settings
        // from a previous account count as not ready.
        return configState == ConfigState.READY &&
                configAccountMid == AccountManager.getInstance().getCurrentUserId() &&
                AccountManager.getInstance().isLogin
    }

    fun getConfigVersion(): Long {
        return if (isConfigReady()) configVersion else 0L
    }

    internal fun isCurrentConfigRequest(mid: Long, generation: Long): Boolean {
        return configAccountMid == mid &&
                configGeneration == generation &&
                AccountManager.getInstance().getCurrentUserId() == mid &&
                AccountManager.getInstance().isLogin
    }

    private fun requestConfig(mid: Long) {
        configState = ConfigState.LOADING
        // The new generation belongs to this request; a retry runnable checks its old generation
        // before calling here, then this call moves on to a fresh one.
        val generation = ++configGeneration
        configSubscription = IntimacyApi().nativePrivilegeList(mid)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ result ->
                if (!isCurrentConfigRequest(mid, generation)) {
                    return@subscribe
                }
                // A null body is handled as a failure, not as empty settings.
                if (result == null) {
                    onConfigFailure(mid, generation)
                    return@subscribe
                }
                configs = result.privileges
                levelConfigs = result.level_privileges
                configState = ConfigState.READY
                configRetryCount = 0
                configVersion++
                EventBus.getDefault().post(FavorConfigReadyEvent(mid, configVersion))
            }, {
                onConfigFailure(mid, generation)
            }, {
                // Completion while still LOADING means no usable result arrived, so it counts as a
                // failure.
                if (isCurrentConfigRequest(mid, generation) && configState == ConfigState.LOADING) {
                    onConfigFailure(mid, generation)
                }
            })
    }

    internal fun onConfigFailure(mid: Long, generation: Long) {
        if (!isCurrentConfigRequest(mid, generation)) {
            return
        }
        configState = ConfigState.ERROR
        // The count goes 0, 1, 2 and then 3, allowing three retries 10 s apart. After the fourth
        // failure the state stays ERROR with no retry pending, so a later ensureConfig call starts
        // over.
        if (configRetryCount < CONFIG_MAX_RETRIES) {
            configRetryCount++
            configRetry = Runnable {
                // Cleared first so ensureConfig is not blocked once this runs; the state is
                // checked again because another request may have moved it on.
                configRetry = null
                if (isCurrentConfigRequest(mid, generation) && configState == ConfigState.ERROR) {
                    requestConfig(mid)
                }
            }.also {
                configHandler.postDelayed(it, CONFIG_RETRY_DELAY_MS)
            }
        }
    }


    fun getFavorAbilityRelations(callback: (() -> Unit)? = null) {
        // Nothing runs if no lifecycle scope is returned; the callback fires only on success.
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().findFavorAbility()
                .getResult()
                .onSuccess { result ->
                    val intimacies = result?.intimacies?.toMutableList()
                    // Cleared before refilling, so peers missing from the response are dropped;
                    // relations without guest_mid are skipped.
                    intimaciesMap?.clear()
                    if (intimacies != null) {
                        for (favorabilityRelation in intimacies) {
                            favorabilityRelation.guest_mid?.let { targetMid ->
                                intimaciesMap?.put(targetMid, favorabilityRelation)
                            }
                        }
                    }
                    callback?.invoke()
                }
        }
    }

    fun getChatItemBgPath(mid: Long?): String? {
        if (!isConfigReady()) return null
        // A frozen relation has no frame. Otherwise the relation's private_level is matched
        // against each config level, and the first match's chat_frame_url wins.
        if ((intimaciesMap != null) && (mid != null && intimaciesMap!!.containsKey(mid))) {
            val levelMap = intimaciesMap!![mid]
            if (levelMap?.is_freeze == true) {
                return null
            }
            val privateLevel = levelMap?.private_level
            configs?.forEach {
                val level = it.level
               if ((privateLevel != null) && privateLevel == level){
                   return  it.chat_frame_url
               }
            }
        }
        return null
    }

    fun getFloatFrame(level: Int): String? {
        if (!isConfigReady()) return null
        // Looks in levelConfigs, not configs, unlike the other lookups.
        levelConfigs?.forEach {
            if (level == it.level) {
                return it.float_url
            }
        }
        return null
    }

    fun getChatBgPath(level: Int?): String? {
        if (!isConfigReady()) return null
        // Returns the first config whose level equals the given one; a null level never matches.
        configs?.forEach {
            val configLevel = it.level
            if (level != null && level == configLevel){
                return it.background_url
            }
        }
        return null
    }

    fun getChatBubble(level: Int?): FavorabilityConfig.Bubble? {
        if (!isConfigReady()) return null
        configs?.forEach {
            val configLevel = it.level
            if (level != null && level == configLevel){
                return it.bubble
            }
        }
        return null
    }


    /**
     * Reads the relation cache directly and, unlike the lookups above, does not wait for settings
     * to be ready.
     */
    fun getRelationData(mid: Long?): FavorabilityRelation? {
        return if (intimaciesMap != null) {
            mid?.let {
                intimaciesMap!![mid]
            }
        } else {
            null
        }
    }

    fun getSingleFavorAbility(targetMin: Long, onFailed: (() -> Unit)? = null, callBack: ((data: FavorabilityRelation?, breakIcon: String?) -> Unit)? = null) {
        getLifecycleCoroutineScope()?.launch {
            // Both target and current user ids are sent; activeMid and activeFavorData change only
            // on success, and errors call onFailed.
            IntimacyApi().singleFavorAbility(targetMin, AccountManager.getInstance().getCurrentUserId())
                .getResult()
                .onSuccess { result ->
                    activeMid = targetMin
                    activeFavorData = result
                    callBack?.invoke(result?.favor_ability, result?.break_icon)
                }.onError {
                    onFailed?.invoke()
                }
        }
    }

    fun getActiveFavorUser(): SingleFavorabilityJson?{
        return activeFavorData
    }

    fun exitChat() {
        activeFavorData = null
        activeMid = null
    }

    private const val LOOPER_STARTED = 1
    private const val LOOPER_STOPED = 0

    private var looperState = LOOPER_STOPED

    fun startLoopGetFavorAbility(targetMin: Long) {
        // Only one loop can run, and its target stays fixed until it is stopped.
        if (looperState != LOOPER_STOPED) {
            return
        }
        looperState = LOOPER_STARTED
        interval(targetMin)
    }

    private fun interval(targetMin: Long) {
        getSingleFavorAbility(targetMin, {
            // Checks and scheduling are synchronized on the manager object, the same lock
            // stopLoopGetFavorAbility takes.
            synchronized(this) {
                // While polling, a failed round still schedules the next one.
                if (looperState == LOOPER_STARTED) scheduleNext(targetMin)
            }
        }) { data, breakIcon ->
            synchronized(this) {
                if (looperState != LOOPER_STARTED) return@getSingleFavorAbility
                EventBus.getDefault().post(SingleFavorAbilityEvent(data, breakIcon))
                // The next poll is scheduled only after a response, LOOPER_INTERVAL (15
                // s) later, so rounds never overlap.
                scheduleNext(targetMin)
            }
        }
    }

    private fun scheduleNext(targetMin: Long) {
        // Removes every pending post first, so at most one poll is ever queued.
        loopRequestHandler.removeCallbacksAndMessages(null)
        loopRequestHandler.postDelayed({
            interval(targetMin)
        }, LOOPER_INTERVAL)
    }

    fun updateFavor(targetMin: Long?) {
        if (targetMin != null) {
            // A one-off refresh that posts the event whether or not the loop is running; failures
            // are silent.
            getSingleFavorAbility(targetMin) { data, breakIcon ->
                synchronized(this) {
                    EventBus.getDefault().post(SingleFavorAbilityEvent(data, breakIcon))
                }
            }
        }
    }

    fun stopLoopGetFavorAbility() {
        synchronized(this) {
            // A request already in flight still returns, but its callback sees LOOPER_STOPED and
            // does not reschedule.
            loopRequestHandler.removeCallbacksAndMessages(null)
            looperState = LOOPER_STOPED
        }
    }


    fun getAddressBook(offset: Int? = null, mid: Long? = null): Observable<UserMemberDataJson> {
        var addressBook = IntimacyApi().favorList(offset, mid).map {
            val memberJsonList = mutableListOf<MemberJson>()

            it?.list?.forEach {
                val friendListExt = it.member

                // Copies the entry's relation fields into an extension attached to its member; the
                // seventh field is always null.
                val addressBookExt = MemberAddressBookExt(
                    it.guest_mid,
                    it.interactive_time,
                    it.is_online,
                    it.level,
                    it.score,
                    it.is_freeze,
                    null,
                    it.last_active_time,
                    it.break_text
                )

                friendListExt?.memberAddressBookExt = addressBookExt

                // Entries without a member are dropped from the list.
                friendListExt?.let {
                    memberJsonList.add(friendListExt)
                }
            }

            // Paging fields come from the response; the last four fields are always null.
            UserMemberDataJson(
                it?.more,
                memberJsonList.toList(),
                it?.offset,
                it?.isRefresh,
                null,
                null,
                null,
                null
            )
        }
        return addressBook
    }
}
