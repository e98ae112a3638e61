package com.cyvarel.live.roomsdk.room.sdk.internal.account

/**
 * 登录成功事件
 */
class LoginSuccessEvent
