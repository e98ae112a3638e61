/*
 * Runs one voice call per signed-in user, tied to an order card, on the main thread: it binds a
 * call source for the current user, starts calls from the card or takes incoming invitations, and
 * folds server snapshots into local state that drives the audio engine and the microphone and
 * sound controls. Entry points reach it through the OrderCallEntry hooks set by install and
 * through the activity callbacks; a call enters through acceptSession, is updated only through
 * merge, and leaves through endLocal. A generation counter is bumped whenever a call or source
 * changes, and every provider or audio callback is reposted to the main handler and dropped unless
 * its captured generation still matches. UI reads the public flags and re-reads them whenever an
 * observer registered with observe is called.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.entertainmentorder.OrderCallEntry
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardPhase
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardSnapshot
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * All fields are shared by every entry point, so each one checks snapshot, ending, busy and the
 * generation before acting.
 */
internal object OrderCallSession {

    /**
     * Provider bound to sourceOwner; set only by bind and cleared by reset and beforeLogout.
     */
    private var source: OrderCallSource? = null
    /**
     * User id the source was bound for, or 0 when none; ensureSource compares it with the
     * signed-in user.
     */
    private var sourceOwner: Long = 0
    /**
     * Stop function returned by provider.subscribe; closeAudio calls it once and drops it.
     */
    private var unsubscribe: (() -> Unit)? = null
    /**
     * Created by merge for a WAITING or ACTIVE call once audioAllowed is set; while non-null,
     * merge creates no second one and onRoomVisible returns early.
     */
    private var audio: OrderCallAudio? = null
    // Bumped on every session change so that late callbacks of an older attempt are ignored.
    private var generation: Long = 0
    /**
     * Runs reposted callbacks and the 30 s deadlines, so all state changes happen on the main
     * thread.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Linked set keeps registration order and stores the same lambda instance once.
     */
    private val observers = linkedSetOf<() -> Unit>()

    /**
     * Current call; null means there is no call. Set by acceptSession and merge, cleared by
     * closeAudio.
     */
    var snapshot: OrderCallSnapshot? = null
        private set
    /**
     * Provider that owns the current call; it can outlive source, which beforeLogout and reset
     * clear first.
     */
    private var currentSource: OrderCallSource? = null
    /**
     * Last connected flag reported by the audio callback, combined with phase and recovering into
     * connected.
     */
    private var audioReady: Boolean = false
    var connected: Boolean = false
        private set
    var muted: Boolean = true
        private set
    var sound: Boolean = true
        private set
    var failed: Boolean = false
        private set
    private var starting: Boolean = false
    /**
     * Set when the user accepts the invitation; openAcceptedRoom consumes it once the call turns
     * ACTIVE.
     */
    private var acceptedInvitation: Boolean = false
    private var invitationDialog: NormalAlertDialog? = null
    private var invitationHost: WeakReference<Activity>? = null
    /**
     * elapsedRealtime when ACTIVE was first seen; hasCallStarted and callElapsedMs read it.
     */
    private var callStartedAt: Long? = null
    /**
     * While true, ensureSource does not rebind a source during logout.
     */
    private var preparingLogout: Boolean = false

    /**
     * True while a perform request is pending; action still lets HANG_UP and REJECT through.
     */
    private var busy: Boolean = false

    private var refreshing: Boolean = false
    private var ending: Boolean = false
    /**
     * After a local mute, keeps muted true even when the server reports the microphone on, until
     * the server confirms an unmute request.
     */
    private var localMuteOverride: Boolean = false
    private var microphoneBusy: Boolean = false
    /**
     * elapsedRealtime at which serviceElapsedMs was stored; elapsedMs extrapolates from it.
     */
    private var sampledAt: Long = 0

    /**
     * Set by onRoomVisible once permission is settled; merge creates audio only after that.
     */
    private var audioAllowed: Boolean = false

    /**
     * Set when the microphone permission was denied for this call, so onRoomVisible goes on with
     * audio instead of asking again; cleared by endLocal.
     */
    private var roomPermissionHandled: Boolean = false
    private var roomPermissionHost: WeakReference<OrderCallActivity>? = null

    private var audioProtectionActive: Boolean = false

    /**
     * Identity tokens: a reply counts only if the token it captured is still the stored one.
     */
    private var actionAttempt: Any? = null
    private var roomPermissionAttempt: Any? = null

    internal val isMicrophoneSubmitting: Boolean
        get() = microphoneBusy

