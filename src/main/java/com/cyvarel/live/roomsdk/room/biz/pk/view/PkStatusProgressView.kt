/*
 * Shows one cross-PK phase as an icon, a progress bar and a text line. Positive status codes mean
 * a phase is in progress, and negative codes mean the matching phase is waiting. setStatus picks
 * the icon, bar drawable, bar width and text alpha, and stores the code. setProgress uses that
 * stored code to format the text and fill the bar. setStatus must therefore be called before
 * setProgress.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomCrossPkStatusProgressBinding
import com.xl.basic.coreutils.android.DimensionUtil

class PkStatusProgressView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = XlvsHyViewRoomCrossPkStatusProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at 0, which matches no branch, so setProgress before any setStatus only changes the
     * bar max.
     */
    private var curStatus = 0

    companion object {
        const val STATUS_FIRST_BLOOD = 1
        const val STATUS_DAOJU_STEAL = 2
        const val STATUS_DAOJU_SARCASM = 3
        const val STATUS_BAOJI = 4

        const val STATUS_FIRST_BLOOD_WAITING = -1
        const val STATUS_DAOJU_STEAL_WAITING = -2
        const val STATUS_DAOJU_SARCASM_WAITING = -3
        const val STATUS_BAOJI_WAITING = -4
    }

    fun setStatus(status: Int) {
        curStatus = status
        // Width and alpha are reset on every call so the 140 dp width or the 0.4 alpha from an
        // earlier status does not carry over. An unknown status resets only these and keeps the
        // old icon and drawable.
        binding.pbPk.layoutParams.width = DimensionUtil.dip2px(120f)
        binding.tvText.alpha = 1.0f

        // The two daoju statuses use a 140 dp bar, the others 120 dp. Waiting statuses also dim
        // the text to 0.4.
        when (status) {
            STATUS_FIRST_BLOOD_WAITING -> {
                binding.ivStatus.setImageResource(RoomResources.drawable.xlvs_hy_room_pk_first_blood_not_start)
                binding.pbPk.progressDrawable = resources.getDrawable(RoomResources.drawable.xlvs_hy_room_cross_pk_progress_first_blood)
                binding.tvText.alpha = 0.4f
            }
            STATUS_DAOJU_STEAL_WAITING -> {
                binding.ivStatus.setImageResource(RoomResources.drawable.xlvs_hy_room_pk_daoju_not_start)
                binding.pbPk.progressDrawable = resources.getDrawable(RoomResources.drawable.xlvs_hy_room_cross_pk_progress_daoju)
                binding.pbPk.layoutParams.width = DimensionUtil.dip2px(140f)
                binding.tvText.alpha = 0.4f
            }
            STATUS_BAOJI_WAITING -> {
                binding.ivStatus.setImageResource(RoomResources.drawable.xlvs_hy_room_pk_baoji_not_start)
                binding.pbPk.progressDrawable = resources.getDrawable(RoomResources.drawable.xlvs_hy_room_cross_pk_progress_baoji)
                binding.tvText.alpha = 0.4f
            }
            STATUS_DAOJU_SARCASM_WAITING -> {
                binding.ivStatus.setImageResource(RoomResources.drawable.xlvs_hy_room_pk_daoju_not_start)
                binding.pbPk.progressDrawable = resources.getDrawable(RoomResources.drawable.xlvs_hy_room_cross_pk_progress_daoju)
                binding.pbPk.layoutParams.width = DimensionUtil.dip2px(140f)
                binding.tvText.alpha = 0.4f
            }
            STATUS_FIRST_BLOOD -> {
                binding.ivStatus.setImageResource(RoomResources.drawable.xlvs_hy_room_pk_first_blood_ing)
                binding.pbPk.progressDrawable = resources.getDrawable(RoomResources.drawable.xlvs_hy_room_cross_pk_progress_first_blood)
            }
            STATUS_BAOJI -> {
                binding.ivStatus.setImageResource(RoomResources.drawable.xlvs_hy_room_pk_baoji_ing)
                binding.pbPk.progressDrawable = resources.getDrawable(RoomResources.drawable.xlvs_hy_room_cross_pk_progress_baoji)
            }
            STATUS_DAOJU_STEAL, STATUS_DAOJU_SARCASM -> {
                binding.ivStatus.setImageResource(RoomResources.drawable.xlvs_hy_room_pk_daoju_ing)
                binding.pbPk.progressDrawable = resources.getDrawable(RoomResources.drawable.xlvs_hy_room_cross_pk_progress_daoju)
                binding.pbPk.layoutParams.width = DimensionUtil.dip2px(140f)
            }
            else -> {}
        }
    }

    fun setProgress(progress: Int, duration: Int) {
        // 在最大值上额外加 14/72 的偏移，进行中时进度从该偏移处开始
        val offset = duration * 14 / 72
        // With duration 72 the max is 86, so an in-progress value of 30 is drawn at 44 of 86.
        // Every in-progress bar therefore starts partly filled.
        binding.pbPk.max = duration + offset

        // Only the four in-progress statuses fill the bar. Each gets its own string, except first
        // blood and baoji, which share one.
        when (curStatus) {
            STATUS_FIRST_BLOOD -> {
                binding.tvText.text = context.getString(RoomResources.string.xlvs_hy_room_cross_pk_progress, progress)
                binding.pbPk.progress = progress + offset
            }
            STATUS_BAOJI -> {
                binding.tvText.text = context.getString(RoomResources.string.xlvs_hy_room_cross_pk_progress, progress)
                binding.pbPk.progress = progress + offset
            }
            STATUS_DAOJU_STEAL -> {
                binding.tvText.text = context.getString(RoomResources.string.xlvs_hy_room_cross_pk_progress_daoju_steal, progress)
                binding.pbPk.progress = progress + offset
            }
            STATUS_DAOJU_SARCASM -> {
                binding.tvText.text = context.getString(RoomResources.string.xlvs_hy_room_cross_pk_progress_daoju_sarcasm, progress)
                binding.pbPk.progress = progress + offset
            }
            // Waiting statuses always show an empty bar. The progress value still goes into the
            // text.
            STATUS_FIRST_BLOOD_WAITING, STATUS_BAOJI_WAITING -> {
                binding.tvText.text = context.getString(RoomResources.string.xlvs_hy_room_cross_pk_progress_waiting, progress)
                binding.pbPk.progress = 0
            }
            STATUS_DAOJU_STEAL_WAITING -> {
                binding.tvText.text = context.getString(RoomResources.string.xlvs_hy_room_cross_pk_progress_waiting_daoju_steal, progress)
                binding.pbPk.progress = 0
            }
            STATUS_DAOJU_SARCASM_WAITING -> {
                binding.tvText.text = context.getString(RoomResources.string.xlvs_hy_room_cross_pk_progress_waiting_daoju_sarcasm, progress)
                binding.pbPk.progress = 0
            }
        }
    }

    fun setDarkBgVisible(isVisible: Boolean) {
        // GONE also removes the dark background from layout, unlike INVISIBLE.
        binding.viewDarkBg.visibility = if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

}
