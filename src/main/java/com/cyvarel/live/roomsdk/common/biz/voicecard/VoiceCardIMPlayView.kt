/*
 * Shows a member's voice card inside IM chat. setupVoiceCardData stores the MemberJson, shrinks
 * the action button, restyles the view, and hides the whole view when there is no voice URL. Every
 * later lookup reads that stored member. Gender 1 picks the girl drawables, and any other value,
 * or no member at all, picks the boy drawables. The card's URL, duration and id feed playback and
 * reporting, falling back to an empty string or 0. reset undoes setup: it stops playback if it is
 * running, releases, drops the member and hides the view.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * IM 聊天功能用的语音贺卡播放视图
 * 职责：处理 IM 场景的特定逻辑
 */
open class VoiceCardIMPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VoiceCardPlayView(context, attrs) {

    companion object {
        private const val TAG = "VoiceCardIMPlayView"
    }

    /**
     * Set only by setupVoiceCardData and cleared only by reset. While it is null, every getter
     * below returns the boy drawables, an empty URL, a duration of 0 and card id 0.
     */
    private var mMemberInfo: MemberJson? = null

    /**
     * IM场景上报来源：IM_card
     */
    override val reportFrom: String
        get() = "IM_card"

    /**
     * IM场景卡片ID：从VoiceCardItem.id读取
     */
    override val reportCardId: Long
        get() = mMemberInfo?.voice_card?.id ?: 0L

    /**
     * 重置视图：释放播放器并隐藏组件
     */
    fun reset() {
        // Playback state is reset only while playing, and that happens before the member is
        // cleared and the view is hidden.
        if (isPlaying()) {
            resetPlaybackState()
        }
        release()
        mMemberInfo = null
        visibility = View.GONE
    }

    /**
     * 设置语音贺卡数据
     */
    fun setupVoiceCardData(memberInfo: MemberJson?) {
        binding.backgroundView.visibility = View.GONE
        // IM 场景：最小貼邊
        val btnLp = binding.ivVoiceCardBtnAction.layoutParams
        // The button becomes an 18dp square with a 1dp start margin. The margin is applied only
        // when the params support margins, and assigning layoutParams back afterwards is what
        // applies the new size.
        btnLp.width = getDp(18)
        btnLp.height = getDp(18)
        if (btnLp is ViewGroup.MarginLayoutParams) {
            btnLp.marginStart = getDp(1)
        }
        binding.ivVoiceCardBtnAction.layoutParams = btnLp
        // Stored before the image calls that follow, because playImage, playBackground and
        // getPlayUrl all choose their result from this member.
        mMemberInfo = memberInfo
        binding.ivVoiceCardBtnAction.setImageResource(playImage())
        binding.ivBackgroundView.visibility = View.VISIBLE
        binding.ivBackgroundView.setImageResource(playBackground())
        binding.ivSoundWaveDynamic.visibility = View.GONE
        binding.ivSoundIMWave.visibility = View.GONE
        binding.tvSeconds.setTextSize(10f)
        binding.tvSeconds.setTextColor(context.getColor(R_2.color.xlvs_font_white_100))
        // 如果有 URL 则显示，否则隐藏
        visibility = if (!TextUtils.isEmpty(getPlayUrl())) View.VISIBLE else View.GONE
        updateUI()
        // Syncs the icon with the manager. This is true only if this view is the manager's current
        // view and is itself playing, so a view set up again mid-playback shows the pause state.
        updatePlayState(VoiceCardPlayManager.isPlaying(this))
    }

    override fun updatePlayState(playing: Boolean) {
        val mm = mMemberInfo
        Log.d(TAG, "【IM-updatePlayState】更新 UI 状态: playing=$playing, gender=${mm?.gender}")

        // 使用 IM 特有的动画和背景
        WfGlide.load(binding.ivSoundIMWave, playDynamic())
        binding.ivSoundIMWave.visibility = if (playing) View.VISIBLE else View.GONE
        binding.ivBackgroundView.setImageResource(if (playing) playDynamicBackground() else playBackground())
        val b = if (playing) pauseImage() else playImage()
        Log.d(TAG, "【IM-updatePlayState】设置按钮图标: playing=$playing, buttonRes=$b")
        binding.ivVoiceCardBtnAction.setImageResource(b)
        Log.d(TAG, "【IM-updatePlayState】UI 更新完成")
    }

    override fun pauseImage(): Int {
        // gender == 1 gives the girl icon, and any other gender or a null member gives the boy
        // icon. playImage and the three drawable getters below follow the same rule.
        val res = if (mMemberInfo?.gender == 1) R_2.drawable.ic_sound_card_im_pause_girl else R_2.drawable.ic_sound_card_im_pause_boy
        Log.d(TAG, "【IM-pauseImage】返回暂停图标: gender=${mMemberInfo?.gender}, res=$res")
        return res
    }

    override fun playImage(): Int {
        val res = if (mMemberInfo?.gender == 1) R_2.drawable.ic_sound_card_im_play_girl else R_2.drawable.ic_sound_card_im_play_boy
        Log.d(TAG, "【IM-playImage】返回播放图标: gender=${mMemberInfo?.gender}, res=$res")
        return res
    }

    fun playBackground(): Int {
        return if (mMemberInfo?.gender == 1) R_2.drawable.bg_sound_card_im_static_girl else R_2.drawable.bg_sound_card_im_static_boy
    }

    fun playDynamicBackground(): Int {
        return if (mMemberInfo?.gender == 1) R_2.drawable.bg_sound_card_im_girl else R_2.drawable.bg_sound_card_im_boy
    }

    fun playDynamic(): Int {
        return if (mMemberInfo?.gender == 1) R_2.drawable.ic_sound_card_im_dynamic_girl else R_2.drawable.ic_sound_card_im_dynamic_boy
    }

    override fun getPlayUrl(): String {
        val url = mMemberInfo?.voice_card?.voice_url ?: ""
        Log.d(TAG, "【IM-getPlayUrl】获取播放 URL: $url")
        return url
    }

    override fun getPlayDuration(): Long {
        val duration = mMemberInfo?.voice_card?.duration ?: 0L
        Log.d(TAG, "【IM-getPlayDuration】获取播放时长: $duration")
        return duration
    }

    /**
     * VoiceCardMeetPlayView inherits this override, so it answers true as well.
     */
    override fun shouldStopImVoiceOnPlay(): Boolean {
        return true
    }
}
