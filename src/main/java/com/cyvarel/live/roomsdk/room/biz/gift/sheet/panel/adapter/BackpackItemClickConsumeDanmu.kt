/*
 * Invoked as a click action, it posts a new ConsumeGlobalDanmuCardEvent on the default EventBus
 * for subscribers to handle.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import com.cyvarel.live.roomsdk.room.biz.gift.event.ConsumeGlobalDanmuCardEvent

import org.greenrobot.eventbus.EventBus

internal class BackpackItemClickConsumeDanmu : () -> Unit {
    override operator fun invoke() {
        EventBus.getDefault().post(ConsumeGlobalDanmuCardEvent())
    }
}
