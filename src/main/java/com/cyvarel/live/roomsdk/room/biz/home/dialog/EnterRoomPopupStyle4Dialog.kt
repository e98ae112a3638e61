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

    override val dialogTag: String = "EnterRoomPopupStyle4Dialog"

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
            letGone(binding.ivDialogBg)
        } else {
            letVisible(binding.ivDialogBg)
            WfGlide.load(binding.ivDialogBg, url = data.pop_bg_url)
        }

        // The elvis operator falls back only on null. If bg_image is "", it stays "" and the image
        // is hidden instead of showing the avatar.
        val mainImageUrl = data.bg_image ?: data.host_info?.avatar
        if (mainImageUrl.isNullOrEmpty()) {
            // Invisible rather than gone, so the image keeps its space in the layout.
            letInvisible(binding.ivMainImage)
        } else {
            letVisible(binding.ivMainImage)
            WfGlide.load(binding.ivMainImage, url = mainImageUrl)
        }

        if (data.host_info?.nickname.isNullOrEmpty()) {
            letGone(binding.tvName)
        } else {
            letVisible(binding.tvName)
            binding.tvName.text = data.host_info?.nickname
        }

        binding.genderLayout.setData(
            gender = data.host_info?.gender,
            age = data.host_info?.age,
            star = data.host_info?.constellation,
        )

        if (data.invite_text.isNullOrEmpty()) {
            letGone(binding.tvInviteText)
        } else {
            letVisible(binding.tvInviteText)
            binding.tvInviteText.text = data.invite_text
        }

        // Shown whenever voice_card is present, because the conversion never returns null. An
        // empty voice_url still shows the entry.
        val voiceCardInfo = data.host_info?.voice_card?.toVoiceCardInfo()
        if (null != voiceCardInfo) {
            letVisible(binding.voiceCardEntry)
            binding.voiceCardEntry.setVoiceCardInfo(
                voiceCardInfo,
                gender = data.host_info?.gender ?: 0,
                isMine = false,
                hideTimeFormat = false,
            )
        } else {
            letGone(binding.voiceCardEntry)
        }

        if (data.button_url.isNullOrEmpty()) {
            letGone(binding.ivActionBg)
        } else {
            letVisible(binding.ivActionBg)
            WfGlide.load(binding.ivActionBg, url = data.button_url)
        }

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
     * Inside its own initializer, status still refers to the receiver's field. "pass" maps to 2,
     * "review" to 1, and anything else, including null, maps to 0.
     */
    private fun VoiceCardStV2.toVoiceCardInfo(): VoiceCardInfo {
        val status = when (status) {
            "pass" -> 2
            "review" -> 1
            else -> 0
        }
        // A missing id, duration or created_at becomes 0. created_at is carried over as
        // updateTime.
        return VoiceCardInfo(
            id = id ?: 0,
            voiceUrl = voice_url.orEmpty(),
            duration = duration ?: 0,
            status = status,
            updateTime = created_at ?: 0,
        )
    }
}
