/*
 * Holds a single nullable cur_setting string, so callers must handle null.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class MicEffectSettingResponse(
        val cur_setting: String?
)
