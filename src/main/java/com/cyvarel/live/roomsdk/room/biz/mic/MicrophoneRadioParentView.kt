/*
 * Builds the radio seat layout and publishes where each seat sits on screen. initGod gives the
 * host seat key 1000, rebuilds seats 1-8 into the scrolling row, records each one in godViews by
 * index, and then posts initMicLocation. initMicLocation measures each seat's avatar, shifts it by
 * the row's scroll offset, and replaces RoomViewInstance's shared micLocation map, so other room
 * code reads positions from that map.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.xl.basic.coreutils.android.DimensionUtil
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.biz.room.RoomViewInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneParentRadioBinding
import com.cyvarel.live.util.log.HyLog
import kotlin.math.abs

/**
 * Radio-mode seat layout: the host seat on its own, and seats 1-8 in a horizontally scrolling row
 * of radio seats beside it.
 */
class MicrophoneRadioParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicrophoneParentView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "MicrophoneRadioParentView"
    }

    private val MARGIN_LEFT = DimensionUtil.dip2px(52f)
    /**
     * An avatar counts as on screen only if its visible width is more than this many pixels, so a
     * sliver at the row's edge counts as hidden.
     */
    private val VISIBLE_MIN = DimensionUtil.dip2px(6f)
    private val binding = XlvsLayoutMicrophoneParentRadioBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getHost(): BaseMicrophoneView? = binding.microphoneHost

    override fun initGod() {
        with(binding) {
            microphoneHost.setData(MicJson(1000))
            // Clearing first lets initGod run again without leaving old seats in godViews or the
            // row.
            godViews.clear()
            layoutMic.removeAllViews()
            // Seats 1-8 sit side by side in the scrolling row, MARGIN_LEFT apart.
            for (i in 1 until 9) {
                MicrophoneViewFactory.newRadioNormalMicView(context).also {
                    godViews[i] = it
                    it.setData(MicJson(i))
                    it.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // For example, seat 1 sits at 0 and seat 3 at 2 * 52dp = 104dp from the
                        // row's start.
                        leftMargin = MARGIN_LEFT * (i - 1)
                    }
                    layoutMic.addView(it)
                }
            }
        }
        // Posting runs the measurement after the seats just added have been laid out.
        post {
            initMicLocation()
        }
    }

    /**
     * Rebuilds RoomViewInstance's seat positions: the host under key 1000 and seats 1-8 under
     * their index; a seat scrolled out of sight points at the "more" location.
     */
    override fun initMicLocation() {
        val micLocMap = HashMap<Int, UserLocation>()
        getHost()?.avatar_view?.let { avatar ->
            micLocMap[1000] = MicLocationComputeHelper.getLocation(avatar, this)
        }
        // Read once, so every seat in this pass is shifted by the same scroll offset.
        val scrollX = binding.scrollViewMic.scrollX
        for (i in 1 until 9) {
            val mic = getMicrophonePos(i)
            micLocMap[i] = if (mic != null && isMicAvatarVisible(mic.avatar_view)) {
                MicLocationComputeHelper.getLocation(mic, this).let { UserLocation(it.x - scrollX, it.y) }
            } else {
                RoomViewInstance.getInstance().moreLocation
            }
            HyLog.d(TAG, "mic$i x=${micLocMap[i]?.x} y=${micLocMap[i]?.y}")
        }
        // The map is cleared and refilled as a whole, so no entry from an earlier layout remains.
        RoomViewInstance.getInstance().micLocation.run {
            clear()
            putAll(micLocMap)
        }
    }

    private fun isMicAvatarVisible(avatar: LiveAvatarView?): Boolean {
        if (avatar == null) {
            return false
        }
        val rect = Rect()
        // getLocalVisibleRect returns false when the avatar is fully clipped. Otherwise rect is
        // its visible part, whose width must exceed VISIBLE_MIN.
        return avatar.getLocalVisibleRect(rect) && abs(rect.left - rect.right) > VISIBLE_MIN
    }
}
