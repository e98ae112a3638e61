/*
 * Routes incoming room messages into two animation queues and hands one request from each at a
 * time to RoomAnimMgr's handler. enqueueMsg filters by float receipt and content region, builds a
 * request by type, and puts it either into pQueue, ordered by AbsAnimReqOrderComparator, or into
 * the FIFO nQueue. wakePriority and wake then send the head as message 666 or 667 once the current
 * pReq or nReq has ended. A running request stays in its queue; its msg flags gate the next
 * dispatch, and a timeout force-releases it. Expiring floats carry elapsed-realtime deadlines
 * pruned by a main-looper timer, gift dispatch is held back by a combo-screen state driven by
 * delayed runnables, and the methods that change queue state run under this object's lock.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenAnimMsgData
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.room.AnimBreakWhiteMsgJson
import com.cyvarel.live.roomsdk.bean.room.AnimUniversalActivityMsgJson
import com.cyvarel.live.roomsdk.bean.room.BlindDateWeddingJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionSuccessJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerRoomAnimReleaseEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.mgr.RoomAnimMgr
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AnimMsg
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatMessageInfo
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatReceipt
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqAnnualUserOpenAnim
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqAuction
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqBreakWhite
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqDanmu
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqEnter
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqGift
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqLiCheng
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqUniActivity
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.infra.utils.AnimEffectDsp
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.PriorityBlockingQueue
import kotlin.ranges.coerceAtLeast
import org.greenrobot.eventbus.EventBus

/**
 * State lives in singleton fields and persists across calls until clearQueue resets it.
 */
object RoomAnimDispatch {

    // 当前正在处理的 P 队列(优先级队列)请求
    private var pReq: AbsAnimReq? = null

    // 当前正在处理的 N 队列(普通队列)请求
    private var nReq: AbsAnimReq? = null

    /**
     * Created on first use; its handler receives every dispatched request, and clearQueue releases
     * its animChain.
     */
    val mgr: RoomAnimMgr by lazyFast { RoomAnimMgr() }

    /**
     * Passed as the reason by wakePriority's own re-arm, so shouldLogLoopPriority throttles only
     * those repeated posts and logs every other caller.
     */
    private const val LOOP_PRIORITY_FROM_POLL = "mark loop priority queue"
    /**
     * Minimum gap between repeated logs of the same blocked head and reason, and between stall
     * logs of the same head at the same level.
     */
    private const val PRIORITY_BLOCK_LOG_INTERVAL_MS = 10_000L
    private const val LOOP_PRIORITY_LOG_INTERVAL_MS = 10_000L
    /**
     * Upper bound on expiring floats waiting to show; enforcePendingFloatLimit cancels the surplus
     * with the earliest deadlines.
     */
    private const val MAX_PENDING_FLOATS = 200

    /**
     * Milliseconds a current request may stay in isBeforePlaying before wakePriority or wake
     * force-releases it; public and mutable, and read on each check.
     */
    var BEFORE_PLAYING_TIMEOUT = 15_000L

    /**
     * Same limit for the isPlaying phase, measured from enterPlayingTime instead of
     * enterBeforePlayingTime.
     */
    var PLAYING_TIMEOUT = 30_000L

    /**
     * Bumped by clearQueue, so receipts captured before a clear no longer validate.
     */
    private var floatQueueGeneration = 0L
    /**
     * Elapsed-realtime deadline the expiry timer is armed for; Long.MAX_VALUE means no timer is
     * pending.
     */
    private var nextFloatExpiryElapsedMs = Long.MAX_VALUE
    /**
     * Main-looper handler for the expiry timer, for display cancellation and for cancelFloat's
     * deferred wake.
     */
    private val floatHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper and takes this object's lock, because this inside the object body is
     * the object, so it cannot interleave with enqueueMsg or wake.
     */
    private val floatExpiryRunnable = Runnable {
        synchronized(this) {
            // Cleared first so the scheduleFloatExpiry call inside pruneExpiredFloats can arm any
            // remaining deadline again.
            nextFloatExpiryElapsedMs = Long.MAX_VALUE
            pruneExpiredFloats()
            wake()
        }
    }

    /**
     * Snapshot taken when a message arrives and later passed back to enqueueMsg; its elapsed time
     * anchors the float deadline and its generation ties it to the queue contents at that moment.
     */
    @Synchronized
    fun captureFloatReceipt() = FloatReceipt(
        receivedElapsedMs = SystemClock.elapsedRealtime(),
        queueGeneration = floatQueueGeneration
    )

    /**
     * 消息进队
     */
    @JvmOverloads
    @Synchronized
    fun enqueueMsg(
        type: Int,
        data: Any,
        originalData: String? = null,
        floatReceipt: FloatReceipt? = null,
        floatInfo: FloatMessageInfo? = null
    ) {
        // Both filters run before any request is built, so a rejected message leaves nothing in
        // either queue and triggers no wake.
        if (!isFloatReceiptValid(type, floatReceipt)) return
        if (!isMessageRegionAllowed(type, originalData, floatInfo)) return

        // Types not listed are ignored; these lists must stay in step with makeAnimReqByType,
        // which returns null for types it does not know.
        when (type) {

            100 -> {
                enqueueGift(type, data)
            }

            // Ordinary floats go to the back of nQueue with a deadline.
            104,
            110,
            111,
            125,
            135,
            136,
            1101,
            1102,
            102001 -> {
                enqueueOrdinaryFloat(type, data, floatReceipt, floatInfo)
            }

            // These go to pQueue, where the comparator decides their place relative to gifts.
            114,
            118,
            140,
            143,
            148,
            214,
            601,
            801,
            858,
            862,
            18884,
            112150 -> {
                enqueuePriorityAnimation(type, data)
            }

            // Annual floats jump to the front of nQueue and never get a deadline.
            137,
            139 -> {
                enqueueAnnualFloat(type, data)
            }
        }
    }

    /**
     * Only ordinary float types that carry a receipt are checked; every other call passes.
     * Example: a receipt taken at elapsed 5,000,000 in generation 3 passes until elapsed 6,799,999
     * while floatQueueGeneration is still 3, and fails at once after clearQueue.
     */
    private fun isFloatReceiptValid(type: Int, receipt: FloatReceipt?): Boolean {
        if (!ReqFloat.isOrdinaryFloat(type) || receipt == null) return true
        val now = SystemClock.elapsedRealtime()
        return receipt.queueGeneration == floatQueueGeneration &&
            now < receipt.receivedElapsedMs + 1_800_000L
    }

    private fun enqueueGift(type: Int, any: Any) {
        // A payload that is not a GiftMsgJson returns here, before wakePriority runs.
        val giftMsg = any as? GiftMsgJson ?: return
        // The alias is set on the message before the request is built, so trace keys and logs
        // include it.
        giftMsg.msgAlias = RoomAnimConstant.parseGiftMsgAlias(giftMsg)
        makeAnimReqByType(type, AnimMsg(giftMsg))?.let { req ->
            val oldSize = pQueue.size
            // put never blocks, because the queue has no capacity bound.
            pQueue.put(req)
            HyLog.i(
                "animHandler",
                "giftTrace stage[enqueueP], ${animReqTraceDesc(req)}, " +
                    "qB[$oldSize], qA[${pQueue.size}], curP[${reqStateDesc(pReq)}], " +
                    "h[${animReqTraceKey(pQueue.peek())}], combo[${boolFlag(isComboScreen)}]",
                true
            )
        }
        wakePriority()
    }