    internal val isSubmitting: Boolean
        get() = busy

    internal val isClosing: Boolean
        get() = ending

    /**
     * Replaces whatever lambdas OrderCallEntry held, so the card entry points do nothing here
     * until this runs.
     */
    fun install() {
        OrderCallEntry.open = { activity, order -> open(activity, order) }
        OrderCallEntry.report = { activity, order -> reportFromCard(activity, order) }
        OrderCallEntry.reset = { reset() }
        OrderCallEntry.beforeLogout = { next -> beforeLogout(next) }
    }

    /**
     * Throws unless called on the main thread for the signed-in user; reset first disposes any
     * earlier source and ends any call.
     */
    fun bind(ownerMid: Long, provider: OrderCallSource) {
        check(Looper.myLooper() == Looper.getMainLooper())
        require(ownerMid > 0 && ownerMid == AccountManager.getInstance().currentUserId)
        reset()
        sourceOwner = ownerMid
        source = provider
    }

    /**
     * Example: user 5 bound, user 7 signed in, so 5 != 7 and reset disposes the old source; source
     * is then null and 7 > 0, so a remote source is bound for 7. With user 0, reset happens and
     * nothing is bound.
     */
    private fun ensureSource() {
        if (preparingLogout) return
        val currentUserId = AccountManager.getInstance().currentUserId
        if (currentUserId != sourceOwner) reset()
        if (source == null && currentUserId > 0) bind(currentUserId, OrderCallRemoteSource(currentUserId))
    }

    /**
     * Only a remote source takes push envelopes; other source types ignore them here.
     */
    internal fun notification(envelope: JSONObject) {
        ensureSource()
        (source as? OrderCallRemoteSource)?.notification(envelope)
    }

    /**
     * Order matters: the source first updates from resume, then a pending invitation is shown and
     * an accepted call that turned active meanwhile opens its room.
     */
    internal fun onResume(activity: Activity) {
        ensureSource()
        (source as? OrderCallRemoteSource)?.onResume(activity)
        showInvitation(activity)
        openAcceptedRoom(activity)
    }

    /**
     * The dialog belongs to its activity; pausing that activity drops it, and the next onResume
     * builds it again.
     */
    internal fun onPause(activity: Activity) {
        if (invitationHost?.get() === activity) dismissInvitation()
    }

    private fun dismissInvitation() {
        invitationDialog?.dismiss()
        invitationDialog = null
        invitationHost = null
    }

    /**
     * Shows the invitation only for a valid INCOMING call not yet accepted, with no request
     * pending or close running, on a live activity.
     */
    private fun showInvitation(activity: Activity) {
        val current = snapshot ?: return
        if (current.phase != OrderCallPhase.INCOMING || acceptedInvitation || busy || ending
            || !valid(current) || activity.isFinishing || activity.isDestroyed
        ) return
        // The same activity already shows the dialog, so it is not rebuilt.
        if (invitationHost?.get() === activity && invitationDialog?.isShowIng == true) return
        dismissInvitation()
        invitationHost = WeakReference(activity)
        invitationDialog = NormalAlertDialog.Builder(activity)
            .setMessageOnlyText(current.text.invite)
            .setUseHtmlContentFlag(false)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setCancel(current.text.cancel) {
                // The callId check keeps a dialog left from an earlier call from acting on a new
                // one.
                if (snapshot?.callId == current.callId) action(activity, OrderCallAction.REJECT)
            }
            .setConfirm(current.text.accept) {
                // acceptedInvitation is set before the request so that merge, on seeing ACTIVE,
                // opens the room through openAcceptedRoom.
                if (snapshot?.callId == current.callId && !busy && !ending) {
                    acceptedInvitation = true
                    action(activity, OrderCallAction.ACCEPT)
                }
            }
            .build()
            .also { it?.show() }
    }

    private fun openAcceptedRoom(activity: Activity) {
        val current = snapshot ?: return
        if (!acceptedInvitation || current.phase != OrderCallPhase.ACTIVE || ending
            || !valid(current) || activity.isFinishing || activity.isDestroyed
        ) return
        // Cleared first so one acceptance opens the room only once.
        acceptedInvitation = false
        dismissInvitation()
        OrderCallActivity.start(activity)
    }

