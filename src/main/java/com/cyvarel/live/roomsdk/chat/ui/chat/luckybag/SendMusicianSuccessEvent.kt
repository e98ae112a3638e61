/*
 * Carries a SendMusicianResult together with an isMySelf flag as one event.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.luckybag

import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult

class SendMusicianSuccessEvent(val result: SendMusicianResult, val isMySelf: Boolean)
