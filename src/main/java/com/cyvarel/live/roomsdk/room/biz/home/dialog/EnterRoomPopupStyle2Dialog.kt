/*
 * Shows a centered popup that recommends a live room and can take the user into it. Assigning
 * roomBulletBoxJson fills the views. It then posts a step that sends the show analytics and starts
 * a countdown on the play button. When the countdown finishes, the room opens automatically only
 * if the dialog is still showing, visible and not dismissed, and the host has not paused. Opening
 * a room also requires MainActivity to be the focused top activity with no chat navigation
 * running. Every exit path ends in dismiss, whose overloads mark the dialog dismissed and cancel
 * the countdown.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import android.view.animation.Animation

import androidx.lifecycle.Lifecycle

import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.room.HomeRoomsApi
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.chat.popups.ChatNavigationManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.WfDialogRoomRecommendBigPicBinding
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 首页样式二：大图弹窗
 */
class EnterRoomPopupStyle2Dialog(var activity: Activity) :
    BaseCenterViewBindingSheet<WfDialogRoomRecommendBigPicBinding>(activity) {

    /**
     * Lazy, so the view lookup runs on first access, and the init block below makes that first
     * access during construction.
     */
    override val binding: WfDialogRoomRecommendBigPicBinding by lazy {
        WfDialogRoomRecommendBigPicBinding.bind(rootView.findViewById(RoomResources.id.rtContent))
    }

    /**
     * True while the host is resumed, false after onPause.
     */
    private var isShowByLifecycle = true

    /**
     * Popup data; setting it refreshes the views.
     */
    var roomBulletBoxJson: EnterRoomPopupJson? = null
        set(value) {
            // Every assignment reruns initData, including a repeated value or null. With null,
            // only the posted reporting and countdown step runs.
            field = value
            initData()
        }

    /**
     * if dismiss has been called
     */
    private var dismissStatus = false

    /**
     * Holds the running countdown so that both dismiss overloads can cancel it.
     */
    private var mCountdownJob: Job? = null
    /**
     * Holds the last tick shown. onFinish reads it to tell whether the count actually reached 1
     * before completing.
     */
    private var mCountDownTick = 0

    init {
        // In right-to-left layouts the background image is mirrored horizontally.
        if (RtlUtils.isRtl()) {
            binding.ivDialogBg.rotationY = 180f
        }

        binding.ivDialogBg.load(url = BG_URL)

        binding.ivRoomRecommendPlayBtn.load(url = BUTTON_URL)

        binding.ivRightIcon.load(url = ICON)

        // gotoRoom always dismisses, whether or not a room is opened.
        binding.ivRoomRecommendPlayBtn.setOnClickListener {
            uploadClickEvent("enter")
            gotoRoom()
        }
        binding.ivRoomRecommendClose.setOnClickListener {
            // The refuse request runs asynchronously, so the dismiss below closes the dialog at
            // once. The request callbacks then call dismiss again.
            refuseGotoRoom()
            uploadClickEvent("close")
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.wf_dialog_room_recommend_big_pic
    }

    @SuppressLint("PostAndNotListenerPost")
    private fun initData() {
        // When the data is null, the views keep whatever they showed before.
        roomBulletBoxJson?.apply {
            // set user info
            val targetUser = host_info

            // avatar
            if (targetUser?.avatar.isNullOrEmpty()) {
                // The card and the avatar view are hidden together when the avatar is null or
                // empty.
                binding.userAvatarCardView.letGone()
                binding.userAvatarView.letGone()
            } else {
                binding.userAvatarCardView.letVisible()
                binding.userAvatarView.letVisible()
                binding.userAvatarView.setAvatarImageUri(targetUser?.avatar)
            }

            // user name
            if (targetUser?.nickname.isNullOrEmpty()) {
                binding.tvRoomRecommendName.letGone()
            } else {
                binding.tvRoomRecommendName.letVisible()
                binding.tvRoomRecommendName.text = targetUser?.nickname
            }

            // age,constellation
            binding.genderLayout.setData(
                gender = targetUser?.gender,
                age = targetUser?.age,
                constellation = targetUser?.constellation
            )

            // desc
            if (room?.bullet_box_desc.isNullOrEmpty()) {
                binding.tvRoomRecommendDesc.letGone()
            } else {
                binding.tvRoomRecommendDesc.letVisible()
                binding.tvRoomRecommendDesc.text = room?.bullet_box_desc
            }

            // The info background hides only when avatar, nickname and desc are all empty. A null
            // desc counts as empty here.
            if (targetUser?.avatar.isNullOrEmpty() && targetUser?.nickname.isNullOrEmpty() && room?.bullet_box_desc.isNullOrEmpty()) {
                binding.ivRoomRecommendInfoBg.letGone()
            } else {
                binding.ivRoomRecommendInfoBg.letVisible()
            }

            // title
            binding.tvRoomRecommendTitle.post {
                // Inside post the title has been laid out, so its width and height are real. The
                // gradient then runs diagonally from top-left to bottom-right, and CLAMP extends
                // the end colours beyond it.
                val textShader = LinearGradient(
                    0f, 0f, binding.tvRoomRecommendTitle.width.toFloat(),
                    binding.tvRoomRecommendTitle.height.toFloat(),
                    intArrayOf(
                        Color.parseColor("#DBCBFF"),
                        Color.parseColor("#D6E6FF")
                    ), null, Shader.TileMode.CLAMP
                )
                binding.tvRoomRecommendTitle?.paint?.shader = textShader
                binding.tvRoomRecommendTitle.text =
                    RoomResources.string.popup_homepage1.toLocalString
            }

            // The big picture is shown whatever bg_image holds.
            binding.ivRoomRecommendBigPic.letVisible()
            binding.ivRoomRecommendBigPic.load(url = this.bg_image)

            // Sets the title immediately, and the posted block above sets it again after layout
            // together with the shader.
            binding.tvRoomRecommendTitle.text =
                RoomResources.string.popup_homepage1.toLocalString
        }

        // Posting defers reporting and the countdown until queued view work has run. Both still
        // happen when the data is null.
        post {
            uploadShowEvent()

            val countDown = roomBulletBoxJson?.countdown_time
            // A null countdown_time falls back to 5 seconds. For example, 3 gives about three
            // seconds: ticks 3, 2 and 1, each followed by a one-second delay.
            startCountDown(countDown?.toInt() ?: 5)

            reportShow()
        }
    }

    private fun uploadShowEvent() {
        // Builds the show event for this popup, keyed by rule_id and weight, and writes a separate
        // trace line with the box style.
        val map = HashMap<String, Any?>()
        map["room_id"] = roomBulletBoxJson?.room?.room_id
        map["room_name"] = roomBulletBoxJson?.room?.title
        map["mid"] = AccountManager.getInstance().currentUserId
        map["popup_id"] = roomBulletBoxJson?.rule_id
        map["recommend_weight"] = roomBulletBoxJson?.weight
        map["user_name"] = AccountManager.getInstance().userInfo.name
        map["pop_type"] = "new"
        RoomRecommendPopupTrace.log(
            "report",
            "report_show",
            rid = roomBulletBoxJson?.rule_id,
            room = roomBulletBoxJson?.room?.room_id,
            style = roomBulletBoxJson?.box_style
        )
        context.reportEvent("show", "recommend_push_popup", map)
    }

    private fun uploadClickEvent(click: String) {
        // click is "enter", "close" or "auto", depending on whether the button, the close icon or
        // the countdown triggered it.
        val map = HashMap<String, Any?>()
        map["room_id"] = roomBulletBoxJson?.room?.room_id
        map["mid"] = AccountManager.getInstance().currentUserId
        map["popup_id"] = roomBulletBoxJson?.rule_id
        map["user_name"] = AccountManager.getInstance().userInfo.name
        map["click_id"] = click
        map["pop_type"] = "new"
        context.reportEvent("click", "recommend_push_popup", map)
    }

    private fun startCountDown(second: Int) {
        // When no lifecycle scope is available for the activity, no countdown runs and the popup
        // never auto-enters.
        val mainScope = getLifecycleCoroutineScope(activity)
        mainScope?.apply {
            mCountdownJob = countDownCoroutines(second,
                scope = mainScope,
                onTick = { tick ->
                    mCountDownTick = tick
                    binding.tvRoomRecommendPlayBtnText.text =
                        RoomResources.string.popup_homepage2.toLocalString(tick.toString())
                },
                onStart = {
                    mCountDownTick = second
                    binding.tvRoomRecommendPlayBtnText.text =
                        RoomResources.string.popup_homepage3.toLocalString
                },
                onFinish = {
                    binding.tvRoomRecommendPlayBtnText.text =
                        RoomResources.string.popup_homepage3.toLocalString
                    if (mCountDownTick <= 1 && !dismissStatus && isShowing && isShowByLifecycle && this@EnterRoomPopupStyle2Dialog.isVisible()) {
                        uploadClickEvent("auto")
                        gotoRoom()
                    }
                })
        }
    }

    /**
     * 检查当前的顶层activity是否是MainActivity，并且是否处于活动的状态,MainActivity显示在前台
     */
    private fun isMainActive(): Boolean {
        // Only a BaseActivity can qualify. Any other top activity, or none, yields false.
        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
        val baseActivity = if (currentActivity is BaseActivity) {
            currentActivity
        } else {
            null
        }
        val isMainActivity = if (baseActivity != null) {
            // Matches by class name text, so any BaseActivity whose local class name contains
            // "MainActivity" passes.
            baseActivity.localClassName?.contains("MainActivity") ?: false
        } else {
            false
        }
        return if (isMainActivity) {
            //baseActivity is MainActivity
            val isFinishing = baseActivity!!.isFinishing
            // Both STARTED and RESUMED count as active.
            val isActive = baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            // A missing window or decor view counts as having no focus.
            val hasWindowFocus = baseActivity.window?.decorView?.hasWindowFocus() ?: false
            HyLog.d(
                TAG,
                "isMainActivity:${!isFinishing},isActive:$isActive,hasWindowFocus:$hasWindowFocus",
                true
            )
            //需要不是要结束 & 处于活动 & 拥有焦点则弹窗可处理
            !isFinishing && isActive && hasWindowFocus
        } else {
            HyLog.d(TAG, "currentActivity is not MainActivity:${baseActivity?.localClassName}", true)
            false
        }
    }

    /**
     * go to room
     */
    private fun gotoRoom() {
        if (shouldEnterLiveRoom()) {
            // The enter click is reported only when entering is allowed.
            reportClick(true)
            val roomId = roomBulletBoxJson?.room?.room_id ?: 0L
            // A null or non-positive room id reports the click but opens nothing. The dialog still
            // dismisses below.
            if (roomId > 0) {
                //进入界面
                OpenRoomUtils.openLiveRoom(
                    context = context,
                    roomId = roomId,
                    from = "homepage_pop-up_window_entering"
                )
            }
        } else {
            HyLog.d(TAG, "shouldEnterLiveRoom false", true)
        }
        //认领或者不认领都继续关闭弹窗
        dismiss()
    }

    /**
     * Entering needs the main screen to be focused and no chat route to be in progress.
     */
    private fun shouldEnterLiveRoom() = isMainActive() && !isNavigating()

    /**
     * 当前是否在发起单聊路由
     */
    private fun isNavigating(): Boolean {
        return ChatNavigationManager.isNavigationInProgress
    }

    /**
     * refuse to go the room
     */
    private fun refuseGotoRoom() {
        // The refuse click is reported before the request. If there is no lifecycle scope, no
        // request is sent.
        reportClick(false)
        getLifecycleCoroutineScope()?.launch {
            HomeRoomsApi().roomBulletBoxRefuse().getResult().onSuccess {
                HyLog.d(TAG, "Refuse to Room Success")
                //认领或者不认领都继续关闭弹窗
                dismiss()
            }.onError {
                HyLog.d(TAG, "Refuse to Room Error ${it.message}")
                //认领或者不认领都继续关闭弹窗
                dismiss()
            }
        }
    }

    /**
     * Coroutines realize countdown
     */
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // The loop emits total down to 1, so a total of 0 or less emits nothing. In that case
        // onStart still sets the tick to that value, which is at most 1, and onFinish can
        // auto-enter at once.
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick(it) }
            .launchIn(scope)
    }

    private fun reportShow() {
        val map = HashMap<String, Any?>()
        // Here popup_id carries the room id, whereas uploadShowEvent sends rule_id under that key.
        map["popup_id"] = roomBulletBoxJson?.room?.room_id
        context.reportEvent("show", "push_popup", map)
    }

    private fun reportClick(status: Boolean) {
        val map = HashMap<String, Any?>()
        map["popup_id"] = roomBulletBoxJson?.room?.room_id
        // true means the user entered the room, and false means the user refused.
        map["button"] = if (status) "enter" else "refuse"
        context.reportEvent("click", "push_popup", map)
    }

    override fun onResume() {
        super.onResume()
        // Marks the host as resumed again, which the countdown's finish check requires before
        // auto-entering.
        isShowByLifecycle = true
    }

    override fun onPause() {
        super.onPause()
        // Cleared before dismiss, so a countdown finishing during the pause cannot auto-enter.
        isShowByLifecycle = false
        dismiss()
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        // The flag is set before the job is cancelled, so the onFinish triggered by the
        // cancellation sees it and skips auto-entry.
        dismissStatus = true
        mCountdownJob?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        // Same order as the overload above: mark as dismissed, then cancel, so a cancelled
        // countdown never opens the room.
        dismissStatus = true
        mCountdownJob?.cancel()
    }

    /**
     * Whether the view is actually visible on screen.
     */
    private fun View.isVisible(): Boolean {
        // Requires a positive size, alpha above zero and some part inside the local visible
        // rectangle. Then isShown checks that the view and all its ancestors are visible.
        if (width > 0 && height > 0 && !(alpha <= 0f) && getLocalVisibleRect(Rect())) {
            if (!isShown) {
                return false
            }
            // A view that is not VISIBLE still counts as visible while it is held on screen by a
            // fill-after animation.
            if (visibility != View.VISIBLE && animation != null && animation.fillAfter) {
                return true
            }
            if (visibility == View.VISIBLE) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * The URLs point to the fixed background, play button and side icon images loaded once in
         * init.
         */
        const val TAG = "EnterRoomPopupStyle2Dialog"
        const val BG_URL =
            "https://cdn.media.example/assets/tool/1308327470904582100-91bY-DvXY04Zm8yF44fvS_w678_h1000.webp"
        const val BUTTON_URL =
            "https://cdn.media.example/assets/tool/1308326743436710000-yqTcF0sqBbzTaXIym5RcO_w534_h148.webp"
        const val ICON =
            "https://cdn.media.example/assets/tool/1308328289671073800-q_mM7OcMcr-eR4KxpNWAB_w80_h80.webp"
    }
}
