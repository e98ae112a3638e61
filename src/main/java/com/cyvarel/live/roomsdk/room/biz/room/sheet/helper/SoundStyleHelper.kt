/*
 * Applies one of three audio setups to the live voice engine: high quality with the aec/ans
 * parameters off, high quality with them on, or the default setup. The setup depends on whether
 * the sound card flag or argument is on and whether high quality is asked for. Every public switch
 * fetches the engine from LiveVoiceModel and returns without change when it is null. Otherwise it
 * runs four private steps in one fixed order: profile and scenario, the aec/ans pair, encoder
 * payload and bitrate, then mono or stereo processing. Preference keys end with the current user
 * id, so each account keeps its own flags.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet.helper

import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.audio.AdvancedAudioOptions

object SoundStyleHelper {
    const val TAG = "SoundStyleHelper"

    private const val KEY_SOUND_CARD = "KEY_SOUND_CARD"

    private const val KEY_SOUND_QUALITY_HIGH = "KEY_SOUND_QUALITY_HIGH"

    // Per-user preference keys
    val keySoundCard: String
        get() = "${KEY_SOUND_CARD}_${AccountManager.getInstance().currentUserId}"

    /**
     * Built the same way as keySoundCard and rebuilt on every read. For example, user 42 gives
     * KEY_SOUND_QUALITY_HIGH_42.
     */
    val keySoundQualityHigh: String
        get() = "${KEY_SOUND_QUALITY_HIGH}_${AccountManager.getInstance().currentUserId}"

    // 高品质音质
    fun switchHigh() {
        // Both branches use the high profile, the 128000 bitrate and stereo. With the card on, the
        // only difference is that the aec/ans pair is switched off.
        val cardIsOpen = hasSoundCard()
        // The log is written before the engine check, so it still appears when no engine exists
        // and nothing gets applied.
        HyLog.d(
            TAG,
            "switchHigh -> soundCard[$cardIsOpen], finalConfig[high/stereo/3a:${if (cardIsOpen) "off" else "on"}]",
            true
        )
        // A null engine ends the call silently. Nothing here keeps the request to apply later.
        val rtcEngine = LiveVoiceModel.getInstance().rtcEngine() ?: return
        if (cardIsOpen) {
            highAudioProfile(rtcEngine)
            close3a(rtcEngine)
            configureEncoderWithBitrate(rtcEngine)
            turnOnStereo(rtcEngine)
        } else {
            highAudioProfile(rtcEngine)
            turnOn3a(rtcEngine)
            configureEncoderWithBitrate(rtcEngine)
            turnOnStereo(rtcEngine)
        }
    }

    // 默认音质
    fun switchDefault() {
        // An open sound card overrides the default request and gives the same setup as switchHigh
        // with the card on. Only without the card do the lower profile, the 64000 bitrate and mono
        // processing apply.
        val cardIsOpen = hasSoundCard()
        HyLog.d(
            TAG,
            "switchDefault -> soundCard[$cardIsOpen], finalConfig[${if (cardIsOpen) "high" else "default"}/${if (cardIsOpen) "stereo" else "mono"}/3a:${if (cardIsOpen) "off" else "on"}]",
            true
        )
        val rtcEngine = LiveVoiceModel.getInstance().rtcEngine() ?: return
        if (cardIsOpen) {
            highAudioProfile(rtcEngine)
            close3a(rtcEngine)
            configureEncoderWithBitrate(rtcEngine)
            turnOnStereo(rtcEngine)
        } else {
            defaultAudioProfile(rtcEngine)
            turnOn3a(rtcEngine)
            configureEncoderWithBitrateDefault(rtcEngine)
            closeStereo(rtcEngine)
        }
    }


    // 音卡
    fun switchSoundCard(isOpen: Boolean, isHigh: Boolean) {
        // Uses the isOpen argument instead of reading hasSoundCard, so the result follows the
        // arguments, not the stored flag. Example: isOpen=false and isHigh=true gives the high
        // profile with aec/ans on and stereo, the same as switchHigh without a card.
        HyLog.d(
            TAG,
            "switchSoundCard -> isOpen[$isOpen], isHigh[$isHigh], finalConfig[${if (isOpen.not() && isHigh.not()) "default" else "high"}/${if (isOpen.not() && isHigh.not()) "mono" else "stereo"}/3a:${if (isOpen) "off" else "on"}]",
            true
        )
        val rtcEngine = LiveVoiceModel.getInstance().rtcEngine() ?: return
        // An open card wins over isHigh, which is read only when isOpen is false.
        if (isOpen) {
            highAudioProfile(rtcEngine)
            close3a(rtcEngine)
            configureEncoderWithBitrate(rtcEngine)
            turnOnStereo(rtcEngine)
        } else {
            if (isHigh) {
                highAudioProfile(rtcEngine)
                turnOn3a(rtcEngine)
                configureEncoderWithBitrate(rtcEngine)
                turnOnStereo(rtcEngine)
            } else {
                defaultAudioProfile(rtcEngine)
                turnOn3a(rtcEngine)
                configureEncoderWithBitrateDefault(rtcEngine)
                closeStereo(rtcEngine)
            }
        }
    }

    /**
     * Reads the flag stored under keySoundCard for the current user, so a different logged-in user
     * reads a different key.
     */
    fun hasSoundCard() = DspUtils.getBoolean(AppBasicController.getAppContext(), keySoundCard)

    /**
     * Sets the payload type and a 128000 bitrate through raw JSON engine parameters, one key per
     * setParameters call.
     */
    private fun configureEncoderWithBitrate(rtcEngine: RtcEngine) {
        HyLog.d(TAG, "configureEncoderWithBitrate", true)
        rtcEngine.setParameters("{\"che.audio.custom_payload_type\":78}")
        rtcEngine.setParameters("{\"che.audio.custom_bitrate\":128000}")
    }

    /**
     * Counterpart for the default setup: a different payload type and half the bitrate, 64000.
     */
    private fun configureEncoderWithBitrateDefault(rtcEngine: RtcEngine) {
        HyLog.d(TAG, "configureEncoderWithBitrateDefault", true)
        rtcEngine.setParameters("{\"che.audio.custom_payload_type\":122}")
        rtcEngine.setParameters("{\"che.audio.custom_bitrate\":64000}")
    }

    /**
     * The setAudioProfile and setAudioScenario calls sit inside the log string. They run while the
     * message is built, and their return codes are what gets logged.
     */
    private fun highAudioProfile(rtcEngine: RtcEngine) {
        HyLog.d(TAG, "highAudioProfile", true)
        HyLog.d(
            TAG,
            "highQualityAudioProfile[${
                rtcEngine.setAudioProfile(
                    Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO
                )
            }], highQualityAudioScenario[${
                rtcEngine.setAudioScenario(Constants.AUDIO_SCENARIO_GAME_STREAMING)
            }]", true
        )
    }

    /**
     * Uses the same scenario as highAudioProfile; only the profile value passed differs.
     */
    fun defaultAudioProfile(rtcEngine: RtcEngine) {
        HyLog.d(TAG, "defaultAudioProfile", true)
        HyLog.d(
            TAG,
            "defaultAudioProfile[${
                rtcEngine.setAudioProfile(
                    2
                )
            }], defaultAudioScenario[${
                rtcEngine.setAudioScenario(Constants.AUDIO_SCENARIO_GAME_STREAMING)
            }]", true
        )
    }

    /**
     * Disables both the aec and ans engine parameters; turnOn3a below sets the same two keys back
     * to true.
     */
    private fun close3a(rtcEngine: RtcEngine) {
        HyLog.d(TAG, "close 3a", true)
        rtcEngine.setParameters("{\"che.audio.aec.enable\":false}")
        rtcEngine.setParameters("{\"che.audio.ans.enable\":false}")
    }

    private fun turnOn3a(rtcEngine: RtcEngine) {
        HyLog.d(TAG, "turnOn 3a", true)
        rtcEngine.setParameters("{\"che.audio.aec.enable\":true}")
        rtcEngine.setParameters("{\"che.audio.ans.enable\":true}")
    }

    /**
     * Builds a fresh AdvancedAudioOptions on each call and assigns only its processing-channel
     * field: mono here, stereo in turnOnStereo.
     */
    private fun closeStereo(rtcEngine: RtcEngine) {
        HyLog.d(TAG, "closeStereo", true)
        val advanceOption = AdvancedAudioOptions()
        advanceOption.audioProcessingChannels =
            AdvancedAudioOptions.AudioProcessingChannelsEnum.AGORA_AUDIO_MONO_PROCESSING
        rtcEngine.SetAdvancedAudioOptions(advanceOption)
    }

    private fun turnOnStereo(rtcEngine: RtcEngine) {
        HyLog.d(TAG, "turnOnStereo", true)
        val advanceOption = AdvancedAudioOptions()
        advanceOption.audioProcessingChannels =
            AdvancedAudioOptions.AudioProcessingChannelsEnum.AGORA_AUDIO_STEREO_PROCESSING
        rtcEngine.SetAdvancedAudioOptions(advanceOption)
    }
}
