package com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event

/**
 * 实名认证成功
 */
class AuthRealNameSuccessEvent
