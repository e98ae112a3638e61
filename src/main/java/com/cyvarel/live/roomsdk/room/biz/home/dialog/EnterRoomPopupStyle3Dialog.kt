/*
 * Binds the style-3 enter-room popup from an EnterRoomPopupJson. Each optional image or text field
 * is shown and loaded only when non-empty; otherwise its view is set to gone. Construction wires
 * the action container and close icon through base-class helpers. bindContent and updateActionText
 * override base-class hooks, and the action label is dimmed whenever canEnterRoom() returns false.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfDialogEnterRoomPopupStyle3Binding

class EnterRoomPopupStyle3Dialog(activity: Activity) :
    BaseRoomRecommendV2Dialog<WfDialogEnterRoomPopupStyle3Binding>(activity) {

    override fun getDialogTag(): String = "EnterRoomPopupStyle3Dialog"

    /**
     * The binding is resolved from rtContent inside rootView on first use. That first use happens
     * in the init block below, so rootView must already hold the inflated layout once the base
     * constructor has run.
     */
    override val binding by lazy {
        WfDialogEnterRoomPopupStyle3Binding.bind(
            rootView.findViewById(RoomResources.id.rtContent)
        )
    }

    /**
     * Click wiring happens once per dialog instance, before any content is bound.
     */
    init {
        bindPrimaryAction(binding.flActionContainer)
        bindCloseAction(binding.ivClose)
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.wf_dialog_enter_room_popup_style3
    }

    override fun bindContent(data: EnterRoomPopupJson) {
        if (data.pop_bg_url.isNullOrEmpty()) {
            binding.ivDialogBg.letGone()
        } else {
            binding.ivDialogBg.letVisible()
            WfGlide.load(binding.ivDialogBg, url = data.pop_bg_url)
        }

        if (data.bg_image.isNullOrEmpty()) {
            binding.ivMainImage.letGone()
        } else {
            binding.ivMainImage.letVisible()
            WfGlide.load(binding.ivMainImage, url = data.bg_image)
        }

        // Avatar and nickname are checked separately, so an empty avatar next to a nickname hides
        // only the avatar view. The white stroke is applied only when an avatar is shown.
        if (data.host_info?.avatar.isNullOrEmpty()) {
            binding.avatarView.letGone()
        } else {
            binding.avatarView.letVisible()
            binding.avatarView.setAvatar(data.host_info?.avatar)
            binding.avatarView.setStrokeWithNoFrame(true, "#FFFFFF")
        }

        if (data.host_info?.nickname.isNullOrEmpty()) {
            binding.tvName.letGone()
        } else {
            binding.tvName.letVisible()
            binding.tvName.text = data.host_info?.nickname
        }

        // This is called even when host_info is null, in which case all three arguments are null.
        binding.genderLayout.setData(
            gender = data.host_info?.gender,
            age = data.host_info?.age,
            constellation = data.host_info?.constellation,
        )

        if (data.invite_text.isNullOrEmpty()) {
            binding.tvInviteText.letGone()
        } else {
            binding.tvInviteText.letVisible()
            binding.tvInviteText.text = data.invite_text
        }

        if (data.button_url.isNullOrEmpty()) {
            binding.ivActionBg.letGone()
        } else {
            binding.ivActionBg.letVisible()
            WfGlide.load(binding.ivActionBg, url = data.button_url)
        }

        // Only the label's opacity changes here: it is 1 when canEnterRoom() is true and 0.6
        // otherwise. This method leaves click handling untouched.
        binding.tvAction.alpha = if (canEnterRoom()) {
            1f
        } else {
            0.6f
        }
    }

    override fun updateActionText(text: String) {
        binding.tvAction.text = text
    }
}
