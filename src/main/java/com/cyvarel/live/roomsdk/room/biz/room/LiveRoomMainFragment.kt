/*
 * Hosts the live room content view in one of two modes. An admitted fragment binds the current
 * room data as soon as its view exists. A pending fragment rebuilds a join attempt key from its
 * arguments, inflates the layout without binding, and waits for callers to promote it
 * (beginPendingAdmission) and then reveal it (revealPendingAdmission). Every pending entry point
 * compares the caller's key with the stored one through matchesPendingAttempt and returns false or
 * does nothing on a mismatch. Trace marks along the way record each stage per attempt.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomFirstFrameWorker
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomWaterfallTrace
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptRegistry
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4EntryMode
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LiveRoomMainFragment : BaseFragment() {

    /**
     * Stays null when the inflated root is not a BaseLiveContentView, and is cleared in
     * onDestroyView, so every forwarding call uses a safe call.
     */
    private var liveContentView: BaseLiveContentView? = null

    fun getLiveContentView(): BaseLiveContentView? = liveContentView

    /**
     * True from onCreate while a valid pending key exists, and set back to false only by
     * revealPendingAdmission; while true, onResume is not forwarded to the content view.
     */
    internal var pendingAdmissionBinding: Boolean = false
        private set

    private var pendingAttempt: RoomJoinV4AttemptKey? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the pending state is known before onCreateView picks how to inflate.
        pendingAttempt = readPendingAttempt()
        pendingAdmissionBinding = pendingAttempt != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val pending = pendingAttempt
        // An admitted fragment has no key of its own, so its trace marks use the registry's
        // current admitted key, which may be null.
        val attemptKey = pending ?: RoomJoinV4AttemptRegistry.currentAdmittedKey()
        EnterRoomWaterfallTrace.mark(
            attemptKey,
            if (pending != null) "pending_fragment_create_start" else "fragment_create_view_start",
            if (pending != null) "pending" else "admitted"
        )
        // The first-frame layout is used only when the worker reports it available for the
        // signed-in user.
        val layoutId = if (EnterRoomFirstFrameWorker.available(AccountManager.getInstance().getCurrentUserId())) {
            RoomResources.layout.xlvs_hy_fragment_live_room_main_first_frame
        } else {
            RoomResources.layout.xlvs_hy_fragment_live_room_main
        }
        val view = if (pending != null) {
            // Only pending fragments inflate inside BaseLiveContentView.inflatePendingAdmission;
            // admitted ones inflate directly.
            BaseLiveContentView.inflatePendingAdmission {
                inflater.inflate(layoutId, container, false)
            }
        } else {
            inflater.inflate(layoutId, container, false)
        }
        // A root of another type leaves liveContentView null rather than throwing.
        liveContentView = view as? BaseLiveContentView
        EnterRoomWaterfallTrace.mark(
            attemptKey,
            if (pending != null) "pending_fragment_create_end" else "fragment_create_view_end",
            if (pending != null) "pending" else "admitted"
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pending = pendingAttempt
        if (pending != null) {
            // This fragment is kept off the EventBus while pending; beginPendingAdmission
            // registers it again.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            liveContentView?.preparePendingAdmission(pending)
            installPendingPreDraw(view, pending)
            // Returning here skips bindAdmittedContent, so no room data, activity attachment or
            // click enabling happens until promotion and reveal.
            return
        }

        val admitted = RoomJoinV4AttemptRegistry.currentAdmittedKey()
        EnterRoomWaterfallTrace.mark(admitted, "fragment_view_created", "admitted")
        installAdmittedPreDraw(view, admitted)
        bindAdmittedContent(setRoomData = true)
    }

    override fun onResume() {
        super.onResume()
        // A pending fragment's content view receives no resume callback until reveal clears the
        // flag.
        if (!pendingAdmissionBinding) {
            liveContentView?.onResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GuideHelper.finish()
        liveContentView?.destroy()
        liveContentView = null
    }

    fun onHeightChange(isVisibleEdit: Boolean, keyboardHeight: Int) {
        liveContentView?.onHeightChange(isVisibleEdit, keyboardHeight)
    }

    fun onInputFocusChanged(hasFocus: Boolean) {
        liveContentView?.onInputFocusChanged(hasFocus)
    }

    fun getMicContainerView(): FrameLayout? {
        return liveContentView?.getMicContainerView()
    }

    fun renderPriorityMic(
        attempt: RoomJoinV4AttemptKey,
        detail: RoomDetailJson,
        expectedGeneration: Long,
        onFirstPreDraw: () -> Unit
    ): Boolean {
        // Returns false instead of acting when the key is stale, the fragment was already
        // revealed, or there is no view.
        if (!matchesPendingAttempt(attempt) || !pendingAdmissionBinding || view == null) {
            return false
        }
        return liveContentView
            ?.renderPriorityMicData(
                attempt,
                detail,
                expectedGeneration,
                onFirstPreDraw
            ) ?: false
    }

    fun beginPendingAdmission(attempt: RoomJoinV4AttemptKey): Boolean {
        if (!matchesPendingAttempt(attempt) || !pendingAdmissionBinding || view == null) {
            return false
        }
        val content = liveContentView ?: return false
        // Registration happens before promotion, and is undone if promotePendingAdmission fails,
        // so a failed promotion leaves the fragment unsubscribed as it was while pending.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        EnterRoomWaterfallTrace.mark(attempt, "pending_ui_promote_start", "admitted")
        if (!content.promotePendingAdmission(attempt)) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            return false
        }
        // The host activity is attached only after a successful promotion.
        attachAdmittedActivity(content)
        return true
    }

    fun revealPendingAdmission(attempt: RoomJoinV4AttemptKey): Boolean {
        if (!matchesPendingAttempt(attempt) || !pendingAdmissionBinding || view == null) {
            return false
        }
        val content = liveContentView ?: return false

        // Clearing both fields first makes every later call with this key fail
        // matchesPendingAttempt, so reveal succeeds at most once, and the pending pre-draw
        // listener will skip its report.
        pendingAdmissionBinding = false
        pendingAttempt = null
        // Flipping the argument means a recreated fragment's readPendingAttempt returns null and
        // it comes back as an admitted fragment.
        arguments?.putBoolean(ARG_PENDING, false)
        val host = requireView()
        installAdmittedPreDraw(host, attempt)
        content.isEnableClick = true
        bindEnterSideEffects(content)
        // The commit runs synchronously; with pendingAdmissionBinding already false, a resume
        // reached here forwards onResume to the content view.
        parentFragmentManager.beginTransaction()
            .setMaxLifecycle(this, Lifecycle.State.RESUMED)
            .commitNowAllowingStateLoss()
        EnterRoomWaterfallTrace.mark(attempt, "pending_fragment_reused", "admitted")
        EnterRoomWaterfallTrace.mark(attempt, "pending_ui_promote_end", "admitted")
        EnterRoomWaterfallTrace.mark(attempt, "pending_admission_already_visible", "admitted")
        return true
    }

    fun resetPendingAttempt(
        oldAttempt: RoomJoinV4AttemptKey,
        newAttempt: RoomJoinV4AttemptKey
    ): Boolean {
        // Unlike the other pending entry points, this one does not require a view, so the key can
        // be swapped before or after the view exists.
        if (!matchesPendingAttempt(oldAttempt) || !pendingAdmissionBinding) {
            return false
        }
        pendingAttempt = newAttempt
        // The arguments are rewritten so a recreated fragment reads the new key; ARG_PENDING stays
        // true.
        arguments?.apply {
            putString(ARG_ATTEMPT_TOKEN, newAttempt.token)
            putLong(ARG_ROOM_ID, newAttempt.roomId)
            putString(ARG_MODE, newAttempt.entryMode.name)
            putLong(ARG_SEQUENCE, newAttempt.sequence)
        }
        liveContentView?.resetPendingAdmission(newAttempt)
        return true
    }

    /**
     * Rebuilds the pending template for the same key without changing the stored key or arguments.
     */
    fun resetPendingTemplate(attempt: RoomJoinV4AttemptKey) {
        if (!matchesPendingAttempt(attempt) || !pendingAdmissionBinding) {
            return
        }
        liveContentView?.resetPendingAdmission(attempt)
    }

    /**
     * The only caller passes true, from onViewCreated for admitted fragments.
     */
    private fun bindAdmittedContent(setRoomData: Boolean) {
        val content = liveContentView ?: return
        attachAdmittedActivity(content)
        if (setRoomData) {
            content.setRoomData(RoomData.getRoomDetailJson())
        }
        content.isEnableClick = true
        bindEnterSideEffects(content)
    }

    private fun attachAdmittedActivity(content: BaseLiveContentView) {
        // Activities other than these two leave the content view unattached, with no error.
        when (val hostActivity = activity) {
            is LiveRoomActivity -> content.attachLiveRoomActivity(hostActivity)
            is LiveRoomActivity2 -> content.attachLiveRoomActivity2(hostActivity)
        }
    }

    private fun bindEnterSideEffects(content: BaseLiveContentView) {
        val activity = activity as? BaseLiveRoomActivity
        val enterInfo = parseRoomEnterInfo(activity)
        bindEnterFollowMid(content, enterInfo)
        postWelcomeGiftBubbleAfterEnter(content, activity, enterInfo)
    }

    /**
     * A null stored key matches nothing, so once revealed the fragment rejects every pending call.
     */
    internal fun matchesPendingAttempt(attemptKey: RoomJoinV4AttemptKey): Boolean {
        val current = pendingAttempt ?: return false
        return current.token == attemptKey.token &&
            current.roomId == attemptKey.roomId &&
            current.entryMode == attemptKey.entryMode &&
            current.sequence == attemptKey.sequence
    }

    /**
     * Any missing or invalid field yields null, and the fragment then behaves as admitted; for
     * example a sequence of 0 gives null even when the token and room id are set.
     */
    private fun readPendingAttempt(): RoomJoinV4AttemptKey? {
        val args = arguments ?: return null
        if (!args.getBoolean(ARG_PENDING, false)) {
            return null
        }
        val token = args.getString(ARG_ATTEMPT_TOKEN).orEmpty()
        val roomId = args.getLong(ARG_ROOM_ID, 0L)
        val sequence = args.getLong(ARG_SEQUENCE, 0L)
        // valueOf throws on an unknown name, which runCatching turns into null.
        val mode = args.getString(ARG_MODE)?.let { modeName ->
            runCatching { RoomJoinV4EntryMode.valueOf(modeName) }.getOrNull()
        }
        if (token.isEmpty() || roomId <= 0L || sequence <= 0L || mode == null) {
            return null
        }
        return RoomJoinV4AttemptKey(token, roomId, mode, sequence)
    }

    /**
     * Entry context drawn from the host activity's from value and ext JSON.
     */
    private data class RoomEnterInfo(
        val enterFrom: String,
        val nestedFrom: String,
        val followMid: Long,
        val isUpMic: Boolean
    ) {
        fun isFemaleMatchCardEnter(): Boolean {
            return nestedFrom == "gender_profile_tag_card"
        }

        /**
         * True when enterFrom is either of the two gender_profile_tag values, or the nested from
         * is the card value.
         */
        fun isHomeFemaleMatchEnter(): Boolean {
            return enterFrom == "gender_profile_tag_match" ||
                enterFrom == "gender_profile_tag_card" ||
                nestedFrom == "gender_profile_tag_card"
        }
    }

    /**
     * Skipped for card entries, when no follow_mid was given, and when follow_mid is the current
     * user; otherwise handleFollowMid runs 2000 ms later on the view's handler.
     */
    private fun bindEnterFollowMid(liveContentView: BaseLiveContentView, enterInfo: RoomEnterInfo) {
        if (enterInfo.isFemaleMatchCardEnter()) {
            return
        }

        val followMid = enterInfo.followMid
        if (followMid <= 0L || AccountManager.getInstance().isSelf(followMid)) {
            return
        }

        liveContentView.follow_mid = followMid
        liveContentView.setUpMic(enterInfo.isUpMic)
        liveContentView.postDelayed({ liveContentView.handleFollowMid() }, 2000L)
    }

    private fun postWelcomeGiftBubbleAfterEnter(
        liveContentView: BaseLiveContentView,
        activity: BaseLiveRoomActivity?,
        enterInfo: RoomEnterInfo
    ) {
        // Only entries whose intent carries isJoin=true get a gift bubble; a null activity counts
        // as false.
        if (activity?.intent?.getBooleanExtra("isJoin", false) != true) {
            return
        }
        if (enterInfo.isHomeFemaleMatchEnter()) {
            return
        }
        val enterFrom = enterInfo.enterFrom
        // Play-meet entries get a bubble aimed at followMid instead of the normal after-stay
        // bubble.
        if (enterFrom == "page_play_meet_joinroombutton" || enterFrom == "page_play_meet_avatar") {
            liveContentView.postPlayMeetGiftBubble(enterInfo.followMid)
            return
        }
        liveContentView.postNormalEnterGiftBubbleAfterStay()
    }

    /**
     * enterFrom takes the first non-blank of mFrom, ext.ext.from and ext.from; for example a blank
     * mFrom with ext {"from":"a","ext":{"from":"b"}} gives "b". followMid prefers the top-level
     * value over the nested one, ignoring non-positive values.
     */
    private fun parseRoomEnterInfo(activity: BaseLiveRoomActivity?): RoomEnterInfo {
        val ext = parseJsonObject(activity?.mExt)
        val nestedExt = ext?.optJSONObject("ext")
        val nestedFrom = nestedExt?.optString("from").orEmpty()
        val fallbackFrom = ext?.optString("from").orEmpty()
        val enterFrom = activity?.mFrom?.takeIf { it.isNotBlank() }
            ?: nestedFrom.takeIf { it.isNotBlank() }
            ?: fallbackFrom.takeIf { it.isNotBlank() }
            ?: ""
        val followMid = ext?.optLong("follow_mid", 0L)?.takeIf { it > 0L }
            ?: nestedExt?.optLong("follow_mid", 0L)?.takeIf { it > 0L }
            ?: 0L
        val isUpMic = when {
            // Checking has first lets an explicit false be honoured; when neither level has the
            // key, isUpMic defaults to true.
            ext?.has("isUpMic") == true -> ext.optBoolean("isUpMic", true)
            nestedExt?.has("isUpMic") == true -> nestedExt.optBoolean("isUpMic", true)
            else -> true
        }
        return RoomEnterInfo(enterFrom, nestedFrom, followMid, isUpMic)
    }

    /**
     * Null, blank or malformed text all yield null, which the callers treat as an empty ext.
     */
    private fun parseJsonObject(json: String?): JSONObject? {
        return try {
            if (json.isNullOrBlank()) null else JSONObject(json)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fires once on the first pre-draw; if the fragment was revealed or its key reset by then, or
     * the trace has no cumulative time, nothing is marked or reported.
     */
    private fun installPendingPreDraw(view: View, attemptKey: RoomJoinV4AttemptKey) {
        OneShotPreDrawListener.add(view) {
            if (!matchesPendingAttempt(attemptKey) || !pendingAdmissionBinding) {
                return@add
            }
            val cost = EnterRoomWaterfallTrace.cumulativeMs(attemptKey) ?: return@add
            EnterRoomWaterfallTrace.mark(
                attemptKey,
                "pending_fragment_first_pre_draw",
                "pending",
                "costMs=$cost"
            )
            VolcReport.recordEnterRoomPendingFragmentVisibleCost(
                attemptKey.token,
                attemptKey.roomId,
                attemptKey.sequence,
                cost
            )
        }
    }

    /**
     * Only marks the trace, and accepts a null key for admitted fragments without one.
     */
    private fun installAdmittedPreDraw(view: View, attemptKey: RoomJoinV4AttemptKey?) {
        OneShotPreDrawListener.add(view) {
            EnterRoomWaterfallTrace.mark(attemptKey, "fragment_first_pre_draw", "admitted")
        }
    }

    companion object {
        const val TAG = "LiveRoomMainFragment"
        /**
         * Argument keys shared by newPendingInstance, readPendingAttempt, resetPendingAttempt and
         * revealPendingAdmission.
         */
        private const val ARG_PENDING = "join_v4_pending_fragment"
        private const val ARG_ATTEMPT_TOKEN = "join_v4_pending_fragment_token"
        private const val ARG_ROOM_ID = "join_v4_pending_fragment_room_id"
        private const val ARG_MODE = "join_v4_pending_fragment_mode"
        private const val ARG_SEQUENCE = "join_v4_pending_fragment_sequence"

        fun newInstance(): LiveRoomMainFragment = LiveRoomMainFragment()

        /**
         * Writes every field readPendingAttempt checks; a key with an empty token, a non-positive
         * room id or a non-positive sequence still yields a fragment that behaves as admitted.
         */
        fun newPendingInstance(attempt: RoomJoinV4AttemptKey): LiveRoomMainFragment {
            return LiveRoomMainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PENDING, true)
                    putString(ARG_ATTEMPT_TOKEN, attempt.token)
                    putLong(ARG_ROOM_ID, attempt.roomId)
                    putString(ARG_MODE, attempt.entryMode.name)
                    putLong(ARG_SEQUENCE, attempt.sequence)
                }
            }
        }
    }
}
