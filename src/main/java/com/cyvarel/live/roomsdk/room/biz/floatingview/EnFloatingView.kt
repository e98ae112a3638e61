/*
 * Shows the current room as a draggable floating bubble with a spinning avatar, plus close buttons
 * and a background strip on the side facing away from the edge. The motion hooks split the work:
 * moveView hides the strip and buttons during a drag, moveToEdge picks the side through
 * refreshFloating and leaves the overlays visible but transparent, and moveUp fades them in. While
 * attached, it refreshes the avatar on room changes, and a tap on a visible close button leaves
 * the room.
 */
package com.cyvarel.live.roomsdk.room.biz.floatingview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.base.BaseFilletViewModel
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvControllerMgr
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomAudioFocusHandler
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class EnFloatingView(context: Context) : FloatingMagnetView(context, null), View.OnClickListener {

    /**
     * Re-applies room detail on each reported change; it is registered only between attach and
     * detach.
     */
    private val onRoomChangedListener = object : BaseRoomInstance.OnRoomChangedListener {
        override fun updateDetail(newsDetailJson: RoomDetailJson) {
            setData(newsDetailJson)
        }
    }
    /**
     * Turns the avatar once every 4000 ms at constant speed and repeats without end; it starts on
     * attach and is cancelled on detach.
     */
    var animator: ObjectAnimator

    init {
        inflate(context, R.layout.xlvs_hy_en_floating_view, this)
        findViewById<ImageView>(R.id.iv_close_left).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close_right).setOnClickListener(this)
        //旋转属性
        animator = ObjectAnimator.ofFloat(
            findViewById<UserAvatarView>(R.id.iv_profile), "rotation", 0f, 360f
        ).apply {
            duration = 4000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
    }

    /**
     * The strip is made visible, but every overlay gets alpha 0, so it stays unseen until moveUp
     * raises the alpha.
     */
    override fun moveToEdge(isLeft: Boolean, isLandscape: Boolean) {
        super.moveToEdge(isLeft, isLandscape)
        refreshFloating(isLeft)
        findViewById<FilletTextView>(R.id.tv_bg).visibility = VISIBLE
        findViewById<ImageView>(R.id.iv_close_left).alpha = 0f
        findViewById<ImageView>(R.id.iv_close_right).alpha = 0f
        findViewById<FilletTextView>(R.id.tv_bg).alpha = 0f
    }

    /**
     * With LTR and isLeft true, the left button shows, the strip's right corners are rounded and
     * it aligns START; with RTL and isLeft true, the else branch shows the right button, rounds
     * the left corners and aligns END.
     */
    override fun refreshFloating(isLeft: Boolean) {
        val layoutParams: FrameLayout.LayoutParams?
        val isRTL = RtlUtils.isRtl()
        // 左侧关闭按钮：ltr && isLeft || rtl && !isLeft
        // 右侧关闭按钮：ltr && !isLeft || rtl && isLeft
        if ((!isRTL && isLeft) || (isRTL && !isLeft)) {
            findViewById<ImageView>(R.id.iv_close_left).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_close_right).visibility = INVISIBLE
            findViewById<FilletTextView>(R.id.tv_bg).filletViewModel.drawRadius =
                BaseFilletViewModel.BORDER_TOP_RIGHT or BaseFilletViewModel.BORDER_BOTTOM_RIGHT
            layoutParams = findViewById<FilletTextView>(R.id.tv_bg).layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.START

        } else {
            findViewById<ImageView>(R.id.iv_close_left).visibility = INVISIBLE
            findViewById<ImageView>(R.id.iv_close_right).visibility = VISIBLE
            layoutParams = findViewById<FilletTextView>(R.id.tv_bg).layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.END
            findViewById<FilletTextView>(R.id.tv_bg).filletViewModel.drawRadius =
                BaseFilletViewModel.BORDER_TOP_LFET or BaseFilletViewModel.BORDER_BOTTOM_LEFT
        }
        // Gravity was changed on the existing params object, so a layout pass is needed for it to
        // take effect.
        findViewById<FilletTextView>(R.id.tv_bg).requestLayout()
    }

    override fun moveView() {
        super.moveView()
        // The overlays are hidden only when the strip is showing, which is after a settle.
        if (findViewById<FilletTextView>(R.id.tv_bg).visibility == VISIBLE) {
            findViewById<ImageView>(R.id.iv_close_left).visibility = INVISIBLE
            findViewById<ImageView>(R.id.iv_close_right).visibility = INVISIBLE
            findViewById<FilletTextView>(R.id.tv_bg).visibility = INVISIBLE
        }
    }

    override fun moveUp(progress: Float) {
        super.moveUp(progress)
        // Overlays fade in at twice the progress, capped at 1: progress 0.3 gives 0.6, and 0.7
        // gives 1. Once the left button reaches 1, nothing changes until moveToEdge resets the
        // alpha to 0.
        if (findViewById<ImageView>(R.id.iv_close_left).alpha < 1f) {
            var alpha = progress * 2
            if (alpha > 1f) {
                alpha = 1f
            }
            findViewById<ImageView>(R.id.iv_close_left).alpha = alpha
            findViewById<ImageView>(R.id.iv_close_right).alpha = alpha
            findViewById<FilletTextView>(R.id.tv_bg).alpha = alpha
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)
        // Applies the detail already held, so the avatar appears at once instead of waiting for a
        // change.
        RoomInstance.getInstance().roomDetailJson?.let { setData(it) }
        animator.start();
        // layout_ktv_container is handed over only when roomTemplate is 5; detach checks the same
        // value to release it.
        if(RoomData.roomTemplate == 5){
            val ktvFloatingContainer = findViewById<FrameLayout>(R.id.layout_ktv_container)
            KtvControllerMgr.attachContainer(ktvFloatingContainer)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        animator.cancel();

        if(RoomData.roomTemplate == 5){
            val ktvFloatingContainer = findViewById<FrameLayout>(R.id.layout_ktv_container)
            KtvControllerMgr.detachContainer(ktvFloatingContainer)
        }
    }

    /**
     * Uses the room cover when it is non-empty; otherwise it falls back to the member's
     * low-resolution avatar, which may itself be null.
     */
    fun setData(roomDetailJson: RoomDetailJson) {

        if (!roomDetailJson.room_info.cover.isNullOrEmpty() && roomDetailJson.room_info.cover!!.isNotEmpty()) {
            findViewById<UserAvatarView>(R.id.iv_profile).setAvatar(roomDetailJson.room_info.cover)
        } else {
            findViewById<UserAvatarView>(R.id.iv_profile).setAvatar(
                roomDetailJson.room_info.member?.avatar_urls?.lowResolution
            )
        }
    }

    override fun onClick(v: View?) {
        // Acts only for a visible close button: it quits the live session for RoomData.roomIdV3,
        // exits the room, then abandons audio focus, in that order.
        if (v == findViewById<ImageView>(R.id.iv_close_left) || v == findViewById<ImageView>(R.id.iv_close_right)) {
            if (v != null && v.visibility == VISIBLE) {
                RoomInstance.getInstance().liveQuit(
                    RoomData.roomIdV3, false,
                    "pos3,EnFloatingView click lose"
                )
                RoomInstance.getInstance().exit(
                    false,
                    "pos3,EnFloatingView click lose"
                )
                LiveRoomAudioFocusHandler.abandonFocus()
            }
        }
    }
}
