/*
 * Holds six nullable settings; each defaults to null, so every constructor argument is optional.
 */
package com.cyvarel.live.roomsdk.bean.other

data class VoiceConfigJson (
        var enable : Boolean? = null,
        var like_cnt: Int? = null,
        var protect_cnt: Int? = null,
        var force_pos1: Int? = null,
        var force_pos2: Int? = null,
        var max_exposure_cnt: Int? = null
)
