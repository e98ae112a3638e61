/*
 * Function object that returns a new WelcomeMsgHelper on each invocation.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper

private object BaseLiveContentViewWelcomeMsgHelperFactory : () -> WelcomeMsgHelper {
    override fun invoke(): WelcomeMsgHelper = WelcomeMsgHelper()
}
