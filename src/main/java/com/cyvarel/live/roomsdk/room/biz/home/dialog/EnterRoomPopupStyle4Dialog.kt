/*
 * Binds the style-4 enter-room popup. It uses the same show-if-non-empty pattern as style 3 but
 * adds a voice-card entry and a main image that falls back to the host avatar. Construction wires
 * the action container and close icon through base-class helpers. bindContent fills every view
 * from an EnterRoomPopupJson. The private toVoiceCardInfo extension converts the host's
 * VoiceCardStV2 into the VoiceCardInfo that the entry view takes.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letInvisible
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.bean.home.VoiceCardStV2
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardInfo
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfDialogEnterRoomPopupStyle4Binding

class EnterRoomPopupStyle4Dialog(activity: Activity) :
    BaseRoomRecommendV2Dialog<WfDialogEnterRoomPopupStyle4Binding>(activity) {

    override fun getDialogTag(): String = "EnterRoomPopupStyle4Dialog"

    /**
     * The init block below forces this lazy bind, so rootView must already contain rtContent when
     * the base constructor finishes.
     */
    override val binding by lazy {
        WfDialogEnterRoomPopupStyle4Binding.bind(
            rootView.findViewById(RoomResources.id.rtContent)
        )
    }

    init {
        bindPrimaryAction(binding.flActionContainer)
        bindCloseAction(binding.ivClose)
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.wf_dialog_enter_room_popup_style4
    }

    override fun bindContent(data: EnterRoomPopupJson) {
        if (data.pop_bg_url.isNullOrEmpty()) {
            binding.ivDialogBg.letGone()
        } else {
            binding.ivDialogBg.letVisible()
            WfGlide.load(binding.ivDialogBg, url = data.pop_bg_url)
        }

        // The elvis operator replaces only null. With bg_image null and avatar "a.png", the avatar
        // is loaded. With bg_image set to "", the result is "", so the image is hidden and the
        // avatar is never tried.
        val mainImageUrl = data.bg_image ?: data.host_info?.avatar
        if (mainImageUrl.isNullOrEmpty()) {
            // The view is made invisible rather than gone, so the main image keeps its space in
            // the layout even without a URL.
            binding.ivMainImage.letInvisible()
        } else {
            binding.ivMainImage.letVisible()
            WfGlide.load(binding.ivMainImage, url = mainImageUrl)
        }

        if (data.host_info?.nickname.isNullOrEmpty()) {
            binding.tvName.letGone()
        } else {
            binding.tvName.letVisible()
            binding.tvName.text = data.host_info?.nickname
        }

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

        // toVoiceCardInfo never returns null, so the entry is hidden only when host_info or
        // voice_card is null. A card whose fields are all missing is still shown, with defaulted
        // values.
        val voiceCardInfo = data.host_info?.voice_card?.toVoiceCardInfo()
        if (null != voiceCardInfo) {
            binding.voiceCardEntry.letVisible()
            binding.voiceCardEntry.setVoiceCardInfo(
                voiceCardInfo,
                gender = data.host_info?.gender ?: 0,
                isSelf = false,
            )
        } else {
            binding.voiceCardEntry.letGone()
        }

        if (data.button_url.isNullOrEmpty()) {
            binding.ivActionBg.letGone()
        } else {
            binding.ivActionBg.letVisible()
            WfGlide.load(binding.ivActionBg, url = data.button_url)
        }

        // The label is fully opaque when canEnterRoom() is true and drops to 0.6 alpha otherwise.
        // Clickability is not changed here.
        binding.tvAction.alpha = if (canEnterRoom()) {
            1f
        } else {
            0.6f
        }
    }

    override fun updateActionText(text: String) {
        binding.tvAction.text = text
    }

    /**
     * The text status maps to a number: "pass" gives 2, "review" gives 1, and any other value,
     * including null, gives 0. Inside its own initializer the new local is not yet in scope, so
     * the when subject reads the receiver's status property.
     */
    private fun VoiceCardStV2.toVoiceCardInfo(): VoiceCardInfo {
        val status = when (status) {
            "pass" -> 2
            "review" -> 1
            else -> 0
        }
        // A missing id, duration or created_at becomes 0. created_at is carried over as
        // createTime.
        return VoiceCardInfo(
            id = id ?: 0,
            audioUrl = voice_url.orEmpty(),
            durationMs = duration ?: 0,
            status = status,
            createTime = created_at ?: 0,
        )
    }
}
