package com.cyvarel.live.app.entrance.init.push

import com.cyvarel.live.app.infra.push.zuiyou.ZYPush
import com.cyvarel.live.base.push.core.Push
import com.cyvarel.live.base.push.core.PushChannel
import com.cyvarel.live.roomsdk.chat.push.service.PushManager

/**
 * Sets up the in-app push core: PushManager processes the messages, and the ZY provider is
 * registered after init, which clears the providers.
 */
object WfAppMessagePushInit {

    fun initMessageService() {
        Push.getInstance().init(PushManager.getInstance())
        Push.getInstance().registerHooks(PushChannel.ZY, ZYPush.instance())
    }
}
