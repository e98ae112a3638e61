/*
 * Renders a configurable box from CommonBoxJson: an icon, a styled button, a click target that
 * opens a scheme, and an optional wobble animation. setData applies all of these. An outside
 * countdown drives onBoxCountDownChange, which prefixes the remaining seconds to the button text
 * when show_countdown is set. At zero it restores the text and posts CommonBoxUpdateEvent with id
 * and has_next. The lazy rotation animator starts from setData or on attach when fin_animation is
 * true, and it is cancelled on detach.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutRoomCommonBoxBinding
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

class RoomUniversalTreasureBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val binding: XlvsHyLayoutRoomCommonBoxBinding
    /**
     * Latest data, read later by the countdown and by onAttachedToWindow.
     */
    private var mData: CommonBoxJson? = null

    init {
        binding = XlvsHyLayoutRoomCommonBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: CommonBoxJson) {
        this.mData = data

        HyLog.d("RoomTreasureBoxes", "set common box Data:" + data)

        binding.wivBoxIcon.builder.setImageUrl(data.img).build()

        binding.tvBtn.text = data.button_text

        if (!data.button_text_color.isNullOrEmpty()) {
            binding.tvBtn.setTextColor(parseMyColor(data.button_text_color))
        } else {
            binding.tvBtn.setTextColor(resources.getColor(android.R.color.white))
        }

        if (!data.button_bg_colors.isNullOrEmpty()) {
            val size = data.button_bg_colors?.size ?: 0
            // One color paints a solid background; two or more build a left-to-right gradient.
            // Size 0 cannot reach this when because of the emptiness check above.
            when (size) {
                1 -> {
                    binding.tvBtn.setBackgroundColor(parseMyColor(data.button_bg_colors!![0]))
                }
                // 最多只显示3个颜色
                in 2..Int.MAX_VALUE -> {
                    // The array is sized min(size, 3), and the index guard keeps writes inside it,
                    // e.g. five colors fill indices 0 to 2 and ignore the rest.
                    val colors = IntArray(minOf(size, 3))
                    data.button_bg_colors?.forEachIndexed { index, color ->
                        if (index < 3) {
                            colors[index] = parseMyColor(color)
                        }
                    }
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                    binding.tvBtn.background = drawable
                }
                else -> {

                }
            }
        } else {
            // With no colors configured, the default receive-enable drawable is used.
            binding.tvBtn.background =
                resources.getDrawable(RoomResources.drawable.xlvs_hy_bg_room_duration_box_receive_enable)
        }

        // click
        binding.root.setOnClickListener {
            // Each setData replaces the listener, so a click uses the schema from the latest call;
            // a null or empty schema does nothing.
            data.schema?.let { schema ->
                if (schema.isNotEmpty()) {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        context,
                        data.schema
                    )
                }
            }
        }

        // rotation animator
        if (data.fin_animation) {
            giftRotationAnimator?.let {
                // box icon rotate animator
                it.start()
            }
        } else {
            giftRotationAnimator?.let {
                it.cancel()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Onboarding after detach: detaching cancels the animation, so it restarts here when
        // fin_animation is set; the isStarted check avoids restarting one already running.
        if (mData?.fin_animation == true && giftRotationAnimator?.isStarted != true) {
            giftRotationAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        giftRotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * A string Color.parseColor rejects with IllegalArgumentException falls back to white instead
     * of crashing.
     */
    private fun parseMyColor(colorStr: String?): Int {
        return try {
            Color.parseColor(colorStr)
        } catch (e: IllegalArgumentException) {
            Color.parseColor("#FFFFFF")
        }
    }

    /**
     * With value 15 and button_text "Open", show_countdown yields "15sOpen".
     */
    fun onBoxCountDownChange(value: Long) {
        mData?.let {
            if (it.show_countdown) {
                binding.tvBtn.text = value.toString() + "s" + it.button_text
            }

            // At zero the plain text overwrites the countdown text just set, and the event reports
            // this box's id and whether another box follows.
            if (value == 0L) {
                binding.tvBtn.text = it.button_text

                // box状态变化
                EventBus.getDefault()
                    .post(CommonBoxUpdateEvent(it.id, it.has_next))
            }
        }
    }

    /**
     * The 11 keyframes are evenly spaced over 2000 ms, 200 ms apart, so the icon wobbles through
     * -10, 10 and -10 degrees in the first 1200 ms. It then rests at 0 for 800 ms and restarts
     * endlessly.
     */
    private val giftRotationAnimator by lazyFast {
        binding.wivBoxIcon?.let {
            val animator: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    it, "rotation",
                    0F, -10f, 0F, 10f, 0F, -10f, 0F, 0F, 0F, 0F, 0F
                )
                    .setDuration(2000)
            animator.repeatCount = -1
            animator.repeatMode = ValueAnimator.RESTART
            animator.interpolator = LinearInterpolator()

            animator
        }

    }
}
