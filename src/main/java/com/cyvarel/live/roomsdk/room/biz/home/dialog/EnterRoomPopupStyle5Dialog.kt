/*
 * Fills a room recommendation popup from an EnterRoomPopupJson. bindContent first resizes the
 * sheet and moves the avatar guideline depending on whether invite text is present. Each later
 * bind step then shows or hides its view group according to whether its field is null or empty.
 * The primary and close actions are wired once at construction, and updateActionText lets the base
 * class relabel the button. A looping online image runs only while a room tag is shown, and it is
 * cleared when the tag is hidden or on either dismiss overload.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfDialogEnterRoomPopupStyle5Binding

class EnterRoomPopupStyle5Dialog(activity: Activity) :
    BaseRoomRecommendV2Dialog<WfDialogEnterRoomPopupStyle5Binding>(activity) {

    companion object {
        /**
         * Both ratios share a width of 375, so missing invite text shortens the sheet from 424 to
         * 344 units tall; the guide percents are fractions of that height, moving the avatar top
         * from 0.214 to 0.29 of the shorter sheet.
         */
        private const val DIALOG_RATIO_WITH_INVITE = "375:424"
        private const val DIALOG_RATIO_WITHOUT_INVITE = "375:344"
        private const val AVATAR_TOP_GUIDE_PERCENT_WITH_INVITE = 0.214f
        private const val AVATAR_TOP_GUIDE_PERCENT_WITHOUT_INVITE = 0.29f
    }

    override fun getDialogTag(): String = "EnterRoomPopupStyle5Dialog"

    /**
     * Binds to the rtContent child of rootView, and because it is lazy it is first created by the
     * init block below, so rootView must already be available when this subclass initialises.
     */
    private val bindingLazy: WfDialogEnterRoomPopupStyle5Binding by lazy {
        WfDialogEnterRoomPopupStyle5Binding.bind(rootView.findViewById(RoomResources.id.rtContent))
    }

    override val binding: WfDialogEnterRoomPopupStyle5Binding
        get() = bindingLazy

    override fun getLayoutResId(): Int? =
        RoomResources.layout.wf_dialog_enter_room_popup_style5

    init {
        bindPrimaryAction(binding.flActionContainer)
        bindCloseAction(binding.ivClose)
    }

    override fun bindContent(data: EnterRoomPopupJson) {
        // Runs before the other steps so the sheet size follows the same invite_text check that
        // bindBubble uses to show or hide the bubble.
        updateLayoutByInviteText(data.invite_text.isNullOrEmpty())

        bindBackground(data)
        bindAvatar(data)
        bindName(data)
        bindHotTag(data)
        bindTags(data)
        bindBubble(data)
        bindAction(data)
    }

    override fun updateActionText(text: String) {
        binding.tvAction.text = text
    }

    private fun bindBackground(data: EnterRoomPopupJson) {
        if (data.pop_bg_url.isNullOrEmpty()) {
            binding.ivDialogBg.letGone()
            // The background is nulled as well so an image set by an earlier bind does not stay
            // behind a hidden view.
            binding.ivDialogBg.background = null
        } else {
            binding.ivDialogBg.letVisible()
            loadBubbleBackground(binding.ivDialogBg, data.pop_bg_url)
        }
    }

    private fun bindAvatar(data: EnterRoomPopupJson) {
        if (data.host_info?.avatar.isNullOrEmpty()) {
            binding.avatarView.letGone()
        } else {
            binding.avatarView.letVisible()
            binding.avatarView.setAvatarNew(data.host_info?.avatar)
        }
        // Called whether or not the avatar is shown; applyFrameColor checks the avatar itself,
        // reading it from the dialog's stored data rather than from this argument.
        applyFrameColor(data.avatar_frame_color)
    }

    private fun bindName(data: EnterRoomPopupJson) {
        if (data.host_info?.nickname.isNullOrEmpty()) {
            binding.tvName.letGone()
        } else {
            binding.tvName.letVisible()
            binding.tvName.text = data.host_info?.nickname
        }

        // Always called, so with no host_info all three arguments are null and the gender layout
        // handles that case.
        binding.genderLayout.setData(
            data.host_info?.gender,
            data.host_info?.age,
            data.host_info?.constellation
        )
    }

    private fun bindHotTag(data: EnterRoomPopupJson) {
        if (data.room?.tag_name.isNullOrEmpty()) {
            binding.viewTagBg.letGone()
            stopOnlineAnim()
            return
        }

        binding.viewTagBg.letVisible()
        binding.tvHotTag.text = data.room?.tag_name
        applyHotTagColor(data.room_tag_color)
        startOnlineAnim()
    }

    private fun bindTags(data: EnterRoomPopupJson) {
        // Example: tags ["music", " ", "chat", "game", "art"] lose the blank entry and keep the
        // first three, giving "music · chat · game"; no host info or only blank tags give null or
        // empty and hide the view.
        val hostTags = data.host_info
            ?.tags
            ?.filter { it.isNotBlank() }
            ?.take(3)
            ?.joinToString(" · ")

        if (hostTags.isNullOrEmpty()) {
            binding.tvTags.letGone()
        } else {
            binding.tvTags.letVisible()
            binding.tvTags.text = hostTags
        }
    }

    private fun bindBubble(data: EnterRoomPopupJson) {
        if (data.invite_text.isNullOrEmpty()) {
            binding.bubbleContainer.letGone()
            binding.tvInviteText.text = null
            binding.ivBubbleBg.background = null
            return
        }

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

    private fun bindAction(data: EnterRoomPopupJson) {
        if (data.button_url.isNullOrEmpty()) {
            binding.ivActionBg.letGone()
        } else {
            binding.ivActionBg.letVisible()
            binding.ivActionBg.load(url = data.button_url)
        }
        // When canEnterRoom returns false the label is dimmed to 60% opacity, but the button image
        // is still bound.
        binding.tvAction.alpha = if (canEnterRoom()) 1f else 0.6f
    }

    private fun applyFrameColor(colorValue: String?) {
        val avatarUrl = data?.host_info?.avatar

        if (avatarUrl.isNullOrEmpty()) {
            binding.avatarView.setStrokeWithNoFrame(false, null)
            return
        }

        // colorValue?.isBlank() != false is true for both null and blank strings, so either case
        // falls back to no stroke.
        if (colorValue?.isBlank() != false) {
            binding.avatarView.setStrokeWithNoFrame(false, null)
            return
        }

        // 使用纯颜色描边，不使用头像框
        binding.avatarView.setAvatarFrame(null)
        binding.avatarView.setStrokeWithFrame(false)
        binding.avatarView.setStrokeWithNoFrame(true, colorValue)
    }

    private fun applyHotTagColor(colorValues: List<String>?) {
        // Resets to the chip drawable on every bind so a gradient from an earlier bind does not
        // survive, and gives the single-colour case a drawable to tint.
        binding.viewTagBg.setBackgroundResource(RoomResources.drawable.wf_bg_enter_room_popup_chip)

        val colors = colorValues.orEmpty()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .mapNotNull { hex -> runCatching { Color.parseColor(hex) }.getOrNull() }

        if (colors.isEmpty()) return

        if (colors.size == 1) {
            (binding.viewTagBg.background?.mutate() as? GradientDrawable)?.setColor(colors.first())
            return
        }

        // Two or more colours build a new left-to-right gradient; the 100dp radius becomes 300px
        // at density 3, which rounds the ends fully.
        binding.viewTagBg.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors.toIntArray()
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 100 * activity.resources.displayMetrics.density
        }
    }

    private fun startOnlineAnim() {
        binding.ivOnline.load(
            resource = RoomResources.drawable.enter_room_popup_online
        )
    }

    private fun stopOnlineAnim() {
        binding.ivOnline.setImageDrawable(null)
        // Clearing through Glide also cancels a pending load, so the animation cannot appear after
        // the view was emptied.
        Glide.with(binding.ivOnline).clear(binding.ivOnline)
    }

    private fun updateLayoutByInviteText(isInviteTextEmpty: Boolean) {
        updateDialogRatio(isInviteTextEmpty)
        updateAvatarTopGuide(isInviteTextEmpty)
    }

    private fun updateDialogRatio(isInviteTextEmpty: Boolean) {
        val params = binding.layoutSheetDialog.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val targetRatio = if (isInviteTextEmpty) {
            DIALOG_RATIO_WITHOUT_INVITE
        } else {
            DIALOG_RATIO_WITH_INVITE
        }
        // Returning early when the ratio is unchanged avoids a relayout on every rebind with the
        // same invite state.
        if (params.dimensionRatio == targetRatio) return
        params.dimensionRatio = targetRatio
        binding.layoutSheetDialog.layoutParams = params
        binding.layoutSheetDialog.requestLayout()
    }

    private fun updateAvatarTopGuide(isInviteTextEmpty: Boolean) {
        val params = binding.avatarTopGuide.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val targetPercent = if (isInviteTextEmpty) {
            AVATAR_TOP_GUIDE_PERCENT_WITHOUT_INVITE
        } else {
            AVATAR_TOP_GUIDE_PERCENT_WITH_INVITE
        }
        // Exact float comparison holds because guidePercent is only ever set from these same two
        // constants here.
        if (params.guidePercent == targetPercent) return
        params.guidePercent = targetPercent
        binding.avatarTopGuide.layoutParams = params
        binding.avatarTopGuide.requestLayout()
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        // Stopped before handing off to the base dismiss, so the image is released even when
        // dismissal is animated.
        stopOnlineAnim()
        super.dismiss(animate, listener)
    }

    override fun dismiss() {
        stopOnlineAnim()
        super.dismiss()
    }
}
