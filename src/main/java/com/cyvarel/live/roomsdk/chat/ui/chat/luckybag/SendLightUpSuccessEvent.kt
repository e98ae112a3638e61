/*
 * Carries a SendLightUpResult together with an isMySelf flag as one event.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.luckybag

import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult

class SendLightUpSuccessEvent(val result: SendLightUpResult, val isMySelf: Boolean)