    /**
     * Starts an outgoing call from an order card, or reopens the room of the call already held for
     * that order.
     */
    private fun open(activity: Activity, order: OrderCardSnapshot) {
        ensureSource()
        // Only the host who owns the order may call, and only while it is in service or waiting
        // for user confirmation.
        if (order.ownerMid != AccountManager.getInstance().currentUserId || !order.isHost
            || order.phase !in listOf(OrderCardPhase.IN_SERVICE, OrderCardPhase.PENDING_USER_CONFIRM)
        ) return
        // One call at a time: the same order reopens its room, a different one shows a failure
        // toast.
        snapshot?.let {
            if (it.ownerMid == order.ownerMid && it.orderId == order.orderId) {
                OrderCallActivity.start(activity)
            } else {
                ToastUtil.showShort(RoomResources.string.xlvs_hy_Request_failed)
            }
            return
        }
        // A start or a close is already running.
        if (starting || ending) return
        // The bound source must belong to the order owner, otherwise the request fails with a
        // toast.
        val provider = source?.takeIf { sourceOwner == order.ownerMid } ?: run {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_Request_failed)
            return
        }
        val hostRef = WeakReference(activity)
        // The new generation makes the reply test request == generation fail once anything else
        // changes the session.
        val request = generation + 1
        generation = request
        starting = true
        // After 30 s only starting is cleared; a reply arriving later takes the hang-up branch
        // below.
        val deadline = Runnable {
            if (request == generation) starting = false
        }
        main.postDelayed(deadline, 30_000L)
        // A synchronous throw from start clears starting; the posted deadline then finds nothing
        // left to clear.
        runCatching {
            provider.start(order) { startedSnapshot ->
                main.post {
                    // A call confirmed after the 30 s deadline has fired, or after the session
                    // changed since the request, is not taken and is closed on the server again.
                    if (request != generation || !starting) {
                        if (startedSnapshot != null && provider.isAvailable(startedSnapshot.callId)) {
                            provider.perform(startedSnapshot.callId, OrderCallAction.HANG_UP) {}
                        }
                        return@post
                    }
                    main.removeCallbacks(deadline)
                    starting = false
                    // The started call must match the order's id and peer before it is taken over.
                    if (startedSnapshot != null && order.isHost
                        && startedSnapshot.orderId == order.orderId && startedSnapshot.peerMid == order.peerMid
                    ) {
                        // The activity that asked may be gone by the time the reply arrives.
                        val startedHost = hostRef.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
                        if (startedHost != null && acceptSession(startedSnapshot, provider)) {
                            OrderCallActivity.start(startedHost)
                        } else if (provider.isAvailable(startedSnapshot.callId)) {
                            // The call could not be taken over here, so it is closed again.
                            provider.perform(startedSnapshot.callId, OrderCallAction.HANG_UP) {}
                        }
                    }
                }
            }
        }.onFailure { starting = false }
    }

    /**
     * Takes an incoming invitation for the bound owner, unless an outgoing start or a close is
     * running; acceptSession rejects it while another call is held.
     */
    fun receive(activity: Activity, value: OrderCallSnapshot) {
        val provider = source ?: return
        if (sourceOwner != value.ownerMid || value.phase != OrderCallPhase.INCOMING || starting || ending) return
        if (acceptSession(value, provider)) showInvitation(activity)
    }

    /**
     * Claims a valid, available call when none is held, bumps the generation and subscribes;
     * updates tagged with an older generation are dropped. Returns true even if subscribe throws,
     * leaving the call held with failed set.
     */
    private fun acceptSession(value: OrderCallSnapshot, provider: OrderCallSource): Boolean {
        if (valid(value) && provider.isAvailable(value.callId) && snapshot == null && !ending) {
            currentSource = provider
            snapshot = value
            sampledAt = SystemClock.elapsedRealtime()
            val request = generation + 1
            generation = request
            runCatching {
                provider.subscribe(value.callId) { next ->
                    main.post {
                        if (request == generation && next != null) merge(next)
                    }
                }
            }.onSuccess {
                unsubscribe = it
                // initial skips the version test, because snapshot already equals value.
                merge(value, initial = true)
            }.onFailure { failed = true; notifyChanged() }
            return true
        }
        return false
    }

    /**
     * A call is usable only for the signed-in owner, with a different positive peer, non-blank ids
     * and a non-negative version.
     */
    private fun valid(value: OrderCallSnapshot): Boolean {
        val localId = AccountManager.getInstance().currentUserId
        return value.ownerMid > 0
            && value.ownerMid == localId
            && value.peerMid > 0
            && value.peerMid != value.ownerMid
            && value.callId.isNotBlank()
            && value.orderId.isNotBlank()
            && value.version >= 0
    }

    /**
     * Updates must match the held call's ids and peers and carry a higher version, e.g. held
     * version 4 rejects 4 and takes 5; initial merges skip that test.
     */
    private fun merge(value: OrderCallSnapshot, initial: Boolean = false) {
        val old = snapshot ?: return
        // An active call never falls back to incoming or waiting.
        if (!valid(value) || value.callId != old.callId || value.orderId != old.orderId
            || value.ownerMid != old.ownerMid || value.peerMid != old.peerMid
            || (!initial && value.version <= old.version)
            || ending
            || (old.phase == OrderCallPhase.ACTIVE && value.phase in listOf(
                OrderCallPhase.INCOMING,
                OrderCallPhase.WAITING
            ))
        ) return
        // Keeps the service timer monotonic: server 10000 ms against a local estimate of 10400 ms
        // stores 10400.
        snapshot = value.copy(serviceElapsedMs = maxOf(value.serviceElapsedMs, elapsedMs()))
        sampledAt = SystemClock.elapsedRealtime()
        // ENDED goes straight to local teardown; nothing below runs.
        if (value.phase == OrderCallPhase.ENDED) { endLocal(); return }
        if (value.phase == OrderCallPhase.ACTIVE && callStartedAt == null) {
            callStartedAt = SystemClock.elapsedRealtime()
        }
        // A server mute value is ORed with the local override; with none, the mute state is reset
        // to the override only on the first move into ACTIVE.
        value.microphoneMuted?.let { muted = it || localMuteOverride }
            ?: run {
                if (value.phase == OrderCallPhase.ACTIVE && (initial || old.phase != OrderCallPhase.ACTIVE)) {
                    muted = localMuteOverride
                }
            }
        // The first WAITING or ACTIVE snapshot pauses room music and sound effects for the call.
        val active = value.phase in listOf(OrderCallPhase.WAITING, OrderCallPhase.ACTIVE)
        if (active && !AgoraPlayEffectHelper.orderCallActive) {
            MusicModel.getInstance().suspendForOrderCall()
            AgoraPlayEffectHelper.updateOrderCallActive(true)
            AgoraManager.getInstance().rtcEngine()?.stopAllEffects()
        }
        if (active && audio == null && audioAllowed) {
            val rtc = value.rtc
            // Without usable channel, uid and token the call cannot carry audio, so it is marked
            // failed and hung up.
            if (rtc == null || rtc.channel.isBlank() || rtc.uid == 0 || rtc.token.isBlank()) {
                failed = true
                ToastUtil.showShort(RoomResources.string.xlvs_hy_Network_request_failed)
                perform(OrderCallAction.HANG_UP)
                return
            }
            // The captured generation drops audio callbacks that arrive after closeAudio bumped
            // it.
            val request = generation
            audio = OrderCallAudio(
                this@OrderCallSession::refresh,
                { connectedAudio, failedAudio ->
                    if (request == generation) {
                        audioReady = connectedAudio
                        updateConnection(
                            connectedAudio && snapshot?.phase == OrderCallPhase.ACTIVE
                                && snapshot?.recovering != true
                        )
                        failed = failedAudio
                        notifyChanged()
                        // A failure hangs up unless a close is already running.
                        if (failedAudio && !ending) {
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_Network_request_failed)
                            perform(OrderCallAction.HANG_UP)
                        }
                    }
                }
            ).also { created ->
                created.setAudioShielded(audioProtectionActive)
                // The microphone stays muted until the call is ACTIVE and not recovering; playback
                // runs only then and only while sound is on.
                created.controls(
                    muted || value.phase != OrderCallPhase.ACTIVE || value.recovering,
                    value.phase == OrderCallPhase.ACTIVE && !value.recovering && sound
                )
                created.start(rtc)
            }
        }
        updateConnection(
            audioReady && value.phase == OrderCallPhase.ACTIVE && !value.recovering
        )
        audio?.controls(
            muted || value.phase != OrderCallPhase.ACTIVE || value.recovering,
            value.phase == OrderCallPhase.ACTIVE && !value.recovering && sound
        )
        if (active) {
            // Passes the latest RTC data to the running audio on each update.
            value.rtc?.let { audio?.renew(it) }
        }
        // Opens the room if an accepted invitation just became ACTIVE.
        WfLiveRoomModule.currentActivity?.let(::openAcceptedRoom)
        notifyChanged()
    }

    /**
     * One refresh at a time; the 30 s deadline clears refreshing if no reply comes.
     */
    fun refresh() {
        val call = snapshot ?: return
        val provider = currentSource ?: return
        if (refreshing || ending) return
        val request = generation
        refreshing = true
        val deadline = Runnable { if (request == generation) refreshing = false }
        main.postDelayed(deadline, 30_000L)
        runCatching {
            provider.refresh(call.callId) { next ->
            main.post {
                if (request != generation) return@post
                main.removeCallbacks(deadline)
                refreshing = false
                next?.let(::merge)
            }
            }
        }.onFailure { main.removeCallbacks(deadline); refreshing = false }
    }

    /**
     * A held call that fails valid resets the whole session; REPORT opens a page without calling
     * the provider, and ACCEPT only acts on an INCOMING call.
     */
    fun action(activity: Activity, action: OrderCallAction) {
        val call = snapshot ?: return
        if (!valid(call)) { reset(); return }
        if (ending || (busy && action != OrderCallAction.HANG_UP && action != OrderCallAction.REJECT)) return
        if (action == OrderCallAction.REPORT) {
            openReport(activity, call.orderId, call.peerMid, call.phase == OrderCallPhase.ACTIVE)
            return
        }
        if (action == OrderCallAction.ACCEPT && call.phase != OrderCallPhase.INCOMING) return
        perform(action)
    }

    /**
     * Reports from a card; call_at is added only when the held call is this order's active call.
     */
    private fun reportFromCard(activity: Activity, order: OrderCardSnapshot) {
        if (order.ownerMid <= 0 || order.ownerMid != AccountManager.getInstance().currentUserId
            || order.peerMid <= 0 || order.peerMid == order.ownerMid || order.orderId.isBlank()
        ) return
        val value = snapshot
        val active = value?.let {
            valid(it) && !ending && it.ownerMid == order.ownerMid && it.orderId == order.orderId
                && it.peerMid == order.peerMid && it.phase == OrderCallPhase.ACTIVE
        } ?: false
        openReport(activity, order.orderId, order.peerMid, active)
    }

    /**
     * Needs a configured report URL; http and https links get the extras as query parameters,
     * other schemes get them as extras. call_at is in Unix seconds.
     */
    private fun openReport(activity: Activity, orderId: String, peerMid: Long, activeCall: Boolean) {
        val url = ConfigManager.webUrlConfigContentJson?.fun_report
            ?.takeIf(String::isNotBlank) ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val extras = hashMapOf<String, Any>(
            "order_id" to orderId,
            "target_mid" to peerMid
        )
        if (activeCall) extras["call_at"] = System.currentTimeMillis() / 1000
        val scheme = Uri.parse(url)
        if (scheme.scheme == "http" || scheme.scheme == "https") {
            scheme.buildUpon().apply {
                extras.forEach { (key, value) -> appendQueryParameter(key, value.toString()) }
            }.build().toString().let { SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, it) }
        } else {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                activity, url, null, SchemeOpenUrlExtras(extMap = extras)
            )
        }
    }

    /**
     * Runs when the room is focused and resumed; it asks for the microphone once per call and then
     * allows audio by merging the held snapshot again.
     */
    internal fun onRoomVisible(activity: OrderCallActivity) {
        val call = snapshot ?: return
        if (!valid(call) || ending || audio != null || roomPermissionAttempt != null || call.phase !in listOf(OrderCallPhase.WAITING, OrderCallPhase.ACTIVE)
            || activity.isFinishing || activity.isDestroyed || !activity.hasWindowFocus()
            || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) return
        if (!roomPermissionHandled && !PermissionProxy.hasPermissions(activity, "android.permission.RECORD_AUDIO")) {
            val attempt = Any()
            roomPermissionAttempt = attempt
            roomPermissionHost = WeakReference(activity)
            // The first lambda is the denied handler: it marks permission handled, requests a mute
            // and retries, so the call goes on muted. The trailing one is granted and just
            // retries.
            permission(activity, {
                if (roomPermissionAttempt === attempt) {
                    roomPermissionAttempt = null
                    roomPermissionHost = null
                    roomPermissionHandled = true
                    changeMicrophone(true)
                    onRoomVisible(activity)
                }
            }) {
                if (roomPermissionAttempt === attempt) {
                    roomPermissionAttempt = null
                    roomPermissionHost = null
                    onRoomVisible(activity)
                }
            }
            return
        }
        // initial lets merge reprocess the same snapshot and create audio now that it is allowed.
        audioAllowed = true
        merge(call, initial = true)
    }

    /**
     * A room closed for good, not for a configuration change, before audio ever started hangs up
     * the call.
     */
    internal fun onRoomDestroyed(activity: OrderCallActivity, callId: String?) {
        if (roomPermissionHost?.get() === activity) {
            roomPermissionAttempt = null
            roomPermissionHost = null
        }
        if (!activity.isChangingConfigurations && callId != null
            && snapshot?.callId == callId && audio == null && !ending
        ) perform(OrderCallAction.HANG_UP)
    }

    /**
     * HANG_UP and REJECT tear down locally before the reply; if no audio is running, closeAudio
     * bumps the generation at once and the reply is then ignored.
     */
    private fun perform(action: OrderCallAction) {
        val call = snapshot ?: return
        val provider = currentSource ?: return
        val request = generation
        val attempt = Any()
        actionAttempt = attempt
        busy = true
        notifyChanged()
        val deadline = Runnable { performTimeout(request, attempt) }
        main.postDelayed(deadline, 30_000L)
        if (action == OrderCallAction.HANG_UP || action == OrderCallAction.REJECT) {
            endLocal()
        }
        runCatching {
            provider.perform(call.callId, action) { next ->
            main.post {
                // Removed before the stale test, so even a dropped reply cancels its own deadline.
                main.removeCallbacks(deadline)
                if (request != generation || actionAttempt !== attempt) return@post
                actionAttempt = null
                busy = false
                next?.let(::merge) ?: notifyChanged()
            }
            }
        }.onFailure {
            main.removeCallbacks(deadline)
            if (request == generation && actionAttempt === attempt) {
                actionAttempt = null
                busy = false
                failed = true
                notifyChanged()
            }
        }
    }

    /**
     * After 30 s without a reply the request counts as failed, unless a newer request or call
     * replaced it.
     */
    private fun performTimeout(request: Long, attempt: Any) {
        if (request != generation || actionAttempt !== attempt) return
        actionAttempt = null
        busy = false
        failed = true
        notifyChanged()
    }

    /**
     * The state is checked again after the permission dialog, since it may have changed meanwhile.
     */
    fun toggleMicrophone(activity: Activity) {
        if (!connected || ending || microphoneBusy) return
        val attempt = generation
        val targetMuted = !muted
        val request = {
            if (attempt == generation && connected && !ending && !microphoneBusy) {
                changeMicrophone(targetMuted)
            }
        }
        // Unmuting needs the microphone permission first.
        if (!targetMuted) permission(activity) { request() } else request()
    }

    /**
     * A mute takes effect locally at once; an unmute waits for the server, and the override stays
     * until the server reports the microphone on.
     */
    private fun changeMicrophone(requestedMute: Boolean) {
        val call = snapshot ?: return
        val provider = currentSource ?: return
        if (!valid(call) || ending || microphoneBusy) return
        val request = generation
        microphoneBusy = true
        if (requestedMute) {
            localMuteOverride = true
            muted = true
            audio?.controls(true, sound)
        }
        notifyChanged()
        provider.changeMicrophone(call.callId, requestedMute) { next ->
            main.post {
                if (request != generation || ending) return@post
                microphoneBusy = false
                next?.let {
                    if (!requestedMute && it.microphoneMuted == false) localMuteOverride = false
                    merge(it)
                    val latest = snapshot
                    // A missing server value counts as muted.
                    muted = latest?.microphoneMuted != false || localMuteOverride
                    val recovering = latest?.recovering == true
                    audio?.controls(muted || recovering, sound && !recovering)
                }
                notifyChanged()
            }
        }
    }

    /**
     * Toasts only on the move into shielded while the call holds the effect channel.
     */
    internal fun setAudioShielded(shielded: Boolean) {
        if (snapshot == null || ending) return
        if (shielded && !audioProtectionActive && AgoraPlayEffectHelper.orderCallActive) {
            ToastUtil.showShort(RoomResources.string.call_occupied_sound_effect_paused)
        }
        audioProtectionActive = shielded
        audio?.setAudioShielded(shielded)
    }

    /**
     * Sound is local only; nothing is sent to the server.
     */
    fun toggleSound() {
        if (!connected || ending) return
        sound = !sound
        audio?.controls(muted, sound)
        notifyChanged()
    }

    private fun updateConnection(ready: Boolean) { connected = ready }

    val hasCallStarted: Boolean
        get() = callStartedAt != null

    fun callElapsedMs(): Long = callStartedAt?.let {
        (SystemClock.elapsedRealtime() - it).coerceAtLeast(0)
    } ?: 0

    /**
     * Example: 60000 ms stored 2500 ms ago gives 62500.
     */
    fun elapsedMs(): Long = (snapshot?.serviceElapsedMs ?: 0) +
        (SystemClock.elapsedRealtime() - sampledAt).coerceAtLeast(0)

    /**
     * The observer runs once right away with the current state; the returned lambda removes it.
     */
    fun observe(observer: () -> Unit): () -> Unit {
        observers.add(observer)
        observer()
        return { observers.remove(observer) }
    }

    private fun notifyChanged() {
        // Iterates a copy so observers may remove themselves while being notified.
        observers.toList().forEach { it() }
    }

    /**
     * Teardown has two stages: flags are dropped and observers notified at once, and the rest
     * follows when audio has stopped, or immediately without audio. ending blocks re-entry and
     * most entry points meanwhile.
     */
    private fun endLocal() {
        if (ending) return
        ending = true
        audioProtectionActive = false
        audioAllowed = false
        roomPermissionHandled = false
        roomPermissionAttempt = null
        roomPermissionHost = null
        acceptedInvitation = false
        dismissInvitation()
        connected = false
        notifyChanged()
        // Bumping the generation first drops every pending callback of the closed call.
        val closeAudio = {
            generation += 1
            unsubscribe?.let { runCatching { it() } }
            unsubscribe = null
            snapshot = null
            currentSource = null
            audio = null
            AgoraPlayEffectHelper.updateOrderCallActive(false)
            MusicModel.getInstance().finishOrderCall()
            audioReady = false
            callStartedAt = null
            busy = false
            actionAttempt = null
            refreshing = false
            ending = false
            muted = true
            microphoneBusy = false
            localMuteOverride = false
            sound = true
            failed = false
            notifyChanged()
        }
        audio?.stop(closeAudio) ?: closeAudio()
    }

    /**
     * Clears the source before ending the call, so ensureSource cannot rebind while the provider
     * logs out; next runs only after the provider finished and was disposed.
     */
    private fun beforeLogout(next: () -> Unit) {
        val provider = source
        if (provider == null) {
            next()
            return
        }
        preparingLogout = true
        source = null
        sourceOwner = 0
        starting = false
        audio?.cancelRestore()
        MusicModel.getInstance().discardOrderCallMusic()
        if (snapshot != null) {
            endLocal()
        }
        provider.beforeLogout {
            provider.dispose()
            preparingLogout = false
            next()
        }
    }

    /**
     * The generation is bumped even without a call, so a pending start reply is hung up rather
     * than taken.
     */
    fun reset() {
        audio?.cancelRestore()
        MusicModel.getInstance().discardOrderCallMusic()
        source?.dispose()
        source = null
        sourceOwner = 0
        starting = false
        generation += 1
        if (snapshot != null) {
            endLocal()
        }
    }

    /**
     * Asks for the microphone permission; results are dropped if the call changed or ended or the
     * activity is gone. By default a denial shows a toast.
     */
    private fun permission(
        activity: Activity,
        denied: () -> Unit = {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature)
        },
        granted: () -> Unit
    ) {
        val attempt = generation
        val call = snapshot?.callId
        fun current(): Boolean = attempt == generation && snapshot?.callId == call && !ending
            && !activity.isFinishing && !activity.isDestroyed
        PermissionProxy.with(activity, object : PermissionProxyListener {
            override fun onGranted() { if (current()) granted() }
            override fun onDenied(permissions: List<String>, cancel: Boolean) {
                if (current()) denied()
            }
            // Back from system settings the permission is checked again.
            override fun onSettingBack() {
                if (!current()) return
                if (PermissionProxy.hasPermissions(activity, "android.permission.RECORD_AUDIO")) granted()
                else denied()
            }
        }).title(activity.getString(RoomResources.string.xlvs_hy_turn_on_microphone_to_up_mic))
            .permissions("android.permission.RECORD_AUDIO")
            .needGoSetting(true)
            .start()
    }
}
