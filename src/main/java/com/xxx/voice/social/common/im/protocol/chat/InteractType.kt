/*
 * String constants for the user, system and official message categories.
 */
package com.xxx.voice.social.common.im.protocol.chat

interface InteractType {
    companion object {
        const val USER_MSG = "user_msg"
        const val SYSTEM_MSG = "system_msg"
        const val OFFICIAL_MSG = "official_msg"
    }
}
