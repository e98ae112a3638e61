/*
 * Keeps KTV audio settings (ear monitoring, mic and music volume, tone and effect preset) in
 * private shared preferences and applies each one to the RTC engine or the KTV music player when
 * it is set. Getters fall back to defaults: music 30, mic 50, ear off, tone and effect 0.
 * setAfterPlay pushes every stored value back through its setter, so the engine and the player
 * match the saved choices.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.agora

import android.content.Context
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager
import com.xl.basic.coreutils.application.XLApplicationBase

object KtvMusicEffectSettings {
    private val SP_NAME = BuildEnv.makeSdkPrefName("ktv_music_settings")
    private const val DEFAULT_VOLUME_MUSIC = 30;
    private const val DEFAULT_VOLUME_MIC = 50;

    private const val KEY_IS_EAR = "is_ear";
    private const val KEY_VOLUME_MUSIC = "volume_music";
    private const val KEY_VOLUME_MIC = "volume_mic";
    private const val KEY_TONE = "tone";
    private const val KEY_EFFECT = "effect";

    private val mPref = XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);

    fun isEar(): Boolean {
        return mPref.getBoolean(KEY_IS_EAR, false);
    }

    fun setEar(isEar: Boolean) {
        // 1: in-ear monitoring without audio filters
        LiveVoiceModel.instance.rtcEngine()?.enableInEarMonitoring(isEar, 1);
        mPref.edit().putBoolean(KEY_IS_EAR, isEar).apply();
    }

    fun getVolMic(): Int {
        return mPref.getInt(KEY_VOLUME_MIC, DEFAULT_VOLUME_MIC);
    }

    fun setVolMic(volMic: Int) {
        LiveVoiceModel.instance.setRecordVolume(volMic)
        mPref.edit().putInt(KEY_VOLUME_MIC, volMic).apply();
    }

    fun getVolMusic(): Int {
        return mPref.getInt(KEY_VOLUME_MUSIC, DEFAULT_VOLUME_MUSIC);
    }

    fun setVolMusic(volMusic: Int) {
        // Playout and publish volume get the same value; without a music player nothing is applied
        // or saved, so the stored volume keeps its old value.
        KtvAgoraManager.musicPlayer?.apply {
            adjustPlayoutVolume(volMusic)
            adjustPublishSignalVolume(volMusic)
            mPref.edit().putInt(KEY_VOLUME_MUSIC, volMusic).apply()
        }
    }

    fun getEffect(): Int {
        return mPref.getInt(KEY_EFFECT, 0);
    }

    fun setEffect(effect: Int) {
        LiveVoiceModel.instance.rtcEngine()
            ?.setAudioEffectPreset(effect)
        mPref.edit().putInt(KEY_EFFECT, effect).apply();
    }


    /**
     * Holds the last tone set in this process; unlike getToneValue it is not read from preferences
     * and starts at 0.
     */
    internal var toneValue = 0

    fun getToneValue(): Int {
        return mPref.getInt(KEY_TONE, 0);
    }

    fun setToneValue(newToneValue: Int) {
        toneValue = newToneValue
        KtvAgoraManager.musicPlayer?.apply {
            setAudioPitch(newToneValue)
        }
        mPref.edit().putInt(KEY_TONE, newToneValue).apply();
    }

    /**
     * Clears only the stored values; the engine and player keep their current settings until
     * setters run, after which getters return the defaults.
     */
    fun reset() {
        mPref.edit().clear().apply()
    }

    /**
     * Each setter also writes back the same value it read; music volume and tone reach the player
     * only if one exists at this point.
     */
    fun setAfterPlay() {
        setEar(isEar())
        setVolMic(getVolMic())
        setVolMusic(getVolMusic())
        setToneValue(getToneValue())
        setEffect(getEffect())
    }
}
