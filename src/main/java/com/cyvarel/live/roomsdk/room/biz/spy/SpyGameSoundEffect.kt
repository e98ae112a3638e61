/*
 * Holds one shared `SoundPool` for the spy game's speaker-switch sound. `init` builds the pool and
 * starts loading the clip only when no pool exists, so repeat calls add nothing. After `release`,
 * playing does nothing until `init` runs again.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import com.cyvarel.live.roomsdk.room.RoomResources

object SpyGameSoundEffect {

  private var mSoundPool: SoundPool? = null
  private var spyGameSwitchSpeakerSoundId: Int? = null

  const val TAG = "SpyGameSoundEffect"

  fun init(context: Context) {
    if (mSoundPool == null) {
      mSoundPool = SoundPool(5, AudioManager.STREAM_MUSIC, 5)
      spyGameSwitchSpeakerSoundId = mSoundPool?.load(
          context, RoomResources.raw.spy_game_switch_speaker, 1)
    }
  }

  fun playSwitchSpeakerSound() {
    val soundId = spyGameSwitchSpeakerSoundId ?: return
    mSoundPool?.play(soundId, 0.5f, 0.5f, 0, 0, 1f)
  }

  fun release() {
    mSoundPool?.release()
    mSoundPool = null
  }
}
