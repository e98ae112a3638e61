/*
 * Shows an anchor task card built from an AnchorTaskJson. initData decides whether the view is
 * visible at all, and tryRender fills it in. tryRender sets the title and subtitle, the
 * "done/total" counter, and then either a completion icon or a circular progress ring. The ring's
 * gradient depends on task_sub_type. Callers push each new task state through initData, and call
 * release to clear the recorded press times.
 */
package com.cyvarel.live.roomsdk.room.biz.room.anchortask

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyvarel.live.roomsdk.bean.room.anchortask.AnchorTaskJson
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGift
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfAnchorTaskViewBinding

class AnchorTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {

    private var binding : WfAnchorTaskViewBinding? = null

    private var curGiftNum: Int? = null
    private var durationGift: RespDurationGift? = null
    private var countDown = 0

    private var clickCallback: (()->Unit)? = null

    companion object

    private var timeOfDown = 0L
    private var timeOfUp = 0L
    init {
        inflate(context, RoomResources.layout.wf_anchor_task_view, this)
        // The layout is inflated straight into this FrameLayout, so the binding is looked up
        // through its root view id instead of being created by inflate.
        binding = WfAnchorTaskViewBinding.bind(findViewById(RoomResources.id.anchorTaskRootView))
        // The selected state lets a TextView with marquee ellipsizing scroll its text, so long
        // titles and subtitles can still be read.
        binding?.tvTaskTitle?.isSelected = true
        binding?.tvTaskProgress?.isSelected = true
    }

    // 更新任务数据
    fun initData(anchorTaskJson: AnchorTaskJson? = null) {
        if (anchorTaskJson == null || !anchorTaskJson.is_show) {
            this.isVisible = false
            return
        }
        this.isVisible = true
        tryRender(anchorTaskJson)
    }

    private fun tryRender(anchorTaskJson: AnchorTaskJson) {
        // is_show is checked again because tryRender may be reached without initData, and a zero
        // total hides the card before it can be used as the ring's maximum.
        if (anchorTaskJson.task_total == 0 || !anchorTaskJson.is_show) {
            isVisible = false
            return
        }
        isVisible = true

        // When the name is null or blank the title is left unchanged, so it keeps the text from
        // the previous render.
        anchorTaskJson.task_name?.takeIf { it.isNotBlank() }?.let {
            binding?.tvTaskTitle?.text = it
        }


        binding?.tvTaskProgress?.text = anchorTaskJson.task_sub_name
        binding?.tvProgress?.text = "${anchorTaskJson.task_completion}/${anchorTaskJson.task_total}"
        // For example, 5/5 or 6/5 shows the completion icon and hides the ring group, while 3/5
        // shows the ring with max 5 and value 3.
        if (anchorTaskJson.task_completion >= anchorTaskJson.task_total) {
            //隐藏进度，显示达标图标
            binding?.ivTaskCompleted?.isVisible = true
            binding?.clTaskProgress?.isGone = true
            binding?.ivTaskCompleted?.setImageResource(RoomResources.drawable.wf_anchor_task_complete)
        } else {
            binding?.clTaskProgress?.isVisible = true
            binding?.ivTaskCompleted?.isGone = true
            binding?.circleProgressView?.setMaxValue(anchorTaskJson.task_total)
            binding?.circleProgressView?.setValue(anchorTaskJson.task_completion)

            // "general" and any unknown sub type share the same gradient pair, so only "week" and
            // "day" get their own colours.
            when (anchorTaskJson.task_sub_type) {
                "week" -> binding?.circleProgressView?.setGradientColors(
                    intArrayOf(
                        Color.parseColor("#49F8A4"),
                        Color.parseColor("#49B0F8")
                    )
                )

                "day" -> binding?.circleProgressView?.setGradientColors(
                    intArrayOf(
                        Color.parseColor("#49B0F8"),
                        Color.parseColor("#5C4FFF")
                    )
                )

                "general" -> binding?.circleProgressView?.setGradientColors(
                    intArrayOf(
                        Color.parseColor("#F8C749"),
                        Color.parseColor("#FF8652")
                    )
                )

                else -> binding?.circleProgressView?.setGradientColors(
                    intArrayOf(
                        Color.parseColor("#F8C749"),
                        Color.parseColor("#FF8652")
                    )
                )
            }
        }

    }




    /**
     * Both press timestamps go back to zero, so any later measurement starts clean.
     */
    private fun resetRecordTime() {
        timeOfDown = 0L
        timeOfUp = 0L
    }

    fun release() {
        resetRecordTime()
    }
}