    private fun enqueuePriorityAnimation(type: Int, any: Any) {
        makeAnimReqByType(type, AnimMsg(any))?.let {
            pQueue.put(it)
        }
        wakePriority()
    }

    private fun enqueueOrdinaryFloat(
        type: Int,
        any: Any,
        receipt: FloatReceipt?,
        info: FloatMessageInfo?
    ) {
        // The scoped flag is read from the current activity; with no activity the result is null
        // and the float is dropped, as it is when the flag is true.
        val showTicket = ActivityInstanceUtils.getCurrentActivity()?.let {
            AnimEffectDsp.getBooleanScope(
                it,
                AnimEffectDsp.getBooleanKey("key_ticket_anim_show_tag")
            )
        }
        if (showTicket == null || showTicket) return

        makeAnimReqByType(type, AnimMsg(any))?.let { req ->
            if (req is ReqFloat) {
                // The deadline counts from when the message was received if a receipt exists,
                // otherwise from now, plus 1,800,000 ms; a receipt at 2,000,000 gives 3,800,000.
                req.expiresElapsedMs =
                    (receipt?.receivedElapsedMs ?: SystemClock.elapsedRealtime()) +
                    1_800_000L
                req.messageSummary = info?.summary
                nQueue.add(req)
                // Moves the expiry timer only if this deadline comes before the one already armed.
                scheduleFloatExpiry(checkNotNull(req.expiresElapsedMs))
            }
        }
        // Runs even when nothing was queued; it prunes due floats and then caps the pending
        // backlog.
        enforcePendingFloatLimit()
        wake()
    }

    private fun enqueueAnnualFloat(type: Int, any: Any) {
        makeAnimReqByType(type, AnimMsg(any))?.let { annualReq ->
            val newNq = ConcurrentLinkedQueue<AbsAnimReq>()
            newNq.add(annualReq)
            newNq.addAll(nQueue)
            nQueue.clear()
            nQueue.addAll(newNq)
        }
        wake()
    }

    private fun isMessageRegionAllowed(
        type: Int,
        originalData: String?,
        floatInfo: FloatMessageInfo?
    ): Boolean {
        // Region checks apply only to these types, which include 118 and 140 on the priority path.
        val guarded = type == 104 ||
            type == 118 ||
            type == 125 ||
            type == 102001 ||
            type == 110 ||
            type == 111 ||
            type == 139 ||
            type == 140 ||
            type == 1101 ||
            type == 1102 ||
            type == 135 ||
            type == 136 ||
            type == 137
        if (!guarded) return true
        // With neither parsed info nor raw text there is nothing to check, so the message passes.
        if (floatInfo == null && originalData == null) return true

        val dataLength = originalData?.length ?: 0
        val fields = floatInfo?.summary ?: "fields[notPrepared]"
        val fieldSnapshot = "type[$type], len[$dataLength], $fields"

        // A parse error recorded in floatInfo rejects the message before any region is looked at.
        if (floatInfo?.parseError != null) {
            HyLog.e(
                "ContentRegionHelper",
                "checkAllowable, result[invalid], error[${floatInfo.parseError}], $fieldSnapshot",
                true
            )
            return false
        }

        // Parsed regions win when floatInfo exists; only otherwise is the raw text parsed for its
        // area_regions array. Example: raw text whose area_regions array has no entries yields an
        // empty list and is rejected below.
        val regions = if (floatInfo != null) floatInfo.regions else originalData?.toJSONObject()
            ?.optJSONArray("area_regions")
            ?.let { array -> List(array.length()) { index -> array.getString(index) } }
        // A missing list rejects the message instead of letting it through.
        if (regions == null) {
            HyLog.d("ContentRegionHelper", "checkAllowable, result[missing], $fieldSnapshot", true)
            return false
        }
        if (regions.isEmpty()) {
            HyLog.d("ContentRegionHelper", "checkAllowable, result[empty], $fieldSnapshot", true)
            return false
        }
        // Only a non-empty list reaches ContentRegionHelper, whose answer decides the result.
        val allowed = ContentRegionHelper.checkAllowable(regions)
        if (allowed) {
            HyLog.i(
                "ContentRegionHelper",
                "check msg path through, regions[$regions], $fieldSnapshot",
                true
            )
            return true
        }

        HyLog.e(
            "ContentRegionHelper",
            "check msg not path through, regions[$regions], $fieldSnapshot",
            true
        )
        return false
    }

