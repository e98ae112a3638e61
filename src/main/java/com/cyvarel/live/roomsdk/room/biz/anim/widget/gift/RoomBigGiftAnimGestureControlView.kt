/*
 * A FrameLayout tracks touches on itself to detect a rightward swipe. When a special pack big
 * animation is playing, that swipe clears it, posts ClearLuckyBigAnimEvent and shows a success
 * toast. A down event records the start point, move events update the current point, and the up
 * event compares the two. The touch listener returns whether that animation is playing, so touches
 * are consumed only while it plays and pass through to views beneath otherwise.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.room.event.ClearLuckyBigAnimEvent
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 * Description 包裹锁房间大动画的控制触摸事件view
 */

class RoomBigGiftAnimGestureControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        const val TAG = "RoomGestureView"
    }

    /**
     * mPosX/mPosY hold the down point and mCurPosX/mCurPosY the latest point. All four are reset
     * on each down, so a tap with no move yields a zero delta.
     */
    var mPosX = 0F
    var mPosY = 0F
    var mCurPosX = 0F
    var mCurPosY = 0F


    init {
        setGestureListener()
    }

    private fun setGestureListener() {
        // 判断手势
        setOnTouchListener { v, ev ->
            when (ev!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    mPosX = ev.x
                    mPosY = ev.y
                    mCurPosX = ev.x
                    mCurPosY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    mCurPosX = ev.x
                    mCurPosY = ev.y
                }
                MotionEvent.ACTION_UP -> {
                    val deltaX: Float = mCurPosX - mPosX
                    val deltaY: Float = mCurPosY - mPosY
                    // 向右滑动
                    if (deltaX > 0 && abs(deltaX) > 100 && abs(deltaX) > abs(deltaY)) {
                        rightSlide()
                    }
                }
            }
            // The lambda's result decides whether this view consumes the event.
            RoomAnimDispatch.checkSpecialPackBigAnimIsPlaying()
        }
    }

    private fun rightSlide() {
        HyLog.d(TAG, "rightSlide")
        // The check is repeated so that nothing is cleared, posted or toasted once no such
        // animation is active.
        if (RoomAnimDispatch.checkSpecialPackBigAnimIsPlaying()) {
            RoomAnimDispatch.clearSpecialPackBigAnimElement()
            EventBus.getDefault().post(ClearLuckyBigAnimEvent())
            ToastUtil.showShort(context.getString(RoomResources.string.xlvs_hy_clear_big_gift_anim_success))
        }
    }
}
