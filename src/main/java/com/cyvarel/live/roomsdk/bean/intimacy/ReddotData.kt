/*
 * Carries one required Boolean, need_prompt, which cannot be null here.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class ReddotData(
        val need_prompt: Boolean
)
