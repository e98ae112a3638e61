/*
 * Holds the relative endpoint paths that the POST annotations in VoiceCardService refer to.
 */
package com.cyvarel.live.base.biz.voicecard

object VoiceCardServer {

    const val GET_VOICE_CARD = "/account_system/app/v1/voice_card"
    const val CREATE_CARD = "/account_system/app/v1/create_card"
    const val DELETE_CARD = "/account_system/app/v1/del_card"
    const val GET_VOICE_TEXT = "/account_system/app/v1/voice_text"

}
