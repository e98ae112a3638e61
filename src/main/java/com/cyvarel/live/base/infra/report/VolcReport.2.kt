package com.cyvarel.live.base.infra.report

import com.cyvarel.live.util.log.HyLog

/**
 * Central entry point for exposure and first-frame timing events. Mini card calls are gated by an
 * exposure token; the chat page and cold start calls forward straight to their trackers with no
 * gating.
 */
object VolcReport {

    private const val TAG = "VolcReport"

    // Token of the mini card exposure in progress; reset to 0 when the event is released.
    private var activeMiniCardExposureToken: Long = 0L

    /**
     * Starts a new mini card exposure and returns its token. Callers keep the token and pass it to
     * the later calls, so a callback from an earlier card cannot write into the current one's
     * timings.
     */
    fun recordMiniCardExposureBeginTime(): Long {
        // The token is taken before either tracker records its begin time, so it already exists
        // when the begin timestamps are written.
        val token = nextMiniCardExposureToken()
        MiniCardStageTracker.recordBegin()
        MiniCardTracker.recordBeginTime()
        return token
    }

    @JvmOverloads
    fun recordMiniCardExposureEndTime(token: Long = activeMiniCardExposureToken) {
        // A call with a stale token is only logged. It is not an error, so a late callback from a
        // released card is simply dropped.
        if (isActiveMiniCardExposureToken(token)) {
            // Closes the bind stage and the overall span together, the same as
            // recordMiniCardSetDataEndTime.
            MiniCardStageTracker.recordBindEnd()
            MiniCardTracker.recordEndTime()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun reportMiniCardExposure(
        scene: String,
        token: Long = activeMiniCardExposureToken,
    ) {
        if (isActiveMiniCardExposureToken(token)) {
            // Whether this reports now or only prepares is decided by MiniCardTracker. The token
            // check only picks which exposure the call belongs to.
            MiniCardTracker.reportOrPrepare(scene)
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    /**
     * Read directly from MiniCardTracker, with no token check, so this reflects the tracker's
     * state whether or not an exposure is active.
     */
    fun isMiniCardExposureConsumed(): Boolean {
        return MiniCardTracker.isConsumed()
    }

    fun hasPendingMiniCardExposureReport(): Boolean {
        return MiniCardTracker.hasPendingReport()
    }

    @JvmOverloads
    fun releaseMiniCardExposureEvent(
        reason: String,
        token: Long = activeMiniCardExposureToken,
    ) {
        // Only the owner of the active token can release it. A stale release leaves the current
        // exposure running.
        if (isActiveMiniCardExposureToken(token)) {
            // Both trackers are reset before the token is cleared, so they are still cleared if
            // the token check passed.
            MiniCardStageTracker.release()
            MiniCardTracker.reset(reason)
            // Clearing the token marks the end of this exposure. After this, default-token calls
            // carry 0 until the next begin call.
            activeMiniCardExposureToken = 0L
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardApiSuccessTime(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordApiSuccess()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardSheetShowStart(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordSheetShowStart()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardSetDataStart(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordBindStart()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardSetDataEndTime(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordBindEnd()
            MiniCardTracker.recordEndTime()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    /**
     * Alias for recordMiniCardSetDataStart. The token is passed through, so the stale check and
     * the log run once, in the delegate.
     */
    @JvmOverloads
    fun recordMiniCardBindStart(token: Long = activeMiniCardExposureToken) {
        recordMiniCardSetDataStart(token)
    }

    /**
     * Alias for recordMiniCardSetDataEndTime, with the same token handling.
     */
    @JvmOverloads
    fun recordMiniCardBindEnd(token: Long = activeMiniCardExposureToken) {
        recordMiniCardSetDataEndTime(token)
    }

    @JvmOverloads
    fun recordMiniCardFirstReady(
        scene: String,
        token: Long = activeMiniCardExposureToken,
    ) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordFirstReady()
            // On first ready the report is only prepared. The actual report call is made in
            // recordMiniCardVisualReady.
            MiniCardTracker.prepareReport(scene)
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardVisualReady(
        scene: String,
        token: Long = activeMiniCardExposureToken,
    ) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordVisualReady()
            // The end time is recorded again just before report is called in this same step, so
            // the report follows the visual-ready point rather than the bind end.
            MiniCardTracker.recordEndTime()
            MiniCardTracker.report(scene)
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    @JvmOverloads
    fun recordMiniCardShowAnimationStart(token: Long = activeMiniCardExposureToken) {
        if (isActiveMiniCardExposureToken(token)) {
            MiniCardStageTracker.recordShowAnimationStart()
        } else {
            HyLog.d(TAG, "mini_card_exposure,ignore stale token:$token, active:$activeMiniCardExposureToken")
        }
    }

    /**
     * "chat_detail" and "message_list" key two separate pages inside ChatPageFirstFrameTracker.
     * Each begin, record and release call for a page must use the same key.
     */
    fun recordImDetailFirstFrameBegin(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordBegin("chat_detail", from, liteScreen)
    }

    /**
     * Calls ensureBegin rather than recordBegin, for paths where a begin may or may not already
     * have been recorded.
     */
    fun ensureImDetailFirstFrameBegin(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.ensureBegin("chat_detail", from, liteScreen)
    }

    fun recordImDetailFirstFrameLaunch(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordLaunchActivity("chat_detail", from, liteScreen)
    }

    fun recordImDetailFirstFrameActivityInit(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordActivityInit("chat_detail", from, liteScreen)
    }

    fun recordImDetailFirstFrameRecyclerBound() {
        ChatPageFirstFrameTracker.recordRecyclerBound("chat_detail")
    }

    fun recordImDetailFirstFrameRequestStart() {
        ChatPageFirstFrameTracker.recordRequestStart("chat_detail")
    }

    fun recordImDetailFirstFrameDataReady() {
        ChatPageFirstFrameTracker.recordDataReady("chat_detail")
    }

    fun recordImDetailFirstFrameAdapterUpdateEnd(itemCount: Int) {
        ChatPageFirstFrameTracker.recordAdapterUpdateEnd("chat_detail", itemCount)
    }

    fun recordImDetailFirstFrameHolderBindEnd(
        viewType: String?,
        holderName: String?,
        bindCostMs: Long,
    ): Boolean {
        // The Boolean comes unchanged from the tracker's first-holder record, so callers see the
        // tracker's answer.
        return ChatPageFirstFrameTracker.recordFirstHolderBindEnd(
            "chat_detail",
            viewType,
            holderName,
            bindCostMs,
        )
    }

    fun recordImDetailFirstFrameHolderPreDraw(viewType: String?, holderName: String?): Boolean {
        return ChatPageFirstFrameTracker.recordFirstHolderPreDraw(
            "chat_detail",
            viewType,
            holderName,
        )
    }

    fun releaseImDetailFirstFrameEvent(reason: String) {
        ChatPageFirstFrameTracker.release("chat_detail", reason)
    }

    fun recordRoomImListFirstFrameBegin(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordBegin("message_list", from, liteScreen)
    }

    fun ensureRoomImListFirstFrameBegin(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.ensureBegin("message_list", from, liteScreen)
    }

    fun recordRoomImListFirstFrameLaunch(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordLaunchActivity("message_list", from, liteScreen)
    }

    fun recordRoomImListFirstFrameActivityInit(from: String?, liteScreen: Boolean) {
        ChatPageFirstFrameTracker.recordActivityInit("message_list", from, liteScreen)
    }

    fun recordRoomImListFirstFrameRecyclerBound() {
        ChatPageFirstFrameTracker.recordRecyclerBound("message_list")
    }

    fun recordRoomImListFirstFrameRequestStart() {
        ChatPageFirstFrameTracker.recordRequestStart("message_list")
    }

    fun recordRoomImListFirstFrameDataReady() {
        ChatPageFirstFrameTracker.recordDataReady("message_list")
    }

    fun recordRoomImListFirstFrameAdapterUpdateEnd(itemCount: Int) {
        ChatPageFirstFrameTracker.recordAdapterUpdateEnd("message_list", itemCount)
    }

    fun recordRoomImListFirstFrameHolderBindEnd(
        viewType: String?,
        holderName: String?,
        bindCostMs: Long,
    ): Boolean {
        return ChatPageFirstFrameTracker.recordFirstHolderBindEnd(
            "message_list",
            viewType,
            holderName,
            bindCostMs,
        )
    }

    fun recordRoomImListFirstFrameHolderPreDraw(viewType: String?, holderName: String?): Boolean {
        return ChatPageFirstFrameTracker.recordFirstHolderPreDraw(
            "message_list",
            viewType,
            holderName,
        )
    }

    /**
     * Nickname ready and drawn events exist only for the message list page. The chat detail page
     * has no such calls.
     */
    fun recordRoomImListFirstFrameNicknameReady(viewType: String?, holderName: String?): Boolean {
        return ChatPageFirstFrameTracker.recordFirstHolderNicknameReady(
            "message_list",
            viewType,
            holderName,
        )
    }

    fun recordRoomImListFirstFrameNicknameDrawn(viewType: String?, holderName: String?): Boolean {
        return ChatPageFirstFrameTracker.recordFirstHolderNicknameDrawn(
            "message_list",
            viewType,
            holderName,
        )
    }

    fun releaseRoomImListFirstFrameEvent(reason: String) {
        ChatPageFirstFrameTracker.release("message_list", reason)
    }

    fun recordChatTabImListExposureBegin() {
        ChatTabImListExposureTracker.recordBegin()
    }

    fun recordChatTabImListDataReady(userConversationCount: Int) {
        ChatTabImListExposureTracker.recordDataReady(userConversationCount)
    }

    fun recordChatTabImListNicknameReady(viewType: String?, holderName: String?): Boolean {
        return ChatTabImListExposureTracker.recordNicknameReady(viewType, holderName)
    }

    fun recordChatTabImListNicknameDrawn(viewType: String?, holderName: String?): Boolean {
        return ChatTabImListExposureTracker.recordNicknameDrawn(viewType, holderName)
    }

    /**
     * Pre-draw is recorded as the nickname-drawn event. The two names produce one and the same
     * event.
     */
    fun recordChatTabImListNicknamePreDraw(viewType: String?, holderName: String?): Boolean {
        return recordChatTabImListNicknameDrawn(viewType, holderName)
    }

    fun releaseChatTabImListExposureEvent(reason: String) {
        ChatTabImListExposureTracker.release(reason)
    }

    fun recordColdStartAppStartTime(startElapsedTimeMs: Long) {
        ColdStartHomepageTracker.recordAppStartTime(startElapsedTimeMs)
    }

    fun recordColdStartProcessStartTime(processStartElapsedTimeMs: Long) {
        ColdStartHomepageTracker.recordProcessStartTime(processStartElapsedTimeMs)
    }

    fun recordColdStartHomepageBeginTime() {
        ColdStartHomepageTracker.recordBeginTime()
    }

    fun recordColdStartHomepageEndTime() {
        ColdStartHomepageTracker.recordEndTime()
    }

    fun reportColdStartHomepageExposure(scene: String) {
        ColdStartHomepageTracker.report(scene)
    }

    fun isColdStartHomepageExposureConsumed(): Boolean {
        // Consumed means the cold start tracker's hasReported flag. Unlike the mini card path,
        // nothing here resets it.
        return ColdStartHomepageTracker.hasReported
    }

    /**
     * Checked by callers before they record cold start stages. The rule itself lives in
     * ColdStartHomepageTracker.
     */
    fun canRecordColdStartHomepage(): Boolean {
        return ColdStartHomepageTracker.canRecordColdStartHomepage()
    }

    fun canRecordColdStartHomepageRvRender(): Boolean {
        return ColdStartHomepageTracker.canRecordColdStartHomepageRvRender()
    }

    /**
     * The cold start calls below are one-to-one pass-throughs with no token or gating in this
     * object. Any ordering or once-only rule belongs to ColdStartHomepageTracker.
     */
    fun recordProcessStartBeginTime() {
        ColdStartHomepageTracker.recordProcessStartBeginTime()
    }

    fun recordColdStartSplashOnCreateStart() {
        ColdStartHomepageTracker.recordSplashOnCreateStart()
    }

    fun recordColdStartOpenMainStart() {
        ColdStartHomepageTracker.recordOpenMainStart()
    }

    fun recordColdStartOpenMainRealStart() {
        ColdStartHomepageTracker.recordOpenMainRealStart()
    }

    fun recordColdStartMainOnCreateStart() {
        ColdStartHomepageTracker.recordMainOnCreateStart()
    }

    fun recordColdStartMainFirstFrame() {
        ColdStartHomepageTracker.recordMainFirstFrame()
    }

    fun recordColdStartHomepageLoadOptEnabled(enabled: Boolean) {
        ColdStartHomepageTracker.recordHomepageLoadOptEnabled(enabled)
    }

    fun recordColdStartHomepageBottomInitialSource(source: String) {
        ColdStartHomepageTracker.recordBottomInitialSource(source)
    }

    fun recordColdStartHomepageTopInitialSource(source: String) {
        ColdStartHomepageTracker.recordTopInitialSource(source)
    }

    fun recordColdStartHomepageTabConfigStart() {
        ColdStartHomepageTracker.recordTabConfigStart()
    }

    fun recordColdStartHomepageTabConfigReady() {
        ColdStartHomepageTracker.recordTabConfigReady()
    }

    fun recordColdStartHomepageDefaultTabType(type: String) {
        ColdStartHomepageTracker.recordDefaultTabType(type)
    }

    fun recordColdStartHomepageMainTabConfigCallbackStart() {
        ColdStartHomepageTracker.recordMainTabConfigCallbackStart()
    }

    fun recordColdStartHomepageMainInitFragmentsStart() {
        ColdStartHomepageTracker.recordMainInitFragmentsStart()
    }

    fun recordColdStartHomepageMainInitFragmentsFinish() {
        ColdStartHomepageTracker.recordMainInitFragmentsFinish()
    }

    fun recordColdStartHomepageMainShowRoomFragmentStart() {
        ColdStartHomepageTracker.recordMainShowRoomFragmentStart()
    }

    fun recordColdStartHomepageRoomRootOnViewCreatedStart() {
        ColdStartHomepageTracker.recordRoomRootOnViewCreatedStart()
    }

    /**
     * A sub-tabs check is expected to be followed by either a cache hit, or a miss and then a
     * fetch start and finish. All of these are separate calls to the tracker.
     */
    fun recordColdStartHomepageRoomSubTabsCheckStart() {
        ColdStartHomepageTracker.recordRoomSubTabsCheckStart()
    }

    fun recordColdStartHomepageRoomSubTabsCacheHit() {
        ColdStartHomepageTracker.recordRoomSubTabsCacheHit()
    }

    fun recordColdStartHomepageRoomSubTabsCacheMiss() {
        ColdStartHomepageTracker.recordRoomSubTabsCacheMiss()
    }

    fun recordColdStartHomepageRoomSubTabsFetchStart() {
        ColdStartHomepageTracker.recordRoomSubTabsFetchStart()
    }

    fun recordColdStartHomepageRoomSubTabsFetchFinish(result: String) {
        ColdStartHomepageTracker.recordRoomSubTabsFetchFinish(result)
    }

    fun recordColdStartHomepageRoomSubTabCreateStart() {
        ColdStartHomepageTracker.recordRoomSubTabCreateStart()
    }

    fun recordColdStartHomepageRoomSubTabCommit() {
        ColdStartHomepageTracker.recordRoomSubTabCommit()
    }

    fun recordColdStartHomepageRoomSubOnViewCreatedStart() {
        ColdStartHomepageTracker.recordRoomSubOnViewCreatedStart()
    }

    fun recordColdStartHomepageEntertainmentOnViewCreatedStart() {
        ColdStartHomepageTracker.recordEntertainmentOnViewCreatedStart()
    }

    /**
     * Post and execute are recorded separately, so the delay between posting setCurrentItem and
     * running it shows up as its own span.
     */
    fun recordColdStartHomepageHotTabSetCurrentItemPost() {
        ColdStartHomepageTracker.recordHotTabSetCurrentItemPost()
    }

    fun recordColdStartHomepageHotTabSetCurrentItemExecute() {
        ColdStartHomepageTracker.recordHotTabSetCurrentItemExecute()
    }

    fun recordColdStartHomepageHotAdapterCreateFragment() {
        ColdStartHomepageTracker.recordHotAdapterCreateFragment()
    }

    fun recordColdStartHomepageHotFragmentOnCreateViewStart() {
        ColdStartHomepageTracker.recordHotFragmentOnCreateViewStart()
    }

    fun recordColdStartHomepageHotFragmentOnCreateViewFinish() {
        ColdStartHomepageTracker.recordHotFragmentOnCreateViewFinish()
    }

    fun recordColdStartHomepageHotFragmentOnViewCreatedStart() {
        ColdStartHomepageTracker.recordHotFragmentOnViewCreatedStart()
    }

    fun recordColdStartHomepageInitRefreshLayoutStart() {
        ColdStartHomepageTracker.recordInitRefreshLayoutStart()
    }

    fun recordColdStartHomepageInitRefreshLayoutFinish() {
        ColdStartHomepageTracker.recordInitRefreshLayoutFinish()
    }

    fun recordColdStartHomepageRoomFragmentReady() {
        ColdStartHomepageTracker.recordRoomFragmentReady()
    }

    fun recordColdStartHomepageHotFragmentViewReady() {
        ColdStartHomepageTracker.recordHotFragmentViewReady()
    }

    fun recordColdStartHomepagePreloadStart() {
        ColdStartHomepageTracker.recordPreloadStart()
    }

    fun recordColdStartHomepagePreloadFinish(result: String) {
        ColdStartHomepageTracker.recordPreloadFinish(result)
    }

    fun recordColdStartHomepageObserverAdded(preloadState: String) {
        ColdStartHomepageTracker.recordObserverAdded(preloadState)
    }

    fun recordColdStartHomepageCacheUsed(dataSourceDetail: String) {
        ColdStartHomepageTracker.recordCacheUsed(dataSourceDetail)
    }
}