    /**
     * Each branch stamps the wall-clock creation time, the type and an alias from
     * ROOM_ANIM_REQ_ALIAS_MAP; that timestamp feeds wait times and trace keys. Types 137 and 139
     * build ReqFloat like ordinary floats, but they arrive through enqueueAnnualFloat and never
     * get expiresElapsedMs.
     */
    private fun makeAnimReqByType(type: Int, animMsg: AnimMsg): AbsAnimReq? {
        when (type) {
            100 -> {
                return ReqGift(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            104,
            110,
            111,
            125,
            135,
            136,
            137,
            139,
            1101,
            1102,
            102001 -> {
                return ReqFloat(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            114 -> {
                return ReqUniActivity(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            118,
            858,
            862 -> {
                return ReqDanmu(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            140 -> {
                return ReqAnnualUserOpenAnim(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            143 -> {
                return ReqEnter(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            148,
            112150 -> {
                return ReqUniActivity(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            214 -> {
                return ReqBreakWhite(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            601 -> {
                return ReqAuction(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            801 -> {
                return ReqEnter(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }

            18884 -> {
                return ReqLiCheng(animMsg).apply {
                    timestamp = System.currentTimeMillis()
                    this.type = type
                    alias = RoomAnimConstant.ROOM_ANIM_REQ_ALIAS_MAP[type]
                }
            }
        }
        // Unknown types yield null, and the enqueue helpers then add nothing.
        return null
    }

    /**
     * AbsAnimReqOrderComparator decides the order. 11 is only the initial capacity, and the queue grows
     * without bound.
     */
    private val pQueue = PriorityBlockingQueue<AbsAnimReq>(11) { t1, t2 ->
        AbsAnimReqOrderComparator(t1, t2)
    }

    /**
     * FIFO of non-priority requests; like pQueue, it keeps the running nReq until that request
     * ends or is cancelled.
     */
    private val nQueue by lazyFast {
        ConcurrentLinkedQueue<AbsAnimReq>()
    }

    /**
     * Decides whether the pQueue head may be dispatched now. It is safe to call repeatedly: it
     * returns early while the current pReq is in any unfinished state.
     */
    @Synchronized
    internal fun wakePriority() {
        // An empty queue cancels both the combo re-wake and the polling timer, so nothing reposts
        // itself.
        if (pQueue.isEmpty()) {
            printLog("pQueue is empty, so return", pReq)
            logPriorityNoDispatch("emptyQueue", pQueue.peek())
            removeWakePriorityQueueRunnable()
            removeLoopPriorityQueueRunnable()
            return
        }

        // Records the head before any early return, so wait and delay logs measure from when this
        // head was first seen.
        trackPriorityHead(pQueue.peek())

        // 判定当前 pReq 是否超时
        pReq?.let { pReq ->
            pReq.msg?.let { animMsg ->
                val currentTime = System.currentTimeMillis()
                // isBeforePlaying takes precedence; a request in neither phase gets 0, which the
                // timeoutThreshold > 0 guard turns into no timeout. Example: entered beforePlaying
                // at 100,000 and now 115,001 gives 15,001 > 15,000, so it is released.
                val timeoutThreshold = when {
                    animMsg.isBeforePlaying -> BEFORE_PLAYING_TIMEOUT
                    animMsg.isPlaying -> PLAYING_TIMEOUT
                    else -> 0L
                }
                val isBeforePlayingTimeout =
                    animMsg.isBeforePlaying && currentTime - animMsg.enterBeforePlayingTime > timeoutThreshold
                val isPlayingTimeout =
                    animMsg.isPlaying && currentTime - animMsg.enterPlayingTime > timeoutThreshold
                if ((isBeforePlayingTimeout || isPlayingTimeout) && timeoutThreshold > 0L) {
                    if (isBeforePlayingTimeout) {
                        HyLog.e(
                            "animHandler",
                            "pReq isBeforePlaying TIMEOUT! timeoutThreshold[$timeoutThreshold], Force release: ${
                                animReqTraceDesc(this.pReq)
                            }",
                            true
                        )
                    } else {
                        HyLog.e(
                            "animHandler",
                            "pReq isPlaying TIMEOUT! timeoutThreshold[$timeoutThreshold], Force release: ${
                                animReqTraceDesc(this.pReq)
                            }",
                            true
                        )
                    }
                    // The release re-enters wakePriority itself, so this pass stops here.
                    forceReleaseCurrentPReq()
                    return
                } else {
                    // While a pReq exists and has not timed out, the 2000 ms poll is re-armed, so
                    // a stuck request is still caught when no other event calls in.
                    removeLoopPriorityQueueRunnable()
                    postLoopPriorityQueueRunnable(LOOP_PRIORITY_FROM_POLL)
                }
            }
        }

        // 判定pReq是否 beforePlaying
        if (pReq != null && pReq?.msg?.isBeforePlaying != null && pReq?.msg?.isBeforePlaying == true
        ) {
            // Either phase flag blocks dispatch; the timeout check above is what eventually clears
            // it.
            printLog("cur p req isBeforePlaying, so return", pReq)
            logPriorityNoDispatch("currentP_beforePlaying", pQueue.peek())
            return
        }

        // 判定pReq是否 isPlaying
        if (pReq != null && pReq?.msg?.isPlaying != null && pReq?.msg?.isPlaying == true) {
            printLog("cur p req isPlaying, so return", pReq)
            logPriorityNoDispatch("currentP_playing", pQueue.peek())
            return
        }

        //判定pReq是否 isPlayEnd
        if (pReq != null && (pReq?.msg == null || pReq?.msg?.isPlayEnd == false)) {
            // A pReq without msg also stops here, as does one whose flags are all still false
            // after dispatch.
            HyLog.d("animHandler", "cur p req is not play end, so return", true)
            return
        }

        if (pQueue.contains(pReq)) {
            // A finished pReq still in the queue is removed by equality and cleared; if it is
            // already gone, pReq stays set until postPriorityQueueMsg overwrites it.
            val rC = pQueue.remove(pReq)
            HyLog.i(
                "animHandler",
                "↳ remove ${if (rC) "p success" else " p fail"}, ${
                    RoomAnimConstant.getTimestampIdentifyDesc(
                        pReq
                    )
                }" + ", qA[${pQueue.size}], rm[${animReqTraceDesc(pReq)}]",
                true
            )
            pReq = null
        }

        val head = pQueue.peek() ?: return
        // Runs before the gift checks, so an over-long combo state is ended in time for this head
        // to dispatch in the same pass.
        forceEndStaleComboIfNeeded(head)

        // Only gifts go through the combo rules; everything else dispatches as soon as the
        // previous pReq has ended.
        if (head.type != 100) {
            postPriorityQueueMsg(head)
            return
        }

        (head.msg?.any as? GiftMsgJson)?.let {
            if (RoomAnimConstant.isTypeAGiftMsg(it)) {
                // Start is posted, not applied, so isComboScreen keeps its old value for the
                // checks below in this pass.
                removeComboScreenEnd()
                postComboScreenStart()
            }

            // During a combo, a gift not matched by isTypeHeightGiftMsg dispatches only if this
            // user sent it or it is small; any other gift waits.
            if (isComboScreen && !RoomAnimConstant.isTypeHeightGiftMsg(it)) {
                if (RoomAnimConstant.isMyselfSendMsg(it) || CoreAnimConstant.isSmallGift(it.type)) {
                    postPriorityQueueMsg(head)
                    // Each combo gift that dispatches pushes the 3000 ms combo end back.
                    removeComboScreenEnd()
                    postComboScreenEnd()
                } else {
                    trackPriorityHead(head)
                    // Counted for logs only; the head stays queued while a 5000 ms runnable ends
                    // the combo and retries.
                    priorityHeadComboDelayCount += 1
                    logPriorityNoDispatch("comboDelay_nonSelfBigGift", head)
                    removeWakePriorityQueueRunnable()
                    postWakePriorityQueueRunnable("comboDelay_nonSelfBigGift")
                }
            } else {
                postPriorityQueueMsg(head)
            }
        }
    }

    private fun postPriorityQueueMsg(tempReq: AbsAnimReq) {
        // pReq is set before sending, so a wakePriority that runs before the handler sets msg
        // flags sees a current request and stops at the not-play-end gate.
        pReq = tempReq
        resetPriorityHeadDelayIfNeeded(tempReq)
        HyLog.i(
            "animHandler",
            "giftTrace stage[dispatchP], req[${animReqTraceDesc(tempReq)}], ${queueStateShort()}, " +
                "blk[${blockedDurationMs(tempReq)}]",
            true
        )
        // The request travels as obj of message 666; it is not removed from pQueue here.
        mgr.handler.sendMessage(Message.obtain().apply {
            what = 666
            obj = pReq
        })
    }

    /**
     * N-queue counterpart of wakePriority, dispatching at most one request per call as message
     * 667.
     */
    @Synchronized
    internal fun wake() {
        // Prunes when the armed deadline has passed, in case the timer runnable has not run yet.
        if (SystemClock.elapsedRealtime() >= nextFloatExpiryElapsedMs) pruneExpiredFloats()
        if (nQueue.isEmpty()) return
        nReq?.let { ariReq ->
            ariReq.msg?.let { msg ->
                val currentTime = System.currentTimeMillis()
                // Same threshold rules as wakePriority, but no poll is re-armed here; an nReq
                // timeout is only noticed when wake is entered again, from enqueueing, the expiry
                // timer, cancelFloat or a release.
                val timeoutThreshold = when {
                    msg.isBeforePlaying -> BEFORE_PLAYING_TIMEOUT
                    msg.isPlaying -> PLAYING_TIMEOUT
                    else -> 0L
                }

                val isBeforePlayingTimeout =
                    msg.isBeforePlaying && currentTime - msg.enterBeforePlayingTime > timeoutThreshold
                val isPlayingTimeout =
                    msg.isPlaying && currentTime - msg.enterPlayingTime > timeoutThreshold
                if ((isBeforePlayingTimeout || isPlayingTimeout) && timeoutThreshold > 0L) {
                    if (isBeforePlayingTimeout) {
                        HyLog.e(
                            "animHandler",
                            "nReq isBeforePlaying TIMEOUT! timeoutThreshold[$timeoutThreshold]," +
                                "Force release: $nReq",
                            true
                        )
                    } else {
                        HyLog.e(
                            "animHandler",
                            "nReq isPlaying TIMEOUT! timeoutThreshold[$timeoutThreshold]," +
                                "Force release: $nReq",
                            true
                        )
                    }
                    // The release clears nReq and re-enters wake, so this pass returns.
                    forceReleaseCurrentNReq()
                    return
                }
            }
        }
        if (nReq != null && nReq?.msg != null && nReq?.msg?.isBeforePlaying == true
        ) {
            HyLog.d("animHandler", "cur n req isBeforePlaying, so return", true)
            return
        }

        if (nReq != null && nReq?.msg != null && nReq?.msg?.isPlaying == true) {
            HyLog.d("animHandler", "cur n req isPlaying, so return", true)
            return
        }

        // A null nReq means nothing is running, so the first live request is taken without being
        // removed from nQueue.
        if (nReq == null) {
            nReq = nextNormalReq()
            if (nReq == null) return
            //有可执行动画的请求 且 当前无 nReq
            mgr.handler.sendMessage(Message.obtain().apply {
                what = 667
                obj = nReq
            })
        } else if (nReq?.msg != null && nReq?.msg?.isPlayEnd == true
        ) {
            (nReq as? ReqFloat)?.takeIf { it.expiresElapsedMs != null }?.let { invalidateFloat(it) }
            // The ended request is removed by equality; the float invalidation just before it
            // drops any 667 message for it that is still pending.
            if (nQueue.contains(nReq)) {
                val rC = nQueue.remove(nReq)
                HyLog.i(
                    "animHandler",
                    "↳ remove ${if (rC) "n success" else " n fail"}, ${
                        RoomAnimConstant.getTimestampIdentifyDesc(
                            nReq
                        )
                    }",
                    true
                )
            }
            nReq = null

            nReq = nextNormalReq()
            if (nReq == null) return

            //有可执行动画的请求 且 上一个 nReq 已播放结束
            mgr.handler.sendMessage(Message.obtain().apply {
                what = 667
                obj = nReq
            })
        }
    }

    /**
     * Called only from wake, under the lock and after msg was seen non-null, which the !! accesses
     * rely on; it marks the request ended so holders see it finished, then re-enters wake for the
     * next one.
     */
    private fun forceReleaseCurrentNReq() {
        nReq?.let { oldReq ->
            (oldReq as? ReqFloat)?.takeIf { it.expiresElapsedMs != null }?.let { invalidateFloat(it) }
            synchronized(this) {
                oldReq.msg!!.isBeforePlaying = false
                oldReq.msg!!.isPlaying = false
                oldReq.msg!!.isPlayEnd = true
            }
            nQueue.remove(oldReq)
            nReq = null
            HyLog.i("animHandler", "=> forceReleaseCurrentNReq $oldReq", true)
        }
        wake()
    }

    /**
     * Peeks rather than polls, leaving the returned request in nQueue. Dead floats at the head are
     * polled and invalidated until a live one or the end is reached. Example: [cancelled float A,
     * other request B] polls A and returns B, which stays queued.
     */
    private fun nextNormalReq(): AbsAnimReq? {
        while (true) {
            val candidate = nQueue.peek() ?: return null
            val floatReq = candidate as? ReqFloat
            if (floatReq == null || (!floatReq.isCancelled && !floatReq.isExpired())) {
                return candidate
            }
            nQueue.poll()
            invalidateFloat(floatReq)
        }
    }

    /**
     * Only moves the timer earlier; callers wanting a later deadline first reset
     * nextFloatExpiryElapsedMs to Long.MAX_VALUE, and Long.MAX_VALUE itself is never scheduled. A
     * deadline already past posts with zero delay.
     */
    private fun scheduleFloatExpiry(deadline: Long) {
        if (deadline >= nextFloatExpiryElapsedMs) return
        nextFloatExpiryElapsedMs = deadline
        floatHandler.removeCallbacks(floatExpiryRunnable)
        floatHandler.postDelayed(
            floatExpiryRunnable,
            (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        )
    }

    /**
     * Walks the whole queue, drops cancelled or expired floats that have a deadline, and re-arms
     * the timer for the earliest deadline among floats not yet showing. Floats without a deadline
     * are skipped, and removing nReq only clears it; dispatching the next one is left to wake.
     */
    private fun pruneExpiredFloats() {
        floatHandler.removeCallbacks(floatExpiryRunnable)
        var earliestExpiry = Long.MAX_VALUE
        nextFloatExpiryElapsedMs = Long.MAX_VALUE
        val now = SystemClock.elapsedRealtime()
        var removed = 0
        val iterator = nQueue.iterator()
        while (iterator.hasNext()) {
            val req = iterator.next() as? ReqFloat ?: continue
            req.expiresElapsedMs ?: continue
            if (req.isCancelled || req.isExpired(now)) {
                iterator.remove()
                invalidateFloat(req)
                if (nReq === req) nReq = null
                removed++
            } else if (!req.hasStartedShowing) {
                // Showing floats do not re-arm the timer; they are removed only when a later prune
                // runs for another reason.
                earliestExpiry = minOf(earliestExpiry, req.expiresElapsedMs!!)
            }
        }
        scheduleFloatExpiry(earliestExpiry)
        if (removed > 0) {
            HyLog.i("animHandler", "float expiry removed[$removed]", true)
        }
    }

    /**
     * Counts pending expiring floats and cancels the overflow closest to expiry. Example: 203
     * pending with a limit of 200 cancels the 3 with the smallest expiresElapsedMs.
     */
    private fun enforcePendingFloatLimit() {
        if (SystemClock.elapsedRealtime() >= nextFloatExpiryElapsedMs) pruneExpiredFloats()
        val pending = nQueue.filterIsInstance<ReqFloat>().filter {
            it.expiresElapsedMs != null && !it.hasStartedShowing && !it.isCancelled &&
                !it.msg!!.isPlayEnd
        }
        val overflow = pending.size - MAX_PENDING_FLOATS
        if (overflow <= 0) return
        pending.sortedBy { it.expiresElapsedMs }.take(overflow).forEach { cancelFloat(it) }
        // cancelFloat already removed them; this pass recomputes the timer and drops anything else
        // that has expired.
        pruneExpiredFloats()
        HyLog.i(
            "animHandler",
            "float capacity evicted[$overflow], limit[$MAX_PENDING_FLOATS]",
            true
        )
    }

    /**
     * Marks the float cancelled, removes any still-pending 667 message for it from mgr.handler,
     * and runs its cancelDisplay hook once on the main thread, posting it when called from
     * elsewhere. The float is not removed from nQueue here.
     */
    private fun invalidateFloat(req: ReqFloat) {
        req.isCancelled = true
        mgr.handler.removeMessages(667, req)
        fun cancel() {
            req.cancelDisplay?.invoke()
            req.cancelDisplay = null
        }
        if (Looper.myLooper() == Looper.getMainLooper()) cancel() else floatHandler.post { cancel() }
    }

    /**
     * Floats without a deadline are always allowed. Expiring ones must be the current nReq, not
     * cancelled and not yet started; an expired one is cancelled here, which also schedules a wake
     * for the next request.
     */
    @Synchronized
    fun canPrepareFloat(req: ReqFloat): Boolean {
        if (req.expiresElapsedMs == null) return true
        if (req !== nReq || req.isCancelled || req.hasStartedShowing) return false
        if (!req.isExpired()) return true
        cancelFloat(req)
        return false
    }

    /**
     * Check and mark happen under one lock, so an expiring float can be started only once; after
     * that canPrepareFloat returns false for it and pruning stops timing it.
     */
    @Synchronized
    fun startShowingFloat(req: ReqFloat): Boolean {
        if (!canPrepareFloat(req)) return false
        req.hasStartedShowing = true
        return true
    }

    /**
     * Removes the float outright; the wake is posted to the main looper instead of called inline,
     * so the next request is dispatched on a later turn.
     */
    @Synchronized
    fun cancelFloat(req: ReqFloat) {
        invalidateFloat(req)
        nQueue.remove(req)
        if (nReq === req) nReq = null
        floatHandler.post { wake() }
    }

    /**
     * Runs under wakePriority's lock with a non-null msg. Flags are set to ended before removal so
     * anyone still holding the request sees it finished, and wakePriority then picks the next
     * head.
     */
    private fun forceReleaseCurrentPReq() {
        pReq?.let { oldReq ->
            synchronized(this) {
                oldReq.msg!!.isBeforePlaying = false
                oldReq.msg!!.isPlaying = false
                oldReq.msg!!.isPlayEnd = true
            }
            pQueue.remove(oldReq)
            pReq = null
            HyLog.i(
                "animHandler",
                "=> forceReleaseCurrentPReq ${animReqTraceDesc(oldReq)}, qA[${pQueue.size}]",
                true
            )
            // 通知handler层释放handler端的当前p请求
            EventBus.getDefault().post(HandlerRoomAnimReleaseEvent())
        }
        wakePriority()
    }

    /**
     * Order matters: the generation bump invalidates outstanding receipts, and floats are
     * invalidated before nQueue is cleared so their display hooks and pending 667 messages go too.
     * The runnable removals may run later through runOnUiThread.
     */
    @Synchronized
    fun clearQueue() {
        floatQueueGeneration++
        floatHandler.removeCallbacks(floatExpiryRunnable)
        nextFloatExpiryElapsedMs = Long.MAX_VALUE
        nQueue.forEach { req -> (req as? ReqFloat)?.takeIf { it.expiresElapsedMs != null }?.let(::invalidateFloat) }
        HyLog.i(
            "animHandler",
            "giftTrace stage[clearQueue], q[pQ=${pQueue.size},nQ=${nQueue.size},combo=${
                boolFlag(isComboScreen)
            }], curP[${reqStateDesc(pReq)}], curN[${reqStateDesc(nReq)}]",
            true
        )
        markComboScreenEnd()
        removeWakePriorityQueueRunnable()
        removeLoopPriorityQueueRunnable()
        pReq = null
        nReq = null
        pQueue.clear()
        nQueue.clear()
        resetPriorityTraceState()
        mgr.animChain.release()
    }

    /**
     * True only when the current pReq is a special-pack gift, big by checkSupport(gift_id)?.type,
     * and in its playing phase; this read is not synchronized.
     */
    fun checkSpecialPackBigAnimIsPlaying(): Boolean {
        if (pReq?.type == 100) {
            val gift = pReq?.msg?.any as? GiftMsgJson
            if (GiftConstant.isSpecialPackGift(gift)) {
                if (CoreAnimConstant.isBigGift(checkSupport(gift?.gift_id)?.type)) {
                    if (pReq?.msg?.isPlaying == true) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A null head gives a null type, which matches none of the values, so the result is false.
     */
    fun checkHeadIsDanmuReq() = pQueue.peek()?.type.let {
        it == 858 ||
            it == 862 ||
            it == 118
    }

    @Synchronized
    fun clearSpecialPackBigAnimElement() {
        // Queued special-pack big gifts other than pReq are marked ended and removed through the
        // iterator; iteration order does not matter because every element is checked.
        pQueue.iterator().let { iterator ->
            while (iterator.hasNext()) {
                iterator.next()?.let { next ->
                    if (next.type == 100 && next != pReq) {
                        val gift = next.msg?.any as? GiftMsgJson
                        if (GiftConstant.isSpecialPackGift(gift)) {
                            if (CoreAnimConstant.isBigGift(checkSupport(gift?.gift_id)?.type)) {
                                next.msg?.isPlaying = false
                                next.msg?.isPlayEnd = true
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }
        // The current one stays queued but is marked playing and then ended through
        // RoomAnimConstant, so the next wakePriority removes it and moves on.
        if (pReq?.type == 100) {
            val gift = pReq?.msg?.any as? GiftMsgJson
            if (GiftConstant.isSpecialPackGift(gift)) {
                if (CoreAnimConstant.isBigGift(checkSupport(gift?.gift_id)?.type)) {
                    pReq?.msg?.let {
                        RoomAnimConstant.markAnimPlaying(it)
                        RoomAnimConstant.markAnimPlayEnd(it)
                    }
                }
            }
        }

        // :: 预防有异常状态出现 兜底结束
        markComboScreenEnd()
    }

    /**
     * While true, gifts matched by isComboBlockedGift wait in pQueue; within this object it is set
     * only by the start and end helpers.
     */
    var isComboScreen = false
    /**
     * Wall-clock start of the current combo, 0 when none; COMBO_SCREEN_MAX_HOLD_MS is measured
     * from it.
     */
    private var comboScreenStartAtMs = 0L

    fun markComboScreenEnd() {
        markComboScreenEndInternal("direct")
    }

    /**
     * Kept as one instance so removeCallbacks can cancel the delayed end.
     */
    private val markComboScreenEnd = Runnable {
        markComboScreenEndInternal("scheduled_end_runnable")
    }

    private val markComboScreen = Runnable {
        markComboScreenStartInternal("scheduled_start_runnable")
    }

    /**
     * Without an activity no start is posted at all, unlike the end and removal helpers, which
     * fall back to mgr.handler directly.
     */
    private fun postComboScreenStart() {
        (ActivityInstanceUtils.getCurrentActivity() as? Activity).let { activity ->
            if (activity == null) {
                HyLog.i("animHandler", "giftTrace stage[comboState.postStartSkip], r[activityUnavailable], ${queueStateShort()}", true)
                return
            }
            activity.runOnUiThread {
                HyLog.i("animHandler", "giftTrace stage[comboState.postStart], ${queueStateShort()}", true)
                mgr.handler.post(markComboScreen)
            }
        }
    }

    private fun postComboScreenEnd() {
        // :: 延时3秒结束连击屏幕状态
        (ActivityInstanceUtils.getCurrentActivity() as? Activity).let { activity ->
            if (activity == null) {
                HyLog.i("animHandler", "giftTrace stage[comboState.postEndFallback], ${queueStateShort()}", true)
                // The fallback posts the same 3000 ms end, just without the hop through
                // runOnUiThread.
                mgr.handler.postDelayed(markComboScreenEnd, 3000)
                return
            }
            activity.runOnUiThread {
                HyLog.i("animHandler", "giftTrace stage[comboState.postEnd], d[3000], ${queueStateShort()}", true)
                mgr.handler.postDelayed(
                    markComboScreenEnd,
                    3000
                )
            }
        }
    }

    private fun removeComboScreenEnd() {
        (ActivityInstanceUtils.getCurrentActivity() as? Activity).let { activity ->
            if (activity == null) {
                HyLog.i("animHandler", "giftTrace stage[comboState.removeEndFallback], ${queueStateShort()}", true)
                // Without an activity the pending end is removed at once on the calling thread.
                mgr.handler.removeCallbacks(markComboScreenEnd)
                return
            }
            activity.runOnUiThread {
                HyLog.i("animHandler", "giftTrace stage[comboState.removeEnd], ${queueStateShort()}", true)
                mgr.handler.removeCallbacks(markComboScreenEnd)
            }
        }
    }

    /**
     * Cancels any pending combo re-wake; with an activity the removal runs through runOnUiThread.
     */
    private fun removeWakePriorityQueueRunnable() {
        (ActivityInstanceUtils.getCurrentActivity() as? Activity).let { activity ->
            if (activity == null) {
                mgr.handler.removeCallbacks(wakePriorityQueueRunnable)
                return
            }
            activity.runOnUiThread {
                mgr.handler.removeCallbacks(wakePriorityQueueRunnable)
            }
        }
    }

    // :: 连击期间延时5秒重新唤醒 pQueue 队列
    private fun postWakePriorityQueueRunnable(reason: String) {
        // The previous wake runnable is removed first so at most one is pending; both steps may be
        // queued through runOnUiThread and then run in that order.
        removeWakePriorityQueueRunnable()
        (ActivityInstanceUtils.getCurrentActivity() as? Activity).let { activity ->
            if (activity == null) {
                mgr.handler.postDelayed(wakePriorityQueueRunnable, 5000)
                HyLog.i("animHandler", "giftTrace stage[wakeFallback], r[$reason], d[5000], ${queueStateShort()}", true)
                return
            }
            activity.runOnUiThread {
                HyLog.i(
                    "animHandler",
                    "giftTrace stage[postWakePriorityQueueRunnable], d[5000], r[$reason], ${queueStateShort()}",
                    true
                )
                mgr.handler.postDelayed(wakePriorityQueueRunnable, 5000)
            }
        }
    }

    /**
     * Ending the combo before waking lets the gift held back by the combo rule dispatch on this
     * pass.
     */
    private val wakePriorityQueueRunnable = Runnable {
        HyLog.i("animHandler", "giftTrace stage[wakePriorityQueueRunnable.fire], ${queueStateShort()}", true)
        markComboScreenEndInternal("wakePriorityQueueRunnable")
        wakePriority()
    }

    // :: 每2秒轮询 pQueue 状态，检查当前 pReq 是否超时
    fun postLoopPriorityQueueRunnable(from: String) {
        (ActivityInstanceUtils.getCurrentActivity() as? Activity).let { activity ->
            if (activity == null) {
                // Without an activity the poll is posted directly and not logged.
                mgr.handler.postDelayed(loopPriorityQueueRunnable, 2000)
                return
            }
            activity.runOnUiThread {
                // Only re-arms coming from wakePriority are throttled; any other caller always
                // logs.
                if (shouldLogLoopPriority(from)) {
                    HyLog.d(
                        "animHandler",
                        "giftTrace stage[postLoopPriorityQueueRunnable], from[$from], d[2000], ${queueStateShort()}",
                        true
                    )
                }
                mgr.handler.postDelayed(loopPriorityQueueRunnable, 2000)
            }
        }
    }

    /**
     * Cancels the pending poll; with an activity the removal runs through runOnUiThread.
     */
    fun removeLoopPriorityQueueRunnable() {
        (ActivityInstanceUtils.getCurrentActivity() as? Activity).let { activity ->
            if (activity == null) {
                mgr.handler.removeCallbacks(loopPriorityQueueRunnable)
                return
            }
            activity.runOnUiThread {
                mgr.handler.removeCallbacks(loopPriorityQueueRunnable)
            }
        }
    }

    /**
     * The poll only re-enters wakePriority, which decides whether to re-arm.
     */
    private val loopPriorityQueueRunnable = Runnable {
        wakePriority()
    }

    /**
     * Logs a description of the request's payload per type, casting it to the class expected for
     * that branch; a null request or an unlisted type logs nothing.
     */
    @JvmStatic
    fun printLog(prefixMsg: String, req: AbsAnimReq?) {
        val any = req?.msg?.any
        when (req?.type) {

            100 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, [ReqGift], ${animReqTraceDesc(req)}",
                    true
                )
            }

            801 -> {
                val bigCarUrl = (any as? MemberJson)?.live_privilege?.vfx?.big_car_url
                val carUrlBefore = (any as? MemberJson)?.live_privilege?.vfx?.car_url
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, [ReqEnter], bigCarUrl[$bigCarUrl], carUrl[$carUrlBefore], memberInfo[${any as? MemberJson}]",
                    true
                )
            }

            143 -> {
                val bigCarUrl = (any as? MemberJson)?.live_privilege?.vfx?.big_car_url
                val carUrlBefore = (any as? MemberJson)?.live_privilege?.vfx?.car_url
                val forceVfx = (any as? MemberJson)?.annual_right_json?.vfx_force
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, [ReqForceVfx 强制插队], bigCarUrl[$bigCarUrl], carUrl[$carUrlBefore]" +
                        ", vfx_force[$forceVfx], memberInfo[${any as? MemberJson}]",
                    true
                )
            }

            214 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, ReqBreakWhite ${any as? AnimBreakWhiteMsgJson}",
                    true
                )
            }

            114 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, ReqUniActivity ${any as? AnimUniversalActivityMsgJson}",
                    true
                )
            }

            18884 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, ReqLiCheng ${any as? BlindDateWeddingJson}",
                    true
                )
            }

            858,
            862,
            118 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, ReqDanmu ${any as? MsgJson}",
                    true
                )
            }

            601 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, ReqAuction ${any as? RoomAuctionSuccessJson}",
                    true
                )
            }

            111,
            125,
            110,
            1101,
            1102,
            135,
            136 -> {
                // These float types log the trace description, queue state and the stored summary
                // instead of the raw payload.
                val dataDesc = animReqTraceDesc(req)
                val queueDesc = queueStateShort()
                val detail = if (req is ReqFloat) req.messageSummary ?: "fields[notPrepared]" else "fields[notPrepared]"
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, ReqFloat $dataDesc, $queueDesc, $detail",
                    true
                )
            }

            112150,
            148 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, ReqRing ${any as? AnimUniversalActivityMsgJson}",
                    true
                )
            }

            137 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, AnnualUserArrival ReqFloat $any",
                    true
                )
            }

            139 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, AnnualUserOpen ReqFloat $any",
                    true
                )
            }

            140 -> {
                HyLog.i(
                    "animHandler",
                    "$prefixMsg, AnnualUserOpenAnim ${any as? AnnualUserOpenAnimMsgData}",
                    true
                )
            }
        }
    }

    private fun markComboScreenStartInternal(reason: String) {
        val before = isComboScreen
        isComboScreen = true
        comboScreenStartAtMs = System.currentTimeMillis()
        HyLog.i(
            "animHandler",
            "giftTrace stage[comboState.start], r[$reason], before[${boolFlag(before)}], after[${
                boolFlag(isComboScreen)
            }], cAge[0], ${queueStateShort()}",
            true
        )
    }

