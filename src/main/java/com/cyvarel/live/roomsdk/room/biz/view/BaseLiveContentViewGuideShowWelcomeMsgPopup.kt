/*
 * Posts a new ShowWelcomeMsgPopupEvent on the default EventBus and leaves the reaction to whatever
 * subscribers are registered.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.room_setting.ShowWelcomeMsgPopupEvent

import org.greenrobot.eventbus.EventBus

private object BaseLiveContentViewGuideShowWelcomeMsgPopup : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(ShowWelcomeMsgPopupEvent())
    }
}
