/*
 * Shows an enter-room recommendation popup filled from an EnterRoomPopupJson. bindContent first
 * sets the sheet's aspect ratio and cover guide by whether invite text exists, then shows or hides
 * each image, text, avatar and tag view by whether its field is null or empty. The primary and
 * close actions are wired in init through the base dialog. The room tag background is loaded
 * through Glide when a tag is present, and cleared when the tag is empty and in both dismiss
 * overloads. The avatar group is set to wrap content, then widened in a posted callback once it
 * has been measured.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letInvisible
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfDialogEnterRoomPopupStyle6Binding

class EnterRoomPopupStyle6Dialog(activity: Activity) : BaseRoomRecommendV2Dialog<WfDialogEnterRoomPopupStyle6Binding>(activity) {

    companion object {
        /**
         * Width:height ratios for the sheet; the invite layout is 90 units taller at the same 375
         * width.
         */
        private const val DIALOG_RATIO_WITHOUT_INVITE = "375:397"
        private const val DIALOG_RATIO_WITH_INVITE = "375:487"
        /**
         * Guide position as a fraction of the parent's height; with invite text the cover starts
         * higher, at 24.8% instead of 30%.
         */
        private const val COVER_TOP_GUIDE_PERCENT_WITHOUT_INVITE = 0.30f
        private const val COVER_TOP_GUIDE_PERCENT_WITH_INVITE = 0.248f
    }

    override fun getDialogTag(): String = "EnterRoomPopupStyle6Dialog"

    override fun getLayoutResId(): Int? = RoomResources.layout.wf_dialog_enter_room_popup_style6

    /**
     * init reads binding, so this lookup runs during construction and needs rtContent to already
     * exist in rootView.
     */
    override val binding: WfDialogEnterRoomPopupStyle6Binding by lazy {
        WfDialogEnterRoomPopupStyle6Binding.bind(
            rootView.findViewById(RoomResources.id.rtContent)
        )
    }

    /**
     * This must stay below the binding declaration, because property initializers and init blocks
     * run in source order.
     */
    init {
        bindPrimaryAction(binding.flActionContainer)
        bindCloseAction(binding.ivClose)
    }

    override fun updateActionText(text: String) {
        binding.tvAction.text = text
    }

    override fun bindContent(data: EnterRoomPopupJson) {
        // Runs before any visibility changes, so ratio and guide match the content being bound.
        updateLayoutByInviteText(data.invite_text.isNullOrEmpty())

        if (data.pop_bg_url.isNullOrEmpty()) {
            binding.ivDialogBg.letGone()
            // The background is cleared as well as hidden, so nothing from an earlier load stays
            // on the view.
            binding.ivDialogBg.background = null
        } else {
            binding.ivDialogBg.letVisible()
            loadBubbleBackground(binding.ivDialogBg, data.pop_bg_url)
        }

        // A null room hides the cover, title and tag, and leaves the avatar group invisible.
        if (data.room?.cover.isNullOrEmpty()) {
            binding.ivRoomCover.letGone()
        } else {
            binding.ivRoomCover.letVisible()
            WfGlide.load(binding.ivRoomCover, url = data.room?.cover)
        }

        bindAvatarGroup(data.room?.avatar)

        if (data.room?.title.isNullOrEmpty()) {
            binding.tvRoomTitle.letGone()
        } else {
            binding.tvRoomTitle.letVisible()
            binding.tvRoomTitle.text = data.room?.title
        }

        bindRoomTag(data.room?.tag_name)

        if (data.invite_text.isNullOrEmpty()) {
            binding.bubbleContainer.letGone()
            binding.tvInviteText.text = null
            binding.ivBubbleBg.background = null
        } else {
            binding.bubbleContainer.letVisible()
            binding.tvInviteText.text = data.invite_text
            if (data.bubble_url.isNullOrEmpty()) {
                binding.ivBubbleBg.letGone()
                binding.ivBubbleBg.background = null
            } else {
                binding.ivBubbleBg.letVisible()
                loadBubbleBackground(binding.ivBubbleBg, data.bubble_url)
            }
        }

        if (data.button_url.isNullOrEmpty()) {
            binding.ivActionBg.letGone()
        } else {
            binding.ivActionBg.letVisible()
            WfGlide.load(binding.ivActionBg, url = data.button_url)
        }
        // The action stays clickable-bound either way; only its text is dimmed to 60% when
        // canEnterRoom is false.
        binding.tvAction.alpha = if (canEnterRoom()) 1f else 0.6f
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        // Both dismiss overloads stop the tag image before the base dismiss runs.
        stopRoomTagAnim()
        super.dismiss(animate, listener)
    }

    override fun dismiss() {
        stopRoomTagAnim()
        super.dismiss()
    }

    private fun bindAvatarGroup(avatars: List<String>?) {
        // getOrNull hides the remaining views when the list has fewer than four entries; entries
        // after the fourth are ignored.
        bindAvatar(binding.avatar1, avatars?.getOrNull(0))
        bindAvatar(binding.avatar2, avatars?.getOrNull(1))
        bindAvatar(binding.avatar3, avatars?.getOrNull(2))
        bindAvatar(binding.avatar4, avatars?.getOrNull(3))
        // Counts the non-empty URLs among the first four, the ones bound to views. The group shows only
        // for two or more; otherwise it stays INVISIBLE and keeps its space.
        val visibleAvatarCount = avatars?.take(4)?.count { it.isNotEmpty() } ?: 0
        // Example: ["a", "", "b"] gives a count of 2, so the group shows.
        if (visibleAvatarCount > 1) {
            binding.avatarGroup.letVisible()
            adjustAvatarGroupWidth()
        } else {
            binding.avatarGroup.letInvisible()
        }
    }

    private fun bindAvatar(view: UserAvatarView, avatar: String?) {
        if (avatar.isNullOrEmpty()) {
            // The stroke is removed before hiding, so a reused view carries no frame.
            view.setStrokeWithNoFrame(false, null)
            view.letGone()
        } else {
            view.letVisible()
            view.setStrokeWithNoFrame(true, "#FFFFFF")
            view.setAvatarNew(avatar)
        }
    }

    private fun bindRoomTag(tag: String?) {
        if (tag.isNullOrEmpty()) {
            binding.roomTagContainer.letGone()
            stopRoomTagAnim()
        } else {
            binding.roomTagContainer.letVisible()
            binding.tvRoomTag.text = tag
            startRoomTagAnim()
        }
    }

    private fun startRoomTagAnim() {
        // Loads the drawable resource into the tag background through WfGlide; stopRoomTagAnim
        // undoes this.
        WfGlide.load(binding.ivRoomTagBg, theResId = RoomResources.drawable.enter_room_popup_online)
    }

    private fun stopRoomTagAnim() {
        // Drops the current drawable, then cancels any pending Glide request for the same view.
        binding.ivRoomTagBg.setImageDrawable(null)
        Glide.with(binding.ivRoomTagBg).clear(binding.ivRoomTagBg)
    }

    private fun adjustAvatarGroupWidth() {
        // 叠放头像按可见 item 数补偿重叠宽度，避免只显示一个头像时仍保留多个的空间。
        binding.avatarGroup.layoutParams = binding.avatarGroup.layoutParams.apply {
            // Reset first, so the measured width reflects the current children and not a width set
            // by an earlier call.
            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        // Posted so that measuredWidth is read after the new layout pass.
        binding.avatarGroup.post {
            val visibleCount = listOf(
                binding.avatar1,
                binding.avatar2,
                binding.avatar3,
                binding.avatar4,
            ).count { it.visibility == View.VISIBLE }
            // With all four visible no compensation is added. Example: 3 visible, measured 80px,
            // density 3 gives 80 + 15 = 95px.
            if (visibleCount in 1..3) {
                binding.avatarGroup
                    .layoutParams = binding.avatarGroup.layoutParams.apply {
                    width = binding.avatarGroup.measuredWidth + avatarOverlapCompensationPx()
                }
            }
        }
    }

    private fun avatarOverlapCompensationPx(): Int {
        val widthDp = 5
        // 5dp converted to pixels and truncated; at density 2.75 this is 13.75, giving 13.
        return (widthDp * activity.resources.displayMetrics.density).toInt()
    }

    private fun updateLayoutByInviteText(isInviteTextEmpty: Boolean) {
        updateDialogRatio(isInviteTextEmpty)
        updateCoverTopGuide(isInviteTextEmpty)
    }

    private fun updateDialogRatio(isInviteTextEmpty: Boolean) {
        // Leaves the layout untouched when the params are not ConstraintLayout params.
        val params = binding.layoutSheetDialog.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val ratio = if (isInviteTextEmpty) {
            DIALOG_RATIO_WITHOUT_INVITE
        } else {
            DIALOG_RATIO_WITH_INVITE
        }
        // Skips reassigning params and requesting layout when the ratio is already set.
        if (params.dimensionRatio == ratio) {
            return
        }
        params.dimensionRatio = ratio
        binding.layoutSheetDialog.layoutParams = params
        binding.layoutSheetDialog.requestLayout()
    }

    private fun updateCoverTopGuide(isInviteTextEmpty: Boolean) {
        val params = binding.coverTopGuide.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val guidePercent = if (isInviteTextEmpty) {
            COVER_TOP_GUIDE_PERCENT_WITHOUT_INVITE
        } else {
            COVER_TOP_GUIDE_PERCENT_WITH_INVITE
        }
        // Exact float comparison works here because the value is only ever assigned from these two
        // constants.
        if (params.guidePercent == guidePercent) {
            return
        }
        params.guidePercent = guidePercent
        binding.coverTopGuide.layoutParams = params
        binding.coverTopGuide.requestLayout()
    }
}