    /**
     * Age is read before the reset so the log shows how long the combo lasted, or -1 if none was
     * running.
     */
    private fun markComboScreenEndInternal(reason: String) {
        val before = isComboScreen
        val age = comboAgeMs()
        isComboScreen = false
        comboScreenStartAtMs = 0L
        HyLog.i(
            "animHandler",
            "giftTrace stage[comboState.end], r[$reason], before[${boolFlag(before)}], after[${
                boolFlag(isComboScreen)
            }], cAge[$age], ${queueStateShort()}",
            true
        )
    }

    /**
     * Builds a readable line from the trace key plus gift id, sender, receivers, count, gift type,
     * alias, vfx flag and room.
     */
    fun giftTraceDesc(giftMsg: GiftMsgJson?): String {
        return "key[${giftTraceKey(giftMsg)}]" +
            ", gid[${giftMsg?.gift_id}]" +
            ", from[${giftMsg?.member?.id}]" +
            ", to[${giftMsg?.to_members?.map { it.id }?.joinToString(",")}]" +
            ", cnt[${giftMsg?.cnt}]" +
            ", gType[${giftMsg?.type}]" +
            ", alias[${giftMsg?.msgAlias}]" +
            ", vfx[${boolFlag(giftMsg?.vfx_show)}]" +
            ", room[${giftMsg?.room_id}]"
    }

    /**
     * Joins time, unique_id, gift_id, sender and receivers with colons; a null message gives the
     * literal null.
     */
    fun giftTraceKey(giftMsg: GiftMsgJson?): String {
        if (giftMsg == null) return "null"
        return "${giftMsg.time}:${giftMsg.unique_id}:${giftMsg.gift_id}:${giftMsg.member?.id}:${giftMsg.to_members?.map { it.id }?.joinToString(",")}"
    }

    /**
     * Gift requests append the gift description; others append their class name instead.
     */
    fun animReqTraceDesc(req: AbsAnimReq?): String {
        if (req == null) return "null"
        val giftMsg = req.msg?.any as? GiftMsgJson
        val base = "ts[${req.timestamp}], t[${req.type}], a[${req.alias}], ${reqStateDesc(req)}"
        return if (giftMsg == null) {
            "$base, cls[${req.javaClass.simpleName}]"
        } else {
            "$base, ${giftTraceDesc(giftMsg)}"
        }
    }

    /**
     * Flags print as 0 or 1; w is ms since creation, and bpMs and plMs are ms spent in the current
     * phase, each -1 when not applicable. Example: created at 1,000, playing since 3,500, now
     * 4,000 gives pl=1, w=3000, plMs=500, bpMs=-1.
     */
    private fun reqStateDesc(req: AbsAnimReq?): String {
        val msg = req?.msg ?: return "s[bp=0,pl=0,end=0,w=-1,bpMs=-1,plMs=-1]"
        val now = System.currentTimeMillis()
        val waitMs = req.timestamp?.takeIf { it > 0 }?.let { now - it } ?: -1L
        val bpMs = msg.enterBeforePlayingTime.takeIf { msg.isBeforePlaying && it > 0 }?.let { now - it } ?: -1L
        val plMs = msg.enterPlayingTime.takeIf { msg.isPlaying && it > 0 }?.let { now - it } ?: -1L
        return "s[bp=${boolFlag(msg.isBeforePlaying)},pl=${boolFlag(msg.isPlaying)},end=${boolFlag(msg.isPlayEnd)},w=$waitMs,bpMs=$bpMs,plMs=$plMs]"
    }

    private fun boolFlag(value: Boolean?): Int = if (value == true) 1 else 0

    fun traceGiftSheetState(stage: String, detail: String) {
        HyLog.i(
            "animHandler",
            "giftTrace stage[giftSheet.$stage], ${shortGiftSheetDetail(detail)}, ${queueStateShort()}",
            true
        )
    }

    /**
     * Literal, case-sensitive replacements applied in order; for example dismissReason[ is not hit
     * by the earlier reason[ rule and becomes dismissR[.
     */
    private fun shortGiftSheetDetail(detail: String): String {
        return detail
            .replace("reason[", "r[")
            .replace("sessionId[", "sid[")
            .replace("roomId[", "room[")
            .replace("from[", "src[")
            .replace("selectGiftId[", "selGid[")
            .replace("selectTabId[", "selTab[")
            .replace("active[", "act[")
            .replace("canceled[", "cancel[")
            .replace("finished[", "fin[")
            .replace("durationMs[", "dur[")
            .replace("theShown[", "shown[")
            .replace("preShowCanceled[", "preCancel[")
            .replace("hasNotifiedFirstRenderReady[", "firstReady[")
            .replace("backpackPreShowResolved[", "bpReady[")
            .replace("backpackPreShowSuccess[", "bpOk[")
            .replace("receiverMid[", "recv[")
            .replace("hasGiftUserJson[", "hasUser[")
            .replace("shouldPreloadBackpack[", "preloadBp[")
            .replace("currentTabId[", "tab[")
            .replace("callbackExists[", "cb[")
            .replace("dismissReason[", "dismissR[")
            .replace("animate[", "anim[")
            .replace("extra[", "ex[")
    }

    /**
     * Key of the pQueue head being tracked for stall and delay logs.
     */
    private var priorityHeadKey: String? = null
    private var priorityHeadFirstSeenMs = 0L
    /**
     * Number of 5000 ms combo delays applied to the tracked head.
     */
    private var priorityHeadComboDelayCount = 0
    /**
     * Head, wait level and time of the last stall log, compared by maybeLogPriorityQueueStall.
     */
    private var priorityLastStallHeadKey: String? = null
    private var priorityLastStallLevel = 0
    private var priorityLastStallLogMs = 0L
    /**
     * Last head-and-reason pair logged as blocked, and when.
     */
    private var priorityLastBlockLogKey: String? = null
    private var priorityLastBlockLogMs = 0L
    /**
     * Last poll state logged by shouldLogLoopPriority, and when.
     */
    private var priorityLastLoopLogKey: String? = null
    private var priorityLastLoopLogMs = 0L

    /**
     * Resets first-seen time, delay count and stall state only when the head key changes, so
     * repeated calls for the same head keep accumulating.
     */
    private fun trackPriorityHead(head: AbsAnimReq?) {
        val key = animReqTraceKey(head)
        if (priorityHeadKey == key) return
        priorityHeadKey = key
        priorityHeadFirstSeenMs = System.currentTimeMillis()
        priorityHeadComboDelayCount = 0
        priorityLastStallHeadKey = null
        priorityLastStallLevel = 0
    }

    /**
     * Unlike trackPriorityHead, this always clears the stall state, so the dispatched head's next
     * stall log starts from level zero.
     */
    private fun resetPriorityHeadDelayIfNeeded(head: AbsAnimReq?) {
        trackPriorityHead(head)
        priorityLastStallHeadKey = null
        priorityLastStallLevel = 0
    }

    /**
     * A throttled block log falls through to the stall check anyway, so long waits are still
     * reported.
     */
    private fun logPriorityNoDispatch(reason: String, head: AbsAnimReq?) {
        trackPriorityHead(head)
        if (!shouldLogPriorityBlock(reason, head)) {
            maybeLogPriorityQueueStall(reason, head)
            return
        }
        HyLog.i(
            "animHandler",
            "giftTrace stage[wakePriority.noDispatch], r[$reason], head[${
                animReqTraceDesc(
                    head
                )
            }], ${queueStateShort()}, hWait[${queueWaitMs(head)}], delayCnt[$priorityHeadComboDelayCount]",
            true
        )
        maybeLogPriorityQueueStall(reason, head)
    }

    /**
     * Logs the first time a head-and-reason pair appears, then at most once per 10,000 ms while it
     * repeats; any change of pair logs at once.
     */
    private fun shouldLogPriorityBlock(reason: String, head: AbsAnimReq?): Boolean {
        val now = System.currentTimeMillis()
        val key = "${animReqTraceKey(head)}:$reason"
        if (priorityLastBlockLogKey != key) {
            priorityLastBlockLogKey = key
            priorityLastBlockLogMs = now
            return true
        }
        if (now - priorityLastBlockLogMs < PRIORITY_BLOCK_LOG_INTERVAL_MS) return false
        priorityLastBlockLogMs = now
        return true
    }

    /**
     * The key combines the head with pReq's three flags, so any state change logs immediately.
     */
    private fun shouldLogLoopPriority(from: String): Boolean {
        if (from != LOOP_PRIORITY_FROM_POLL) return true
        val now = System.currentTimeMillis()
        val msg = pReq?.msg
        val key =
            "${animReqTraceKey(pQueue.peek())}:${msg?.isBeforePlaying}:${msg?.isPlaying}:${msg?.isPlayEnd}"
        if (priorityLastLoopLogKey != key) {
            priorityLastLoopLogKey = key
            priorityLastLoopLogMs = now
            return true
        }
        if (now - priorityLastLoopLogMs < LOOP_PRIORITY_LOG_INTERVAL_MS) return false
        priorityLastLoopLogMs = now
        return true
    }

    /**
     * Buckets the head's wait since creation into levels of 10, 30, 60, 120 and 300 seconds,
     * logging nothing under 10,000 ms. Example: 75,000 ms gives level 60. A repeat for the same
     * head logs only if the level rose or 10,000 ms passed.
     */
    private fun maybeLogPriorityQueueStall(reason: String, head: AbsAnimReq?) {
        val now = System.currentTimeMillis()
        val headKey = animReqTraceKey(head)
        val waitMs = queueWaitMs(head).takeIf { it >= 0L } ?: return
        val level = when {
            waitMs >= 300_000L -> 300
            waitMs >= 120_000L -> 120
            waitMs >= 60_000L -> 60
            waitMs >= 30_000L -> 30
            waitMs >= 10_000L -> 10
            else -> 0
        }
        if (level <= 0) return

        val sameHead = priorityLastStallHeadKey == headKey
        if (sameHead && level <= priorityLastStallLevel &&
            now - priorityLastStallLogMs < PRIORITY_BLOCK_LOG_INTERVAL_MS
        ) {
            return
        }

        priorityLastStallHeadKey = headKey
        priorityLastStallLevel = level
        priorityLastStallLogMs = now
        HyLog.e(
            "animHandler",
            "giftTrace stage[pQueueStall], r[$reason], level[$level], qWait[$waitMs], head[${
                animReqTraceDesc(
                    head
                )
            }], ${queueStateShort()}",
            true
        )
    }

    /**
     * Ends a combo older than COMBO_SCREEN_MAX_HOLD_MS only when no pReq is in a phase and the
     * head would otherwise be held. Example: combo started 16,000 ms ago, head a non-self big
     * gift: the end and wake runnables are removed and the combo ends, so wakePriority dispatches
     * that head in the same pass.
     */
    private fun forceEndStaleComboIfNeeded(head: AbsAnimReq) {
        if (!isComboScreen || comboScreenStartAtMs <= 0L) return
        val age = comboAgeMs()
        if (age < COMBO_SCREEN_MAX_HOLD_MS) return
        val currentMsg = pReq?.msg
        if (currentMsg?.isBeforePlaying == true || currentMsg?.isPlaying == true) return
        if (!isComboBlockedGift(head)) return

        mgr.handler.removeCallbacks(markComboScreenEnd)
        mgr.handler.removeCallbacks(wakePriorityQueueRunnable)
        HyLog.e(
            "animHandler",
            "giftTrace stage[forceComboEnd], r[stale_combo_screen], cAge[$age], head[${
                animReqTraceDesc(
                    head
                )
            }], ${queueStateShort()}",
            true
        )
        markComboScreenEndInternal("stale_combo_screen")
    }

    /**
     * Mirrors the wait condition in wakePriority apart from isComboScreen: a gift not matched by
     * isTypeHeightGiftMsg, not sent by this user and not small.
     */
    private fun isComboBlockedGift(req: AbsAnimReq?): Boolean {
        if (req?.type != 100) return false
        val gift = req?.msg?.any as? GiftMsgJson ?: return false
        return !RoomAnimConstant.isTypeHeightGiftMsg(gift) &&
            !RoomAnimConstant.isMyselfSendMsg(gift) &&
            !CoreAnimConstant.isSmallGift(gift.type)
    }

    /**
     * Compact queue summary appended to most trace logs.
     */
    private fun queueStateShort(): String {
        return "q[pQ=${pQueue.size},nQ=${nQueue.size},h=${animReqTraceKey(pQueue.peek())},combo=${boolFlag(isComboScreen)},cAge=${comboAgeMs()}], pReq[${reqStateDesc(pReq)}]"
    }

    /**
     * Gift requests key on timestamp plus gift identity and alias, others on timestamp, type,
     * alias and class name; the trackers treat equal keys as the same head.
     */
    private fun animReqTraceKey(req: AbsAnimReq?): String {
        if (req == null) return "null"
        val giftMsg = req.msg?.any as? GiftMsgJson
        if (giftMsg == null) {
            return "req:${req.timestamp}:${req.type}:${req.alias}:${req.javaClass.simpleName}"
        }
        return "gift:${req.timestamp}:${giftMsg.unique_id}:${giftMsg.gift_id}:${giftMsg.member?.id}:${
            giftMsg.to_members?.map { it.id }?.joinToString(",")
        }:${giftMsg.msgAlias}"
    }

    /**
     * Wall-clock ms since the combo started, or -1 when none is active.
     */
    private fun comboAgeMs(): Long {
        return comboScreenStartAtMs.takeIf { it > 0L }?.let { System.currentTimeMillis() - it } ?: -1L
    }

    /**
     * Wall-clock ms since the request was created, or -1 without a positive timestamp.
     */
    private fun queueWaitMs(req: AbsAnimReq?): Long {
        return req?.timestamp?.takeIf { it > 0L }?.let { System.currentTimeMillis() - it } ?: -1L
    }

    /**
     * Measures from when the head was first seen if this request is the tracked head, otherwise
     * falls back to time since creation.
     */
    private fun blockedDurationMs(req: AbsAnimReq?): Long {
        val firstSeen = priorityHeadFirstSeenMs.takeIf {
            it > 0L && animReqTraceKey(req) == priorityHeadKey
        }
        return firstSeen?.let { System.currentTimeMillis() - it } ?: queueWaitMs(req)
    }

    /**
     * Also clears comboScreenStartAtMs; isComboScreen itself is reset by markComboScreenEnd
     * earlier in clearQueue.
     */
    private fun resetPriorityTraceState() {
        priorityHeadKey = null
        priorityHeadFirstSeenMs = 0L
        priorityHeadComboDelayCount = 0
        priorityLastStallHeadKey = null
        priorityLastStallLevel = 0
        priorityLastStallLogMs = 0L
        priorityLastBlockLogKey = null
        priorityLastBlockLogMs = 0L
        priorityLastLoopLogKey = null
        priorityLastLoopLogMs = 0L
        comboScreenStartAtMs = 0L
    }

    /**
     * Age in ms after which forceEndStaleComboIfNeeded may end a combo.
     */
    private const val COMBO_SCREEN_MAX_HOLD_MS = 15_000L

}
