/*
 * Shows a guide in the live room for one anchor, whose id is read from the launching intent's
 * "extra_comment_ext" JSON. When the room is joined, it finds that anchor on a mic seat. After one
 * second it adds a local greeting bullet message, and after five seconds it may offer a sheet
 * inviting the user to take a seat, at most once per day. All state lives in this singleton and
 * follows the activity lifecycle: init stores the anchor id, onJoinRoom keeps the activity weakly
 * and posts work to a main-looper handler, and onDestroy clears state and pending callbacks.
 * joinSeat picks an idle, unlocked seat and asks RoomHeartManager to force the user up onto it.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvarel.live.base.biz.event.UIBeautySayHelloEvent
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.SdkSettingsInternal
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.sheet.InviteYouJoinSeatSheet
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.date.DateUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

//美女直播
object BeautyInviteYouJoinSeat: LifecycleObserver {

    const val TAG = "BeautyInvite"
    /**
     * Held weakly so this long-lived object does not keep a finished activity in memory.
     */
    private var activityRef: WeakReference<Activity>? = null

    val activity: Activity?
        get() = activityRef?.get()
    /**
     * Falls back to the application context when no activity is attached; the !! throws if that is
     * null too.
     */
    val context: Context
        get() = activity?: ContextInternal.getApplicationContext()!!

    val isAttached: Boolean
        get() = activity != null

    private var mInited = false
    private var mAnchorUser: MemberJson? = null
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * 0 means no anchor is known.
     */
    private var mAnchorUserId: Long? = 0

    /**
     * The early return happens only when init has already run and an activity is still attached.
     * Otherwise it observes the lifecycle and resets the anchor fields. It does not store the
     * activity; only onJoinRoom does. For example, {"anchor_mid": 123} sets the id to 123, while a
     * missing, zero or negative value leaves it at 0.
     */
    fun init(activity: FragmentActivity, intent: Intent?) {
        if (mInited && this.activity != null) {
            HyLog.d(TAG, "[mInited && BeautyInviteYouJoinSeat.activity != null] return")
            return
        }
        activity.lifecycle.addObserver(this)
        mInited = true
        mAnchorUserId = 0
        mAnchorUser = null

        val extraData = parseCommentFeedData(intent)
        if (extraData != null) {
            val anchorId = extraData.optLong("anchor_mid", 0)
            if (anchorId > 0) {
                mAnchorUserId = anchorId
            }
        }
    }

    /**
     * Returns null for a null intent, a missing or empty extra, or text that is not valid JSON;
     * parse errors are swallowed.
     */
    fun parseCommentFeedData(intent: Intent?): JSONObject? {
        var result: JSONObject? = null
        if (intent != null) {
            val commentExt = intent.getStringExtra("extra_comment_ext")
            if (!commentExt.isNullOrEmpty()) {
                try {
                    result = JSONObject(commentExt)
                } catch (ignored: Exception) {
                }
            }
        }
        return result
    }

    /**
     * Bundle form of the same parsing, with the same null results.
     */
    fun parseCommentFeedData(bundle: Bundle?): JSONObject? {
        var result: JSONObject? = null
        if (bundle != null) {
            val commentExt = bundle.getString("extra_comment_ext")
            if (!commentExt.isNullOrEmpty()) {
                try {
                    result = JSONObject(commentExt)
                } catch (ignored: Exception) {
                }
            }
        }
        return result
    }

    /**
     * Clears the activity, anchor and init flag and drops every pending runnable, so no delayed
     * greeting or sheet fires afterwards. The anchor id stays set until the next init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activityRef = null
        mAnchorUser = null
        mInited = false
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Skips the sheet when the current user already holds a mic.
     */
    private val mRunnableShowSheet = Runnable {
        activity?.run {
            if (isAlreadyInMicSeat()) {
                HyLog.d(TAG, "start scheduleGuide today not shown, isAlreadyInMicSeat")
            } else {
                showInviteSeatSheet(this)
            }
        }
    }

    private val mRunnableSayHello = Runnable {
        activity?.run {
            sayHello()
        }
    }

    /**
     * Cancels callbacks left from an earlier room, then posts the seat lookup to run after the
     * current main-thread work. The guide is scheduled only if the lookup found the anchor, and
     * the stored id is then replaced by that member's id.
     */
    fun onJoinRoom(activity: BaseLiveRoomActivity) {
        HyLog.d(TAG, "start onJoinRoom")
        activityRef = WeakReference(activity)
        if (!mInited) {
            init(activity, activity.intent)
        }

        mHandler.removeCallbacksAndMessages(null)
        mHandler.post {
            checkGuideUserInMicSeat()

            HyLog.d(TAG, "mAnchorUser " + mAnchorUser)
            mAnchorUser?.run {
                mAnchorUserId = this.id
                scheduleGuide()
            }
        }
    }

    /**
     * Removing each runnable before posting it keeps one pending copy even when onJoinRoom is
     * called repeatedly. The greeting fires at 1000 ms and the sheet at 5000 ms.
     */
    private fun scheduleGuide() {
        HyLog.d(TAG, "scheduleGuide")
        mHandler.removeCallbacks(mRunnableSayHello)
        mHandler.postDelayed(mRunnableSayHello, TimeUnit.SECONDS.toMillis(1))

        if (isTodayInviteSeatSheetShown()) {
            HyLog.d(TAG, "start scheduleGuide today shown")
        } else {
            HyLog.d(TAG, "start scheduleGuide today not shown")
            mHandler.removeCallbacks(mRunnableShowSheet)
            mHandler.postDelayed(mRunnableShowSheet, TimeUnit.SECONDS.toMillis(5))
        }
    }

    /**
     * Regular seats are searched first, and the first occupied seat with a matching member returns
     * at once. Otherwise anchor_mic and then boss_mic are checked, so a boss match overrides an
     * anchor match. If nothing matches, mAnchorUser keeps its earlier value.
     */
    fun checkGuideUserInMicSeat() {
        val seats = RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list
        HyLog.d(TAG, "seats " + seats)
        if (seats != null) {
            findH@ for (micJson in seats) {
                if (micJson.isSeatIdle()) {
                    continue@findH
                }

                if (micJson.member != null && mAnchorUserId == micJson.member?.id) {
                    mAnchorUser = micJson.member
                    return
                }
            }
        }

        RoomInstance.getInstance().roomDetailJson?.mic_room_info?.run {
            anchor_mic?.let { anchorMic ->
                if (anchorMic.member != null) {
                    if (anchorMic.member?.id == mAnchorUserId) {
                        mAnchorUser = anchorMic.member
                    }
                }
            }
        }

        RoomInstance.getInstance().roomDetailJson?.mic_room_info?.run {
            boss_mic?.let { bossMic ->
                if (bossMic.member != null) {
                    if (bossMic.member?.id == mAnchorUserId) {
                        mAnchorUser = bossMic.member
                    }
                }
            }
        }
    }

    /**
     * Fetches the SDK config on the io scheduler and handles the result on the main thread. The
     * sheet is shown only for user_level "A" or "B".
     */
    private fun showInviteSeatSheet(activity: Activity) {
        mAnchorUser?.run {
            HyLog.d(TAG, "start scheduleGuide today not shown, showInviteSeatSheet()")

            ApiServiceUtil.gLiveApi.getSdkConfig(AccountManager.getInstance().currentUserId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                ?.subscribe({ result ->
                    if (result != null) {
                        result.user_level?.let { userLevel ->
                            HyLog.d(TAG, "start scheduleGuide today not shown, user_level $userLevel")
                            if (userLevel == "A" || userLevel == "B") {
                                InviteYouJoinSeatSheet.showSheet(activity, mAnchorUser!!)
                            }
                        }
                    }
                }, { throwable ->
                    HyLog.d(TAG, "start scheduleGuide today not shown, " + throwable.message)
                })
            // Runs right after subscribing, so the day counts as shown whatever the response,
            // failure or user level.
            setTodayInviteSeatSheetShown()
        }
    }

    private fun isAlreadyInMicSeat(): Boolean {
        return RoomInstance.getInstance().isInMic(AccountManager.getInstance().currentUserId)
    }

    private fun isTodayInviteSeatSheetShown(): Boolean {
        // A stored 0 means the sheet was never shown.
        val tsValue = SdkSettingsInternal.getLong(KEY_INVITE_SEAT_SHEET_SHOWN_TS, 0)
        if (tsValue == 0L) {
            return false
        }
        // Compares the stored time with now using DateUtil's same-day check.
        if (DateUtil.isTheSameDay(tsValue, System.currentTimeMillis())) {
            return true //in the same day
        }
        return false
    }

    private fun setTodayInviteSeatSheetShown() {
        HyLog.d(TAG, "start scheduleGuide today not shown, setTodayInviteSeatSheetShown")
        SdkSettingsInternal.putLong(KEY_INVITE_SEAT_SHEET_SHOWN_TS, System.currentTimeMillis())
    }

    private const val KEY_INVITE_SEAT_SHEET_SHOWN_TS = "KEY_InviteSeatSheetShownTs"

    /**
     * micPos ends up as the pos of the last listed seat holding the anchor. Values outside 1..10
     * become 0, which selects the host text. For example, pos 3 gives the "seat x" string
     * formatted with 3, and pos 12 or no match gives the host string.
     */
    fun sayHello() {
        var micPos = 0

        val seats: List<MicJson?>? = RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list
        seats?.forEach { mic ->
            if (mic?.member?.id == mAnchorUserId) {
                micPos = mic?.pos ?: micPos
            }
        }

        if (micPos > 10 || micPos <= 0) {
            micPos = 0
        }
        val currentMember = AccountManager.getInstance().userInfo

        mAnchorUser?.run {
            val msg = if (micPos == 0) {
                context.getString(R.string.xlvs_hy_live_beauty_say_hi_at_seat_host)
            } else {
                context.getString(R.string.xlvs_hy_live_beauty_say_hi_at_seat_x, micPos)
            }

            // The anchor is the sender, and the current user is both recipient and mention target.
            val json = MsgJson().apply {
                this.member = mAnchorUser
                to_member = currentMember
                at_member = currentMember
                this.msg = msg
            }
            // Posts the event with the anchor's id, then enqueues the message to the local bullet
            // simulator rather than sending it.
            val event = UIBeautySayHelloEvent(R.string.xlvs_hy_live_beauty_say_i_am_here, id)
            EventBus.getDefault().post(event)
            RoomInstance.getInstance().localMsgSimulate.enqueueBulletMsg(json, json.ct)
        }
    }

    /**
     * Returns silently when the user is already on a mic, and shows a toast when no seat
     * qualifies.
     */
    fun joinSeat() {
        if (isAlreadyInMicSeat()) {
            return
        }
        val micJson = findIdleSeat()

        if (micJson == null) {
            ToastUtil.showShort(R.string.xlvs_hy_live_no_idle_mic_seat)
            return
        }
        joinMicSeatImpl(micJson)
    }

    /**
     * The first idle, unlocked non-host seat wins and ends the loop. An idle, unlocked host seat
     * is considered only when isHostV2 holds, and the loop does not stop on it. So a host seat is
     * returned only when no non-host seat qualifies, and if several qualify, it is the last one.
     */
    private fun findIdleSeat(): MicJson? {
        val hostV2 = RoomInstance.getInstance().isHostV2()

        val micRoomInfo = RoomInstance.getInstance().roomDetailJson?.mic_room_info
        val all: List<MicJson>? = micRoomInfo?.mic_list
        var result:MicJson? = null
        if (all != null) {
            findloop@ for (json in all) {
                if (json.isSeatIdle()) {
                    if (json.isHostSeat()) {
                        if (hostV2) {
                            if (!json.isSeatBlocked()) {
                                result = json
                            }
                        }
                    } else {
                        if (!json.isSeatBlocked()) {
                            result = json
                            break@findloop
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Re-checks the lock and host permission for callers that pass their own seat. It needs an
     * attached activity, because context is cast to Activity.
     */
    private fun joinMicSeatImpl(micJson: MicJson) {
        if (micJson.isSeatBlocked()) {
            ToastUtil.showShort(R.string.xlvs_hy_Seat_locked_by_owner)
            return
        }
        if (micJson.isHostSeat() && !RoomInstance.getInstance().isHostV2()) {
            ToastUtil.showShort(R.string.xlvs_hy_Sorry_you_don_have_permission)
            return
        }
        RoomHeartManager.getInstance().liveForceUpMic(context as Activity, micJson.pos, "force")
    }
}
