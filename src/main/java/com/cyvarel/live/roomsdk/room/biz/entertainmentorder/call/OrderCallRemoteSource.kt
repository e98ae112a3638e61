/*
 * Runs the server side of one account's order voice call and keeps a single current Call, whose
 * snapshot is pushed to one UI subscriber. Host calls begin in start, which fetches the order,
 * joins the call room and starts a 30-second heartbeat. Incoming invitations and their quit,
 * update, timeout and risk signals arrive as JSON envelopes through notification. Server replies
 * pass through apply, which checks the room, seats and RTC channel before publishing a new
 * snapshot. Each step rechecks valid or isCurrent after it suspends, and close marks a call as
 * ending before cleanup clears it.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import android.app.Activity
import android.os.SystemClock
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardSnapshot
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api.EntertainmentOrderApi
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.HttpException
import rx.schedulers.Schedulers

/**
 * Bound to one ownerMid. Once that account is no longer the current user, or the push store's
 * session generation moves on, isCurrent turns false and every entry point stops acting.
 */
class OrderCallRemoteSource(
    internal val ownerMid: Long,
) : OrderCallSource {
    /**
     * Internal rather than private, so other code in this module that receives this source can
     * reach it.
     */
    internal val api = EntertainmentOrderApi()
    /**
     * Captured once at construction. isCurrent compares it with the store's live generation, so a
     * later session makes this instance inert.
     */
    private val accountGeneration = OrderStatusPushStore.sessionGeneration()
    /**
     * Coroutine bodies run on the main thread, starting at once when already there, so the plain
     * flags below are read and written without locks. SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Maps orderId to the ct of the newest accepted invite. Remove-then-put moves a key to the
     * end, so trimming to 100 drops the least recently touched order first.
     */
    private val invitations = linkedMapOf<Long, Long>()
    /**
     * Maps orderId to the ct of the newest invitation end. Invites and end signals with a ct at or
     * below this value are ignored.
     */
    internal val finishedInvitations = linkedMapOf<Long, Long>()
    /**
     * The only call; null when idle. Code compares it by identity (===) to detect that a Call it
     * holds has been replaced or cleared.
     */
    internal var call: Call? = null
    /**
     * True while start or an incoming invitation's order query is in flight; a second start or
     * invite is refused meanwhile.
     */
    private var opening = false
    /**
     * Identifies the invitation whose order is being fetched, so quit, timeout or actionless
     * update signals can cancel it. Reset to 0 when the fetch ends, and accepted order ids are at
     * least 1, so nothing matches afterwards.
     */
    private var pendingInvitationOrder = 0L
    private var pendingInvitationSender = 0L
    /**
     * Set by end signals for the pending invitation; checked after the order query so no Call is
     * created or shown.
     */
    internal var pendingInvitationCancelled = false

    /**
     * Mutable state of one call. `value` is the latest snapshot and changes through publish, which
     * raises its version by one.
     */
    class Call(
        val order: OrderStatusPush,
        var value: OrderCallSnapshot,
        val inviteTime: Long = 0L,
    ) {
        /**
         * Example: order 12 uses room 80,000,012. Signals and server replies must carry exactly
         * this room id.
         */
        val roomId = order.orderId + 80_000_000L
        /**
         * join holds this lock for its whole server request.
         */
        val mutex = Mutex()
        var joined = false
        /**
         * joinAttempted and acceptAttempted are set before the server call, so a later close
         * counts as quitting rather than as a plain rejection.
         */
        var joinAttempted = false
        var acceptAttempted = false
        var invitationAccepted = false
        /**
         * Set once by close; valid() is false from then on, while publish still accepts the ENDED
         * snapshot.
         */
        var ending = false
        var rejecting = false
        /**
         * Both recorded at the first close; historyRefreshSent makes refreshHistoryOnce run only
         * once per call.
         */
        var refreshAfterQuit = false
        var historyRefreshSent = false
        /**
         * Weak, so holding the call screen does not keep a destroyed activity alive.
         */
        var closingActivity: WeakReference<Activity>? = null
        /**
         * True while the cleanup coroutine runs; close returns early meanwhile instead of starting
         * a second one.
         */
        var cleaning = false
        /**
         * refreshing and refreshPending fold overlapping refresh requests into one follow-up
         * request after the current one ends.
         */
        var refreshing = false
        var refreshPending = false
        var cleanupJob: Job? = null
        var heartbeat: Job? = null
        var warningExpiry: Job? = null
        var followQuery: Job? = null
        /**
         * Raised for each follow-status query and after a follow; a query publishes only if the
         * revision is unchanged when it returns.
         */
        var followRevision = 0L
        var following = false
        /**
         * Single subscriber; subscribe replaces it and publish invokes it synchronously.
         */
        var update: ((OrderCallSnapshot?) -> Unit)? = null
    }

    init {
        // Watches pushed order state and closes the call as remotely ended when a newer version of
        // its order stops being valid, changes peer, or leaves status 2..3. Example: current
        // version 4; a push of version 5 with status 4 closes it, while a repeat of version 4 is
        // ignored.
        scope.launch {
            OrderStatusPushStore.state.collect { state ->
                val currentCall = call ?: return@collect
                if (!valid(currentCall) || state.ownerMid != ownerMid) return@collect
                val currentOrder = currentCall.order
                val latest = state.orders[currentOrder.orderId] ?: return@collect
                if (latest.version <= currentOrder.version) return@collect
                if (
                    !latest.isValid(ownerMid) ||
                    latest.peerMid(ownerMid) != currentOrder.peerMid(ownerMid) ||
                    latest.status !in 2..3
                ) {
                    close(currentCall, remoteEnded = true)
                }
            }
        }
    }

    /**
     * Starts a host call. If the previous call is still ending, close is retried and this start
     * waits for that cleanup, starting again only once call is null.
     */
    override fun start(order: OrderCardSnapshot, complete: (OrderCallSnapshot?) -> Unit) {
        if (isCurrent() && call?.ending == true) {
            val endingCall = call!!
            // ending is already true, so this only relaunches cleanup, or does nothing if cleanup
            // is running; cleanupJob then holds the job to wait on.
            close(endingCall)
            val cleanup = endingCall.cleanupJob
            if (call === endingCall && cleanup != null && cleanup.isActive) {
                scope.launch {
                    cleanup.join()
                    // Cleanup that fails keeps call set, so this ends with null and no toast.
                    if (call == null) start(order, complete) else complete(null)
                }
                return
            }
        }
        // Refuses unless idle and current, the order names this host as owner, and no other start
        // or invitation is opening.
        if (!isCurrent() || opening || call != null || !order.isHost || order.ownerMid != ownerMid) {
            if (isCurrent()) showFailure()
            complete(null)
            return
        }
        // Set before launching, so a second start arriving before the coroutine runs is refused.
        opening = true
        scope.launch {
            try {
                var startedCall: Call? = null
                try {
                    // A single 20 s budget covers the order query, the microphone close and the
                    // join.
                    withTimeout(20_000) {
                        val latestOrder = queryOrder(order.peerMid, order.orderId.toLong())
                        val created = Call(latestOrder, snapshot(latestOrder, OrderCallPhase.WAITING))
                        startedCall = created
                        // call is assigned before closeNormalRoomMicrophone because that method
                        // checks valid(), which needs call === created. complete runs before join
                        // so the caller can show the WAITING snapshot.
                        call = created
                        closeNormalRoomMicrophone(created)
                        complete(created.value)
                        // roomId 0 makes join use the anchor_service_order invite type with the
                        // create flag true.
                        join(created, 0L)
                        heartbeat(created)
                    }
                } catch (e: Exception) {
                    // TimeoutCancellationException subclasses CancellationException; a timeout is
                    // handled as a failure, while other cancellations, such as a cancelled scope,
                    // are rethrown. The same pattern recurs below.
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e
                    // Tracked apart from call, which may already be cleared; close ignores the
                    // call if it has been replaced.
                    startedCall?.let { close(it) }
                    if (isCurrent()) {
                        showFailure()
                        complete(null)
                    }
                }
            } finally {
                // Runs on rethrown cancellation too, so opening cannot stay true.
                opening = false
            }
        }
    }

    /**
     * Reads the message from src when it is a JSON object or a JSON string, otherwise from the
     * envelope itself, then dispatches on its action.
     */
    fun notification(envelope: JSONObject) {
        if (!isCurrent()) return
        val message = (envelope.opt("src") as? JSONObject)
            ?: (envelope.opt("src") as? String)?.let { runCatching { JSONObject(it) }.getOrNull() }
            ?: envelope
        val orderId = message.optLong("order_id")
        val roomId = message.optLong("room_id")
        // The upper bound is exactly 80,000,000 below Long.MAX_VALUE, so orderId + 80,000,000
        // cannot overflow. room_id must equal that sum or the envelope is dropped.
        if (orderId !in 1..9_223_372_036_774_775_807L || roomId != orderId + 80_000_000L) return
        // ct orders signals; missing ct reads as 0, which invite and end checks reject.
        val ct = envelope.optLong("ct")

        // A risk warning is shown only on a joined, valid call, and not when it predates the
        // call's invite time.
        if (message.optString("action") == "risk") {
            val currentCall = call ?: return
            if (!valid(currentCall) || !currentCall.joined ||
                currentCall.order.orderId != orderId ||
                currentCall.roomId != roomId ||
                currentCall.inviteTime > 0 && ct < currentCall.inviteTime
            ) return
            val text = (message.opt("msg") as? String)?.takeIf(String::isNotBlank) ?: return
            // A new warning cancels the previous expiry, so the 180 s window restarts from this
            // one.
            currentCall.warningExpiry?.cancel()
            // elapsedRealtime ignores wall-clock changes. Example: a warning at elapsed 1,000,000
            // ms clears at 1,180,000 ms.
            val expiresAt = SystemClock.elapsedRealtime() + 180_000
            publish(currentCall, currentCall.value.copy(warning = text))
            currentCall.warningExpiry = scope.launch {
                while (valid(currentCall)) {
                    val delay = expiresAt - SystemClock.elapsedRealtime()
                    if (delay <= 0) {
                        publish(currentCall, currentCall.value.copy(warning = ""))
                        break
                    }
                    // Waking at most every second lets the loop end soon after the call stops
                    // being valid.
                    kotlinx.coroutines.delay(minOf(delay, 1_000))
                }
            }
            return
        }

        // Prefers from_mid and to_mid, falling back to from_id and to_id when they are missing or
        // not positive.
        val from = message.optLong("from_mid").takeIf { it > 0L } ?: message.optLong("from_id")
        val to = message.optLong("to_mid").takeIf { it > 0L } ?: message.optLong("to_id")
        val signalSender = envelope.optLong("from_mid")
        val member = envelope.optJSONObject("member")
        val memberMid = member?.optLong("id") ?: 0L
        // When both the envelope sender and the member id are present they must agree.
        if (signalSender > 0 && memberMid > 0 && signalSender != memberMid) return
        // Example: no envelope from_mid, no member id and action invite gives sender = from; any
        // other action without a sender gives 0 and is dropped.
        val sender = when {
            signalSender > 0 -> signalSender
            memberMid > 0 -> memberMid
            message.optString("action") == "invite" -> from
            else -> 0L
        }
        // Signals from the owner itself are ignored.
        if (sender <= 0 || sender == ownerMid) return
        if (message.optString("action") == "invite") {
            // An invite passes only if the id fields agree with from and to, ct is positive and
            // newer than both the last invite and the last end for that order, nothing is opening
            // or active, and it goes from the sender to this owner. Example: after an invite with
            // ct 100, a repeat with ct 100 is dropped.
            if ((message.optLong("from_id") > 0 && message.optLong("from_id") != from) ||
                (message.optLong("to_id") > 0 && message.optLong("to_id") != to) ||
                ct <= 0L || ct <= (invitations[orderId] ?: 0L) ||
                ct <= (finishedInvitations[orderId] ?: 0L) || opening ||
                call != null || from != sender || to != ownerMid
            ) return
            invitations.remove(orderId)
            invitations[orderId] = ct
            while (invitations.size > 100) invitations.remove(invitations.keys.first())
            // Records which invitation is being fetched so quit, timeout or actionless update
            // signals can cancel it.
            opening = true; pendingInvitationOrder = orderId; pendingInvitationSender = sender
            pendingInvitationCancelled = false
            scope.launch {
                try {
                    withTimeout(20_000) {
                        val latest = queryOrder(sender, orderId)
                        // Cancellation during the query drops the invitation without a toast.
                        if (!isCurrent() || pendingInvitationCancelled) return@withTimeout
                        val incoming = Call(latest, snapshot(latest, OrderCallPhase.INCOMING), ct)
                        // Assigned before the microphone close, whose check needs call ===
                        // incoming; rechecked after it suspends.
                        call = incoming
                        closeNormalRoomMicrophone(incoming)
                        if (!valid(incoming) || pendingInvitationCancelled) return@withTimeout
                        // Without a foreground activity the invitation is shown on the next resume.
                        val activity = WfLiveRoomModule.currentActivity
                        if (activity != null) OrderCallSession.receive(activity, incoming.value)
                    }
                } catch (e: Exception) {
                    // Incoming failures are silent; the caller of an invite has nothing to
                    // complete.
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e
                } finally {
                    opening = false
                    pendingInvitationOrder = 0L
                }
            }
        } else if (message.optString("action") in listOf("voice_invitation_rejected", "voice_invitation_timeout")) {
            // Rejection and timeout share one handler.
            finishInvitation(message, orderId, roomId, sender, ct)
        } else if (message.optString("action") == "quit") {
            // Only a quit at least as new as the stored invite cancels it; with no stored invite,
            // Long.MAX_VALUE makes the test fail.
            if (pendingInvitationOrder == orderId && pendingInvitationSender == sender &&
                ct >= (invitations[orderId] ?: Long.MAX_VALUE)
            ) {
                pendingInvitationCancelled = true
            }
            val currentCall = call ?: return
            // Applies only to a valid call for this order and room, sent by its peer, and not
            // older than its invite time.
            if (!valid(currentCall) || currentCall.order.orderId != orderId ||
                currentCall.roomId != roomId ||
                currentCall.value.peerMid != sender ||
                (currentCall.inviteTime > 0 && ct < currentCall.inviteTime)
            ) return
            close(currentCall, remoteEnded = true)
        } else if (message.optString("action") == "update" || !message.has("action")) {
            if (!message.has("action") && pendingInvitationOrder == orderId &&
                pendingInvitationSender == sender &&
                ct >= (invitations[orderId] ?: Long.MAX_VALUE)
            ) {
                pendingInvitationCancelled = true
            }
            val currentCall = call ?: return
            // No valid() check here; refresh and close each check validity themselves.
            if (currentCall.order.orderId != orderId ||
                currentCall.roomId != roomId ||
                currentCall.value.peerMid != sender ||
                (currentCall.inviteTime > 0 && ct < currentCall.inviteTime)
            ) return
            if (currentCall.joined) {
                refresh(currentCall.value.callId) { }
            } else if (!message.has("action")) {
                close(currentCall, remoteEnded = true)
            }
        }
    }

    /**
     * Handles the peer's rejection or timeout for both a pending invitation and an existing call.
     */
    private fun finishInvitation(src: JSONObject, orderId: Long, roomId: Long, sender: Long, ct: Long) {
        // Stale or repeated end signals are ignored: ct must exceed the last end recorded for the
        // order.
        if (ct <= 0 || ct <= (finishedInvitations[orderId] ?: 0L)) return
        val rejected = src.optString("action") == "voice_invitation_rejected"
        // Only a timeout cancels the pending fetch here. The pendingInvitationCancelled test keeps
        // a repeat from recording and toasting twice.
        if (!rejected && pendingInvitationOrder == orderId && pendingInvitationSender == sender &&
            ct >= (invitations[orderId] ?: Long.MAX_VALUE) && !pendingInvitationCancelled
        ) {
            pendingInvitationCancelled = true
            rememberInvitationEnd(orderId, ct)
            showInvitationEnded(src)
        }
        val currentCall = call ?: return
        if (currentCall.order.orderId != orderId || currentCall.roomId != roomId ||
            currentCall.value.peerMid != sender ||
            (currentCall.inviteTime > 0 && ct < currentCall.inviteTime)
        ) return
        // The work for an existing call runs under the same 20 s limit; failures are swallowed.
        scope.launch {
            try {
                withTimeout(20_000) {
                    finishInvitationCoroutine(currentCall, this@OrderCallRemoteSource, ct, orderId, rejected, src)
                }
            } catch (e: Exception) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
            }
        }
    }

    /**
     * Keeps the same recency-ordered bound of 100 orders as invitations.
     */
    internal fun rememberInvitationEnd(orderId: Long, ct: Long) {
        finishedInvitations.remove(orderId)
        finishedInvitations[orderId] = ct
        while (finishedInvitations.size > 100) finishedInvitations.remove(finishedInvitations.keys.first())
    }

    /**
     * Nothing is shown when msg is missing or blank. When the call screen is in front, the toast
     * is tied to that activity.
     */
    internal fun showInvitationEnded(src: JSONObject) {
        val text = (src.opt("msg") as? String)?.takeIf(String::isNotBlank) ?: return
        val activity = WfLiveRoomModule.currentActivity as? OrderCallActivity
        if (activity == null) ToastUtil.showShort(text) else ToastUtil.showShortAfterDestroy(activity, text)
    }

    /**
     * A call still ending has its close retried. Otherwise, for a live activity, the call screen
     * reloads follow status, an incoming call not yet shown is handed to the session, and a joined
     * call refreshes.
     */
    fun onResume(activity: Activity) {
        val currentCall = call ?: return
        if (isCurrent() && currentCall.ending) {
            close(currentCall)
            return
        }
        if (!valid(currentCall) || activity.isFinishing || activity.isDestroyed) return
        if (activity is OrderCallActivity) loadFollowStatus(currentCall, force = true)
        if (currentCall.value.phase == OrderCallPhase.INCOMING && OrderCallSession.snapshot == null) {
            OrderCallSession.receive(activity, currentCall.value)
        } else if (currentCall.joined) {
            refresh(currentCall.value.callId) { }
        }
    }

    /**
     * Unknown or invalid callIds get a no-op unsubscribe. The current value is delivered at once,
     * and a joined call's heartbeat is started if needed.
     */
    override fun subscribe(callId: String, update: (OrderCallSnapshot?) -> Unit): () -> Unit {
        val currentCall = call?.takeIf { valid(it) && it.value.callId == callId } ?: return { }
        currentCall.update = update
        update(currentCall.value)
        if (currentCall.joined) heartbeat(currentCall)
        return {
            // Clears only if no later subscriber replaced this one, so an old unsubscribe cannot
            // remove a newer listener.
            if (currentCall.update === update) currentCall.update = null
        }
    }

    override fun isAvailable(callId: String): Boolean {
        return call?.let { valid(it) && it.value.callId == callId } == true
    }

    override fun refresh(callId: String, complete: (OrderCallSnapshot?) -> Unit) {
        val currentCall = call?.takeIf { valid(it) && it.value.callId == callId } ?: return complete(null)
        // A call not yet joined has nothing to fetch; its current snapshot is returned as is.
        if (!currentCall.joined) return complete(currentCall.value)
        if (currentCall.refreshing) {
            // A busy refresh records one follow-up and answers null now; further calls during the
            // same request collapse into that one follow-up.
            currentCall.refreshPending = true
            complete(null)
            return
        }
        currentCall.refreshing = true
        scope.launch {
            try {
                withTimeout(20_000) {
                    val response: OrderCallResponse = api.heartbeatCall(currentCall.order.orderId, currentCall.roomId).awaitSingle()
                    apply(currentCall, response)
                }
                // apply may have closed the call, in which case the caller gets null.
                if (valid(currentCall)) complete(currentCall.value) else complete(null)
            } catch (e: Exception) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                if (valid(currentCall)) {
                    // HTTP 400, 403 and 404 end the call. Other errors, including failed checks
                    // inside apply, only mark the snapshot as recovering.
                    if ((e as? HttpException)?.code() in listOf(400, 403, 404)) {
                        close(currentCall)
                    } else {
                        publish(currentCall, currentCall.value.copy(recovering = true))
                    }
                }
                complete(null)
            } finally {
                currentCall.refreshing = false
                // Runs the single queued follow-up, which rechecks the callId itself.
                if (currentCall.refreshPending && valid(currentCall)) {
                    currentCall.refreshPending = false
                    refresh(callId) { }
                }
            }
        }
    }

    override fun perform(callId: String, action: OrderCallAction, complete: (OrderCallSnapshot?) -> Unit) {
        val currentCall = call?.takeIf { valid(it) && it.value.callId == callId } ?: return complete(null)
        when (action) {
            // Re-queries the order to confirm it is still open, then answers the invitation and
            // joins. acceptAttempted is set before the server call, so a failure or reject from
            // then on quits instead of plainly rejecting.
            OrderCallAction.ACCEPT -> scope.launch {
                try {
                    withTimeout(20_000) {
                        queryOrder(currentCall.order.peerMid(ownerMid), currentCall.order.orderId)
                        currentCall.acceptAttempted = true
                        api.respondCallInvitation(currentCall.order.orderId, true).awaitSingle()
                        currentCall.invitationAccepted = true
                        closeNormalRoomMicrophone(currentCall)
                        publish(currentCall, currentCall.value.copy(phase = OrderCallPhase.WAITING))
                        // A non-zero roomId makes join use the room_invitation type with the
                        // create flag false.
                        join(currentCall, currentCall.roomId)
                    }
                    if (valid(currentCall)) {
                        heartbeat(currentCall)
                        complete(currentCall.value)
                    } else {
                        complete(null)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e
                    // Any failure, timeout included, ends the call.
                    close(currentCall)
                    if (isCurrent()) {
                        showFailure()
                        complete(null)
                    }
                }
            }
            // Becomes a plain rejection only if neither accept nor join has been attempted.
            OrderCallAction.REJECT -> { close(currentCall, rejectInvitation = true); complete(null) }
            OrderCallAction.HANG_UP -> { close(currentCall, refreshAfterQuit = true); complete(null) }
            OrderCallAction.FOLLOW -> follow(currentCall, complete)
            // Only shows the failure toast.
            OrderCallAction.REPORT -> { showFailure(); complete(null) }
        }
    }

    /**
     * If the owner holds a non-idle seat in a joined room, asks the server to close that seat's
     * voice. After the request it requires the same room instance, room id, seat position, a
     * non-idle seat and close_status 1. Any failed check throws IllegalStateException, failing the
     * start or accept that called it. With no room, no join, no seat or an idle seat it returns
     * quietly.
     */
    private suspend fun closeNormalRoomMicrophone(currentCall: Call) {
        check(valid(currentCall))
        val room = RoomInit.roomInstance ?: return
        if (!room.isJoin) return
        val roomId = RoomData.getRoomIdV3()
        if (roomId <= 0L) return
        val mic = RoomData.getMic(ownerMid) ?: return
        if (mic.isSeatIdle()) return
        val position = mic.pos
        // The Rx request runs on the io scheduler while the coroutine suspends on the main thread.
        val response = ApiServiceUtil.gLiveRoomApi
            .roomChangeVoice(ownerMid, "self", roomId, position, 1)
            .subscribeOn(Schedulers.io())
            .awaitSingle()

        check(
            valid(currentCall) && RoomInit.roomInstance === room &&
                room.isJoin && RoomData.getRoomIdV3() == roomId
        )
        val confirmedMic = checkNotNull(RoomData.getMic(ownerMid))
        check(confirmedMic.pos == position && !confirmedMic.isSeatIdle())
        check(JSONObject(response).optInt("close_status", -1) == 1)
        // Updates both local seat models so they match the server before the room is told.
        confirmedMic.close_status = 1
        RoomData.meMicJson?.let { self ->
            val selfMember = self.member
            if (selfMember?.id == ownerMid && self.pos == position) self.close_status = 1
        }
        room.onVoiceClose(ownerMid)
    }

    /**
     * Runs only for ACTIVE calls. Unforced calls skip when a query is running or status is already
     * known; each query bumps the revision and cancels the previous job, and failures are silent.
     */
    private fun loadFollowStatus(currentCall: Call, force: Boolean = false) {
        if (!valid(currentCall) || currentCall.value.phase != OrderCallPhase.ACTIVE) return
        if (!force && (currentCall.followQuery?.isActive == true || currentCall.value.followAvailable)) return
        val revision = ++currentCall.followRevision
        currentCall.followQuery?.cancel()
        currentCall.followQuery = scope.launch {
            try {
                val member = withTimeout(20_000) { loadFollowStatusResponseCoroutine(currentCall) }
                if (valid(currentCall) && currentCall.followRevision == revision) {
                    publish(currentCall, currentCall.value.copy(
                        peerFollowed = (member.atted ?: 0) != 0, followAvailable = true,
                    ))
                }
            } catch (e: Exception) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
            }
        }
    }

    /**
     * following blocks double taps. The request needs an ACTIVE call whose follow status is known
     * and not yet followed.
     */
    private fun follow(currentCall: Call, complete: (OrderCallSnapshot?) -> Unit) {
        if (!valid(currentCall) || currentCall.following || !currentCall.value.followAvailable ||
            currentCall.value.peerFollowed || currentCall.value.phase != OrderCallPhase.ACTIVE
        ) {
            complete(null)
            return
        }
        currentCall.following = true
        scope.launch {
            try {
                EventBus.getDefault().post(AttentionAdjustReportEvent())
                val response = withTimeout(20_000) {
                    followResponseCoroutine(currentCall)
                }
                if (!valid(currentCall)) return@launch
                val relation = response.optInt("isFollow", 0)
                // A missing or zero isFollow counts as failure and shows the toast.
                check(relation > 0)
                // Bumping the revision and cancelling any query keeps an older status result from
                // overwriting peerFollowed = true.
                currentCall.followRevision += 1
                currentCall.followQuery?.cancel()
                publish(currentCall, currentCall.value.copy(peerFollowed = true))
                EventBus.getDefault().post(UserFollowEvent(currentCall.value.peerMid, relation))
                ToastUtil.showShort(R.string.xlvs_hy_followed_successfully)
            } catch (e: Exception) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                if (valid(currentCall)) showFailure()
            } finally {
                currentCall.following = false
                // Always answers null; the new state reaches the UI through the subscriber.
                complete(null)
            }
        }
    }

    /**
     * Only a joined, valid call accepts the change; the work is handed to a task object.
     */
    override fun changeMicrophone(
        callId: String,
        muted: Boolean,
        complete: (OrderCallSnapshot?) -> Unit,
    ) {
        val currentCall = call?.takeIf { valid(it) && it.joined && it.value.callId == callId }
            ?: return complete(null)
        scope.launch { ChangeMicrophoneTask(complete, currentCall, this@OrderCallRemoteSource, callId, muted)() }
    }

    /**
     * joinAttempted is set before the request, so a close during it quits the room. A reply that
     * returns after the call stopped being valid is dropped.
     */
    private suspend fun join(currentCall: Call, roomId: Long) {
        val mutex = currentCall.mutex
        mutex.lock()
        try {
            check(valid(currentCall))
            currentCall.joinAttempted = true
            val inviteType = if (roomId == 0L) "anchor_service_order" else "room_invitation"
            val response: OrderCallResponse = api.joinCall(
                currentCall.order.orderId, roomId, inviteType, roomId == 0L
            ).awaitSingle()
            if (valid(currentCall)) {
                currentCall.joined = true
                apply(currentCall, response)
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Checks a server reply against this call and publishes it; any mismatch throws
     * IllegalStateException.
     */
    private fun apply(currentCall: Call, response: OrderCallResponse) {
        if (!valid(currentCall)) return
        check(response.order_id == currentCall.order.orderId && response.room_id == currentCall.roomId)
        val room = checkNotNull(response.room_info)
        check(room.room_id == currentCall.roomId && room.status == 1)
        val members = (room.mic_list ?: emptyList()).filterNotNull()
        // Both seats 1 and 2 must be present; the anchor sits at 1 and other roles at 2. Example:
        // role anchor gives me = seat 1, peer = seat 2.
        check(members.size == 2 && members.map { it.pos }.toSet() == setOf(1, 2))
        val ownerPosition = if (currentCall.order.role == "anchor") 1 else 2
        val me = members.single { it.pos == ownerPosition }
        val peer = members.single { it.pos != ownerPosition }
        // An empty own seat ends the call. An empty peer seat ends it once ACTIVE or for role
        // user, but is allowed while an anchor is still waiting.
        if (me.mid == 0L ||
            peer.mid == 0L && (currentCall.value.phase == OrderCallPhase.ACTIVE || currentCall.order.role == "user")
        ) {
            close(currentCall, remoteEnded = true)
            return
        }
        check(me.mid == ownerMid && (peer.mid == 0L || peer.mid == currentCall.value.peerMid))
        // Every seat's mic_status must be 1 or 2, and an occupied seat's user_info must name the
        // same mid.
        check(members.none {
            it.mic_status !in 1..2 || it.mid != 0L && it.user_info?.mid != it.mid
        })
        val channel = checkNotNull(response.agora_info)
        // Example: room 80,000,012 must use channel anchor_service_80000012. The uid must be the
        // owner and lie in 1..0xffff_ffff, and token and app id must be non-blank.
        check(
            channel.uid == ownerMid &&
                channel.uid in 1..0xffff_ffffL &&
                channel.channel == "anchor_service_${currentCall.roomId}" &&
                !channel.token.isNullOrBlank() && !channel.app_id.isNullOrBlank()
        )
        // ACTIVE when the peer seat is occupied, else WAITING. mic_status 2 means muted, and peer
        // frame and mute stay null while the seat is empty.
        publish(currentCall, currentCall.value.copy(
            phase = if (peer.mid > 0L) OrderCallPhase.ACTIVE else OrderCallPhase.WAITING,
            selfName = me.user_info?.nickname.orEmpty(),
            peerName = peer.user_info?.nickname ?: currentCall.value.peerName,
            selfAvatar = me.user_info?.avatar,
            peerAvatar = peer.user_info?.avatar ?: currentCall.value.peerAvatar,
            rtc = OrderCallChannel(
                channel.channel ?: "", channel.uid.toInt(), channel.token ?: "", channel.app_id ?: ""
            ),
            microphoneMuted = me.mic_status == 2,
            recovering = false,
            titleIcon = room.title_icon?.takeIf(String::isNotBlank),
            selfAvatarFrame = me.user_info?.avatar_frame?.takeIf(String::isNotBlank),
            peerAvatarFrame = if (peer.mid > 0L) peer.user_info?.avatar_frame?.takeIf(String::isNotBlank) else null,
            peerMicrophoneMuted = if (peer.mid > 0L) peer.mic_status == 2 else null,
        ))
        // Unforced, so status is fetched once after the call turns ACTIVE.
        loadFollowStatus(currentCall)
    }

    /**
     * Keeps at most one loop per call. The first refresh comes 30 s after start, and the loop ends
     * once the call is no longer valid.
     */
    private fun heartbeat(currentCall: Call) {
        currentCall.heartbeat?.let { if (it.isActive) return }
        if (!valid(currentCall) || !currentCall.joined) return
        currentCall.heartbeat = scope.launch {
            while (valid(currentCall)) {
                kotlinx.coroutines.delay(30_000)
                if (valid(currentCall)) refresh(currentCall.value.callId) { }
            }
        }
    }

    /**
     * Ignored when the call was replaced, is already cleaning, or the source is no longer current.
     * The first close marks ending and publishes ENDED; a later close while not cleaning only
     * relaunches cleanup.
     */
    internal fun close(
        currentCall: Call,
        rejectInvitation: Boolean = false,
        refreshAfterQuit: Boolean = false,
        remoteEnded: Boolean = false,
    ) {
        if (call !== currentCall || currentCall.cleaning || !isCurrent()) return
        if (!currentCall.ending) {
            // A reject becomes a plain rejection only before any accept or join attempt.
            currentCall.rejecting = rejectInvitation && !currentCall.acceptAttempted && !currentCall.joinAttempted
            currentCall.refreshAfterQuit = refreshAfterQuit
            currentCall.closingActivity = (WfLiveRoomModule.currentActivity as? OrderCallActivity)
                ?.let { WeakReference<Activity>(it) }
            currentCall.ending = true
            currentCall.heartbeat?.cancel()
            currentCall.warningExpiry?.cancel()
            // Published after ending is set; publish checks identity and currency, not ending, so
            // the ENDED snapshot still goes out.
            publish(currentCall, currentCall.value.copy(phase = OrderCallPhase.ENDED))
            if (remoteEnded) refreshHistoryOnce(currentCall)
        }
        currentCall.cleaning = true
        currentCall.cleanupJob = scope.launch {
            try {
                withTimeout(20_000) {
                    // Tells the server: a plain rejection answers the invitation, a joined or
                    // accepted call quits the room. The session tears its audio down on ENDED.
                    closeCallCoroutine(currentCall, this@OrderCallRemoteSource)
                }
                // Success clears call unless another call has replaced it.
                if (call === currentCall) call = null
            } catch (e: Exception) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                // On failure a plain rejection still clears call; other calls stay set so start or
                // onResume can retry their cleanup.
                if (currentCall.rejecting && call === currentCall) call = null
                if (isCurrent()) showFailure()
            } finally {
                currentCall.cleaning = false
            }
        }
    }

    /**
     * Sends at most one history refresh per call. The delayed form uses a 4 s limit, the immediate
     * one 20 s, and failures are swallowed.
     */
    internal fun refreshHistoryOnce(currentCall: Call, delayMs: Long = 0L) {
        if (!isCurrent() || currentCall.historyRefreshSent) return
        currentCall.historyRefreshSent = true
        scope.launch {
            if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
            try {
                withTimeout(if (delayMs > 0) 4_000 else 20_000) {
                    OrderCallHistoryRefresher.refresh(currentCall.order)
                }
            } catch (e: Exception) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
            }
        }
    }

    /**
     * Drops updates for a replaced call or a source no longer current. The version always follows
     * the stored one, whatever the argument carries: stored 3 gives 4.
     */
    internal fun publish(currentCall: Call, value: OrderCallSnapshot) {
        if (call !== currentCall || !isCurrent()) return
        currentCall.value = value.copy(version = currentCall.value.version + 1)
        currentCall.update?.invoke(currentCall.value)
    }

    /**
     * Fetches the order card by peer and checks it belongs to this order and peer. A newer version
     * in the push store for the same owner wins. Example: response version 3, stored version 5
     * returns version 5, which must still be valid with status 2..3.
     */
    internal suspend fun queryOrder(peerMid: Long, orderId: Long): OrderStatusPush {
        val response = api.getOrderCard(peerMid).awaitSingle()
        check(
            isCurrent() && response.isValid(ownerMid) && response.orderId == orderId &&
                response.peerMid(ownerMid) == peerMid
        )
        val state = OrderStatusPushStore.state.value
        val latest = state.orders[orderId]
            ?.takeIf { state.ownerMid == ownerMid && it.version > response.version }
            ?: response
        check(
            latest.isValid(ownerMid) && latest.peerMid(ownerMid) == peerMid &&
                latest.status in 2..3
        )
        return latest
    }

    /**
     * Builds the first snapshot for a new Call, with a fresh random callId each time, and strings
     * localized through the app's language context.
     */
    internal fun snapshot(order: OrderStatusPush, phase: OrderCallPhase): OrderCallSnapshot {
        check(order.orderId <= 9_223_372_036_774_775_807L)
        val context = LanguageHelper.getInstance().attachBaseContext(AppBasicController.getAppContext())
        fun localized(id: Int): String = context.getString(id)
        // Peer name and avatar come from the chat member cache when present, else empty until
        // apply fills them.
        val cachedPeer = ChatMemberCache.cacheMap[order.peerMid(ownerMid)]?.data
        val text = OrderCallText(
            localized(R.string.xlvs_hy_To_be_accepted),
            localized(R.string.reconnecting),
            localized(R.string.in_a_call),
            localized(R.string.xlvs_hy_Network_request_failed),
            localized(R.string.voice_call_invitation),
            localized(R.string.leave_room_end_caller_confirm),
            localized(R.string.cancel),
            localized(R.string.common_confirm),
            localized(R.string.xlvs_hy_Accept),
            localized(R.string.xlvs_hy_follow),
            localized(R.string.xlvs_hy_followed),
            localized(R.string.xlvs_hy_report),
            localized(R.string.xlvs_hy_Keep),
            localized(R.string.xlvs_hy_permission_name_microphone),
            localized(R.string.xlvs_hy_permission_record_audio),
            "",
        )
        return OrderCallSnapshot(
            callId = UUID.randomUUID().toString(),
            orderId = order.orderId.toString(),
            ownerMid = ownerMid,
            peerMid = order.peerMid(ownerMid),
            version = 0,
            phase = phase,
            serviceTitle = order.serviceName.orEmpty(),
            selfName = "",
            peerName = cachedPeer?.name.orEmpty(),
            selfAvatar = null,
            peerAvatar = cachedPeer?.avatar_urls?.lowResolution,
            serviceElapsedMs = order.currentServiceDuration
                .coerceIn(0L, 9_223_372_036_854_775L) * 1_000L,
            text = text,
            microphoneMuted = true,
            followAvailable = false,
        )
    }

    /**
     * False once the call is ending or replaced, or the source is no longer current.
     */
    internal fun valid(currentCall: Call): Boolean {
        return isCurrent() && call === currentCall && !currentCall.ending
    }

    /**
     * Requires a live scope, the same signed-in user and the same store session generation.
     */
    internal fun isCurrent(): Boolean {
        return scope.isActive && ownerMid == AccountManager.getInstance().getCurrentUserId() &&
            accountGeneration == OrderStatusPushStore.sessionGeneration()
    }

    internal fun showFailure() {
        ToastUtil.showShort(R.string.xlvs_hy_Network_request_failed)
    }

    /**
     * Lets the work already running finish (at most 5 s), closes the call on the server, then
     * disposes. `complete` always runs.
     */
    override fun beforeLogout(complete: () -> Unit) {
        val currentCall = call
        // With nothing to close, the source is disposed and complete runs at once.
        if (currentCall == null || !isCurrent()) {
            dispose()
            complete()
            return
        }
        // Work already running finishes first; the task then closes the call and disposes.
        val pending = scope.coroutineContext[Job]?.children?.toList().orEmpty()
        scope.launch { BeforeLogoutTask(currentCall, this@OrderCallRemoteSource, complete, pending)() }
    }

    /**
     * Cancels every running job, after which isCurrent is false; the call is dropped without
     * telling the server.
     */
    override fun dispose() {
        scope.cancel()
        call = null
        invitations.clear()
        finishedInvitations.clear()
    }
}
