/*
 * Collects a four-character room password through one hidden edit field whose text is copied into
 * four display boxes. When the fourth character arrives, it picks a join route. If a join attempt
 * for the same room, owned by this activity, was current when the sheet was built, the password
 * goes back to the coordinator, which retries that attempt as V3, V2 or V4 depending on its
 * fallback state. Otherwise gatekeeper checks choose between the V4 coordinator, the room
 * gatekeeper, or a liveJoin2 request made and handled here. The shared openParams object carries
 * the room id, extras and typed password to whichever route runs.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.room.AutoInRoomHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.chat.push.event.LiteActivityStatusEvent
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptRegistry
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Coordinator
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4EntryMode
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Gatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomOpenParams
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The sheet is bound to one activity and one RoomOpenParams. The same openParams instance is
 * mutated (passwordStr, roomDetailJson) and then handed to the join routes.
 */
class PasswordJoinSheet(
    val activity: Activity,
    private val openParams: RoomOpenParams
) : BaseCenterSheet(activity), View.OnClickListener {

    /**
     * Captured once, at construction. The registry's current key is kept only if it targets this
     * room and its owner is this exact activity instance (identity, not equality). Because the
     * registry can move on later, every use re-checks that the key is still current and still
     * owned by this activity.
     */
    private val attemptAtShow: RoomJoinV4AttemptKey? = RoomJoinV4AttemptRegistry.currentKey()
        ?.takeIf { key ->
            key.roomId == openParams.roomId &&
                RoomJoinV4AttemptRegistry.ownerIfCurrent(key) === activity
        }


    init {
        // The four boxes are display only. Tapping one just reopens the keyboard for et_data,
        // which holds the real input.
        KaceViewUtils.findViewById(this, RoomResources.id.et_1, AppCompatTextView::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, RoomResources.id.et_2, AppCompatTextView::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, RoomResources.id.et_3, AppCompatTextView::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, RoomResources.id.et_4, AppCompatTextView::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Mirrors the typed characters into the four boxes; the fourth one triggers the join
            override fun afterTextChanged(s: Editable?) {
                // Each length rewrites all four boxes, so deleting also clears the boxes past the
                // new length. For example, "73" shows "7", "3", "", "". Lengths above four match
                // no branch, so the boxes keep their old text and no join starts.
                when(s!!.length){
                    0 ->{
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_1, AppCompatTextView::class.java).text = ""
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_2, AppCompatTextView::class.java).text = ""
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_3, AppCompatTextView::class.java).text = ""
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_4, AppCompatTextView::class.java).text = ""
                    }
                    1 ->{
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_1, AppCompatTextView::class.java).text = s.toString().substring(0,1)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_2, AppCompatTextView::class.java).text = ""
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_3, AppCompatTextView::class.java).text = ""
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_4, AppCompatTextView::class.java).text = ""
                    }
                    2 ->{
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_1, AppCompatTextView::class.java).text = s.toString().substring(0,1)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_2, AppCompatTextView::class.java).text = s.toString().substring(1,2)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_3, AppCompatTextView::class.java).text = ""
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_4, AppCompatTextView::class.java).text = ""
                    }
                    3 ->{
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_1, AppCompatTextView::class.java).text = s.toString().substring(0,1)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_2, AppCompatTextView::class.java).text = s.toString().substring(1,2)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_3, AppCompatTextView::class.java).text = s.toString().substring(2,3)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_4, AppCompatTextView::class.java).text = ""
                    }
                    4 ->{
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_1, AppCompatTextView::class.java).text = s.toString().substring(0,1)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_2, AppCompatTextView::class.java).text = s.toString().substring(1,2)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_3, AppCompatTextView::class.java).text = s.toString().substring(2,3)
                        KaceViewUtils.findViewById(this@PasswordJoinSheet, RoomResources.id.et_4, AppCompatTextView::class.java).text = s.toString().substring(3,4)

                        // Runs every time the text reaches exactly four characters. The join
                        // routes make the field unfocusable, so it cannot be typed into again
                        // until an error path turns focus back on.
                        tryJoinRoom()
                    }
                }
            }
        })
        // Focus is requested at once, but the keyboard is only shown 300 ms later, after the sheet
        // has had time to lay out. onAttachedToWindow also requests it.
        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).requestFocus()
        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).postDelayed({
                AndroidPlatformUtil.showSoftInput(KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java), mActivity)
        }, 300)
        updateOnKeyListener()

        KaceViewUtils.findViewById(this, RoomResources.id.iv_sheet_close, ImageView::class.java).setOnClickListener(this)
        KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java).setOnClickListener(this)
        setCancelable(false)

        // A show event is released only for a standalone password flow. When the sheet adopted a
        // pending attempt, this report is skipped.
        if (attemptAtShow == null) {
            VolcReport.releaseEnterRoomEvent("PasswordJoinSheet_Show")
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_live_password_join
    }

    override fun onClick(v: View?) {
        // Taps that come too fast after the previous one are dropped before any branch runs.
        if (FastClickUtils.isNotFastClick().not()) {
            return
        }
        // The clicked view is matched by comparing it against views looked up fresh on each click.
        when (v) {
            KaceViewUtils.findViewById(this, RoomResources.id.et_1, AppCompatTextView::class.java),
            KaceViewUtils.findViewById(this, RoomResources.id.et_2, AppCompatTextView::class.java),
            KaceViewUtils.findViewById(this, RoomResources.id.et_3, AppCompatTextView::class.java),
            KaceViewUtils.findViewById(this, RoomResources.id.et_4, AppCompatTextView::class.java) -> {
                AndroidPlatformUtil.showSoftInput(
                    KaceViewUtils.findViewById(
                        this,
                        RoomResources.id.et_data,
                        AppCompatEditText::class.java
                    ), mActivity
                )
            }
            KaceViewUtils.findViewById(this, RoomResources.id.iv_sheet_close, ImageView::class.java) -> {
                // The sheet is dismissed first. The attempt is cancelled only if it is still
                // current and still owned by this activity. The activity is finished only when the
                // coordinator reports a successful cancel, the attempt was started in
                // EMPTY_STACK_PARALLEL mode, and the activity is a LiveRoomActivity2.
                // finishAutoInRoom runs whether or not an attempt existed.
                dismiss()
                attemptAtShow
                    ?.takeIf { RoomJoinV4AttemptRegistry.isRequestCurrent(it) }
                    ?.takeIf { RoomJoinV4AttemptRegistry.ownerIfCurrent(it) === activity }
                    ?.let { attempt ->
                        if (
                            RoomJoinV4Coordinator.cancelPasswordAttempt(
                                activity,
                                attempt,
                                "password_cancel"
                            ) &&
                            attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL
                        ) {
                            (activity as? LiveRoomActivity2)?.finish()
                        }
                    }
                AutoInRoomHelper.finishAutoInRoom()
            }
            KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java) -> {
                // Tapping the dimmed area only hides the keyboard. It does not close the sheet.
                AndroidPlatformUtil.hideSoftInput(mActivity)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so that it runs after attach. It shows the keyboard and posts a
        // LiteActivityStatusEvent with status 3. A successful V2 join later posts status 1.
        post {
            AndroidPlatformUtil.showSoftInput(KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java), mActivity)
            EventBus.getDefault().post(LiteActivityStatusEvent("live_room", 3))
        }
    }

    override fun dismiss(animate: Boolean, animationListener: Animation.AnimationListener?) {
        super.dismiss(animate, animationListener)
        // The keyboard is hidden after the base dismiss, for every caller of this overload.
        AndroidPlatformUtil.hideSoftInput(mActivity)
    }

    private fun tryJoinRoom() {
        // The adopted attempt is validated again at submit time. If it stopped being current,
        // changed owner or names another room, the sheet closes without joining and the typed
        // password is dropped.
        attemptAtShow?.let { attempt ->
            if (
                RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)
                    .not()
                || RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) !== activity
                || attempt.roomId != openParams.roomId
            ) {
                dismiss(false, null)
                return
            }

            // Must run before routing, so that openParams.passwordStr holds the typed text when
            // the coordinator reads openParams.
            preparePasswordJoin()
            when {
                // The V3 retry needs a LiveRoomActivity2. In any other activity, nothing is
                // retried, yet the sheet is still dismissed just below.
                RoomJoinV4AttemptRegistry.isFallbackV3(attempt) -> {
                    (activity as? LiveRoomActivity2)?.let { liveActivity ->
                        RoomJoinV4Coordinator.retryPendingV3WithPassword(liveActivity, openParams, attempt)
                    }
                }
                RoomJoinV4AttemptRegistry.isFallbackV2(attempt) -> {
                    RoomJoinV4Coordinator.retryV2WithPassword(activity, openParams, attempt)
                }
                else -> {
                    RoomJoinV4Coordinator.retryV4WithPassword(activity, openParams, attempt)
                }
            }
            dismiss(false, null)
            return
        }
        // Without an adopted attempt, the checks run in order: V4 gray users go to the V4
        // coordinator, otherwise users passing RoomGatekeeper go through it, and only everyone
        // else uses the in-sheet V2 join. A gray user therefore never reaches the gatekeeper
        // branch.
        val uid = AccountManager.getInstance().currentUserId
        if (RoomJoinV4Gatekeeper.inGray(uid)) {
            preparePasswordJoin()
            RoomJoinV4Coordinator.tryEnterRoom(context, openParams)
            dismiss(false, null)
            return
        }
        if (RoomGatekeeper.available(uid)) {
            preparePasswordJoin()
            RoomGatekeeper.tryEnterRoom(context, openParams)
            dismiss(false, null)
            return
        }
        processJoinV2()
    }

    /**
     * Copies the typed password into openParams for the downstream routes. It then blocks focus on
     * the field and hides the keyboard, so no further typing can start a second join while the
     * first is running.
     */
    private fun preparePasswordJoin() {
        openParams.passwordStr =
            KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).text.toString()
        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).isFocusable = false
        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).isFocusableInTouchMode = false
        AndroidPlatformUtil.hideSoftInput(mActivity)
    }

    /**
     * Unlike the other routes, this one does not set passwordStr. The password is read straight
     * from the field when the request is built.
     */
    private fun processJoinV2() {
        val roomId = openParams.roomId
        val ext = openParams.ext
        val from = openParams.from
        AndroidPlatformUtil.hideSoftInput(mActivity)

        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).isFocusable = false
        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).isFocusableInTouchMode = false

        // Builds a reduced extras object. For example, ext {follow_mid:5, source_type:"x",
        // source_id:9, other:1} becomes {follow_mid:5, source_type:"x", source_id:9}. A follow_mid
        // of zero or below, or a missing one, is left out. A missing source_id is sent as 0
        // whenever source_type is non-empty. If nothing qualifies, extObj stays null and no extras
        // are sent.
        var extObj: JSONObject? = null
        ext?.let {
            // The flag stays true only when an exception escaped the try block. The only effect is
            // a debug log, and any keys already put into extObj are kept.
            var catchEx = true
            try {
                val followMid = it.optLong("follow_mid")
                if (followMid > 0) {
                    extObj = JSONObject().apply {
                        put("follow_mid", followMid)
                    }
                }
                val sourceType = it.optString("source_type")
                if (sourceType.isNotEmpty()) {
                    if (extObj == null)
                        extObj = JSONObject()
                    extObj?.put("source_type", sourceType)
                    extObj?.put("source_id", it.optLong("source_id"))
                }
                catchEx = false
            } catch (ex: Exception) {
            }
            if (catchEx) {
                HyLog.d("PasswordJoinSheet","processJoinV2 exception")
            }
        }
        // The begin time is recorded and the enter-room report sent before the request is issued.
        VolcReport.recordEnterRoomBeginTime(roomId = roomId)
        VolcReport.reportEnterRoom(from)

        ApiServiceUtil.gLiveRoomApi.liveJoin2(
            roomId, from,
            KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).text.toString(),
            extObj?.toString()
        )
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ response: RoomDetailJson? ->
                if (response != null && response.room_id == roomId) {
                    VolcReport.recordEnterRoomApiSuccessTime()
                    openParams.roomDetailJson = response
                    LiveMsgManager.setMsgLevelConfig(response.message_config?.gift_msg_level)
                    // openParams gets the response before enterRoomInternal receives it.
                    OpenRoomUtils.enterRoomInternal(activity, openParams, true)

                    // After a V2 join, the V3 and V4 join results are cleared, leaving only the V2
                    // room type set.
                    RoomData.joinV2RoomType = response.user_room_type
                    RoomData.joinV3Json = null
                    RoomData.joinV4Json = null

                    dismiss(false, null)
                    EventBus.getDefault().post(LiteActivityStatusEvent("live_room", 1))
                } else {
                    VolcReport.releaseEnterRoomEvent("join_v2_room_id_mismatch")
                }
            }) {
                if (it is ClientErrorException){
                    // Codes -101 and -2003 end the flow. The sheet closes and a non-cancelable
                    // dialog shows the server message with only a confirm button, and confirming
                    // finishes the auto-in-room state.
                    if (it.errCode() == -101 || it.errCode() == -2003){
                        VolcReport.releaseEnterRoomEvent(it.message?:"password_join_error")
                        dismiss()
                        val dialog = NormalAlertDialog.Builder(mActivity)
                            .setMessage(it.message)
                            .setCancelable(false)
                            .setCancelVisibility(View.GONE)
                            .setConfirm(RoomResources.string.xlvs_hy_ok) {
                                AutoInRoomHelper.finishAutoInRoom()
                            }.build()
                        dialog?.show()
                        return@subscribe
                    } else if (it.errCode() == -2004) {
                        VolcReport.releaseEnterRoomEvent("enter_room_error_2004")

                        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).requestFocus()
                        // Clearing the text fires afterTextChanged with length 0, which empties
                        // all four boxes. Focus is turned back on on the lines that follow.
                        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).setText("")
                        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).isFocusableInTouchMode = true
                        KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).isFocusable = true
                        ToastUtil.showLong(it)
                        AndroidPlatformUtil.showSoftInput(KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java), mActivity)
                        return@subscribe
                    }
                }
                // For any other error, the typed text is kept, so the boxes still show four
                // characters. Deleting one character and retyping it brings the length back to
                // four and submits again.
                VolcReport.releaseEnterRoomEvent(it.message?:"password_join_error")

                KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).isFocusableInTouchMode = true
                KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java).isFocusable = true
                ToastUtil.showLong(it)
                AndroidPlatformUtil.showSoftInput(KaceViewUtils.findViewById(this, RoomResources.id.et_data, AppCompatEditText::class.java), mActivity)
            }

    }

}
