/*
 * Shows the speaking phase of the spy game: whose turn it is, the viewer's own word, and the
 * current speaker's mic seat. Each refresh arrives through updateSpyGameInfo, which reads the
 * current speaker from SpyStatusManager and picks one of three layouts: the viewer is the speaker,
 * the viewer is another player, or the viewer is not playing. It then copies the speaker's seat,
 * decoration and hat into viewSpeakMic. Volume callbacks reach that mic view only for the current
 * speaker, and a one-second ticker updates the end-speak label while the viewer is speaking.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.biz.spy.SpyApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.props.MicDeco
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.getHatById
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.bean.spy.SpyUserJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.mic.spy.SpyStatusMicView
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.spy.SpyGameSoundEffect
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyStatusSpeakBinding
import com.cyvarel.live.util.log.HyLog

class SpySpeakStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpyStatusView(context, attrs, defStyleAttr) {
    override val layoutResId: Int
        get() = R.layout.xlvs_hy_view_live_spy_status_speak

    val speakMicView: SpyStatusMicView
        get() = binding.viewSpeakMic

    /**
     * ViewBinding.bind looks children up by id inside this view, so the layout from layoutResId
     * must already be inflated when this initializer runs.
     */
    var binding: XlvsHyViewLiveSpyStatusSpeakBinding = XlvsHyViewLiveSpyStatusSpeakBinding.bind(this)
    val spyApi: SpyApi by lazyFast { SpyApi() }
    private var isStartAnim = false

    /**
     * -1 stands for no speaker seen yet, so the first refresh that has a speaker plays the switch
     * sound.
     */
    private var lastSpeakerMid: Long = -1

    init {
        binding.run {
            viewSpeakMic.setNickNameVisible(View.GONE)
            tvEndSpeak.setText(R.string.xlvs_hy_room_spy_gamer_end_speak)
            // Asks the server to end the viewer's turn. Success and errors are both ignored, and
            // nothing on screen changes here.
            tvEndSpeak.setOnClickListener {
                spyApi.endSpeak(RoomData.getRoomIdV3(), currentUserId).mainThread()
                    .subscribe({}, {})
            }
        }
    }

    override fun updateSpyGameInfo(spyDetailJson: SpyDetailJson) {
        super.updateSpyGameInfo(spyDetailJson)

        // With no current speaker the whole refresh is skipped, including the seat, hat and sound.
        val currentSpeakGamer = SpyStatusManager.getCurrentSpeakGamer() ?: return
        if (isCurrentSpeaker(currentSpeakGamer)) { // 当前是玩家自己轮到发言
            binding.run {
                tvGamerCount.visibility = View.GONE
                tvContributeWord.visibility = View.GONE

                tvTopTip.visibility = View.VISIBLE
                tvTopTip.setText(R.string.xlvs_hy_room_spy_it_is_your_turn_to_speak)
                tvTitle.setText(R.string.xlvs_hy_room_spy_my_word)
                tvMsg.setText(SpyStatusManager.getMyWord())
                tvEndSpeak.visibility = View.VISIBLE
                // Seeds the countdown from next_second and clamps negatives to 0. For example, 15
                // shows 15 at once and 14 a second later. Removing the runnable before posting
                // keeps repeated refreshes from running two tickers.
                countdown = spyDetailJson.detail?.next_second ?: 0
                if (countdown < 0) {
                    countdown = 0
                }
                tvEndSpeak.text = context.getString(R.string.xlvs_hy_room_spy_gamer_end_speak, countdown)
                removeCallbacks(countdownRunnable)
                postDelayed(countdownRunnable, 1000)
            }
        } else if (isGamer()) { // 是玩家，非轮到自己发言
            binding.run {
                tvTopTip.visibility = View.VISIBLE
                // The prompt names the speaker by the seat number that convertMicPos derives from
                // pos.
                tvTopTip.text = R.string.xlvs_hy_room_spy_gamer_speak.toLocalString(SpyStatusManager.convertMicPos(currentSpeakGamer.pos))
                tvTitle.setText(R.string.xlvs_hy_room_spy_my_word)
                tvMsg.setText(SpyStatusManager.getMyWord())
                tvEndSpeak.visibility = View.GONE
                removeCallbacks(countdownRunnable)
            }
        } else { // 其它，非玩家
            binding.run {
                tvTopTip.visibility = View.GONE
                tvTitle.setText(R.string.xlvs_hy_room_spy_status_speak)
                tvMsg.text = R.string.xlvs_hy_room_spy_gamer_speak.toLocalString(SpyStatusManager.convertMicPos(currentSpeakGamer.pos))
                tvEndSpeak.visibility = View.GONE
                removeCallbacks(countdownRunnable)
            }
        }

        // If no seat matches the speaker's pos, viewSpeakMic keeps whatever it showed before.
        val micJson = RoomData.getMicPos(currentSpeakGamer.pos)
        if (micJson != null) {
            binding.viewSpeakMic.setData(micJson)
            syncSpyMicThrone(micJson)
        }
        // Reapplies the stored hats so the hat shown follows the speaker who may just have
        // changed.
        updateHat(hatJson)

        // Comparing mids means the sound plays once per change of speaker, not on every refresh.
        if (currentSpeakGamer.mid != lastSpeakerMid) {
            SpyGameSoundEffect.playSwitchSpeakerSound()
            lastSpeakerMid = currentSpeakGamer.mid
        }
    }

    /**
     * The local user's volume is forwarded only while the local user holds the turn.
     */
    override fun onCurrentUsersAudioVolumeChanged(volumeInfo: HyAudioVolumeInfo) {
        HyLog.d(TAG, "onCurrentUsersAudioVolumeChanged()")
        val currentSpeakGamer = SpyStatusManager.getCurrentSpeakGamer()
        if (currentSpeakGamer != null && isCurrentSpeaker(currentSpeakGamer)) {
            handleAudioVolumeChanged(volumeInfo)
        }
    }

    /**
     * When the speaker is someone else, that speaker's entry is looked up by mid. A missing entry
     * passes null to the mic view.
     */
    override fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: MutableMap<Long, HyAudioVolumeInfo>) {
        val currentSpeakGamer = SpyStatusManager.getCurrentSpeakGamer() ?: return
        val uid = currentSpeakGamer.mid
        if (uid != AccountManagerImpl.getInstance().currentUserId) {
            handleAudioVolumeChanged(audioVolumeInfoMap[uid])
        }
    }

    private fun handleAudioVolumeChanged(volumeInfo: HyAudioVolumeInfo?) {
        HyLog.d(TAG, "handleAudioVolumeChanged() volume=${volumeInfo?.volume}")
        binding.viewSpeakMic.handleAudioVolumeChanged(volumeInfo)
    }

    /**
     * Keeps the hats so updateSpyGameInfo can reapply them. The hat is chosen by the current
     * speaker's mid, which is null when nobody is speaking.
     */
    override fun updateHat(hats: HatJson?) {
        hatJson = hats
        binding.viewSpeakMic.showHat(hats?.getHatById(SpyStatusManager.getCurrentSpeakGamer()?.mid))
    }

    override fun onTrickGiftInfoUpdate(roomTrickGiftList: MutableList<RoomTrickGiftJson>?) {
        binding.viewSpeakMic.showTrickGift(roomTrickGiftList)
    }

    private var hatJson: HatJson? = null
    var countdown = 0
    /**
     * Each run lowers countdown and reposts itself one second later. From 3 the label reads 2, 1,
     * then 0, and it stops changing once the count goes negative.
     */
    private val countdownRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                countdown--
                if (countdown >= 0) {
                    binding.tvEndSpeak.text = context.getString(R.string.xlvs_hy_room_spy_gamer_end_speak, countdown)
                }
                postDelayed(this, 1000)
            }
        }
    }

    /**
     * 同步发言者麦位的座驾装饰
     */
    private fun syncSpyMicThrone(micJson: MicJson) {
        // The decoration is shown only when expire_status is 0. Otherwise it is cleared so the
        // previous speaker's decoration does not stay on the seat.
        val micDeco: MicDeco? = micJson.member?.live_privilege?.mic_deco
        if (micDeco != null && micDeco.expire_status == 0) {
            // The copy drops showPrivilege before the decoration reaches the mic view.
            binding.viewSpeakMic.applyMicDeco(micDeco.copy(showPrivilege = null))
        } else {
            binding.viewSpeakMic.clearMicDeco()
        }
    }

    /**
     * A null speaker never counts as the viewer.
     */
    private fun isCurrentSpeaker(currentSpeaker: SpyUserJson?) =
        currentSpeaker != null && currentSpeaker.mid == currentUserId

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resetting means the switch sound plays again for the current speaker after the view is
        // reattached.
        lastSpeakerMid = -1
    }

    companion object {
        const val TAG = "SpySpeakStatusView"
    }
}
