/*
 * Holds storage key names for live music data and the erfan-loaded flag.
 */
package com.cyvarel.live.base.infra.util.config

object LiveKey {

    val KEY_LIVE_MUSIC_DATA = "live_music.dat"

    val KEY_HAS_ERFAN = "key_has_erfan" //已经加载Erfan
}
