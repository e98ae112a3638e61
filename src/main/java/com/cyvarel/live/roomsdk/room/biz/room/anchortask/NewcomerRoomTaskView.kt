/*
 * Renders the compact entry for a newcomer room task from a TaskRoomEntrance. Padding is chosen
 * once at construction from whether the UI language is Chinese. render fills the title, the
 * progress line and the icon, and status 1 switches the view into a claimable state.
 * hasDisplayContent lets callers decide beforehand whether an entrance has anything worth showing.
 */
package com.cyvarel.live.roomsdk.room.biz.room.anchortask

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskRoomEntrance
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfNewcomerRoomTaskViewBinding

class NewcomerRoomTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true puts the layout directly under this view, so no addView
     * call is needed.
     */
    private val binding = WfNewcomerRoomTaskViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.tvNewcomerTaskTitle.isSelected = true
        binding.tvNewcomerTaskProgress.isSelected = true
        applyLanguagePadding()
    }

    fun render(data: TaskRoomEntrance) {
        // Claimable state changes three things together: the progress text becomes the claim
        // prompt, the text turns red, and the claim dot is shown.
        val rewardReady = data.status == STATUS_CLAIMABLE
        // A null or blank title is turned into an empty string, so an earlier title never stays on
        // screen.
        binding.tvNewcomerTaskTitle.text = data.title.orEmpty().ifBlank { "" }
        binding.tvNewcomerTaskProgress.text = resolveProgressText(data)
        binding.tvNewcomerTaskProgress.setTextColor(
            resources.getColor(
                if (rewardReady) {
                    RoomResources.color.xlvs_auxiliary_red
                } else {
                    RoomResources.color.xlvs_font_white_60
                }
            )
        )
        binding.viewNewcomerTaskClaimDot.isVisible = rewardReady

        // The placeholder image stays visible while the icon loads.
        WfGlide.load(
            binding.ivNewcomerTaskIcon,
            url = data.icon,
            placeholder = RoomResources.drawable.xlvs_hy_ic_task_done_bg
        )
    }

    private fun applyLanguagePadding() {
        // Only the start padding depends on language: 2dp for Chinese and 4dp otherwise, with 2dp
        // top and bottom and 4dp end.
        val startPadding = if (LanguageHelper.getInstance().isZh(context)) 2.getDp() else 4.getDp()
        binding.newcomerRoomTaskRootView.setPadding(
            startPadding,
            2.getDp(),
            4.getDp(),
            2.getDp()
        )
    }

    private fun resolveProgressText(data: TaskRoomEntrance): String {
        if (data.status == STATUS_CLAIMABLE) {
            return context.getString(RoomResources.string.claim_go_get)
        }
        val progress = data.progress?.takeIf { it.isNotBlank() }
        val target = data.target?.takeIf { it.isNotBlank() }

        return when {
             // Examples: progress "3" with target "5" gives "3/5". Progress "3/5" is kept as it
             // is. No progress with target "5" gives "0/5". With neither, sub_title or an empty
             // string is used.
             progress != null && target != null && !progress.contains("/") ->
                "$progress/$target"

            progress != null -> progress

            target != null -> "0/$target"

            !data.sub_title.isNullOrBlank() -> data.sub_title.orEmpty()

            else -> ""
        }
    }

    /**
     * Any one of the five fields being non-empty counts as content, and status and target are
     * ignored. TextUtils.isEmpty treats whitespace as content, unlike render's blank checks.
     */
    fun hasDisplayContent(data: TaskRoomEntrance?): Boolean {
        return data != null &&
            (!TextUtils.isEmpty(data.title) ||
                !TextUtils.isEmpty(data.sub_title) ||
                !TextUtils.isEmpty(data.progress) ||
                !TextUtils.isEmpty(data.icon) ||
                !TextUtils.isEmpty(data.jump_url))
    }

    companion object {
        /**
         * The only status value render compares against; every other value is shown as in
         * progress.
         */
        private const val STATUS_CLAIMABLE = 1
    }
}
