package com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event

import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.BindPhoneUtils

/**
 * 绑定手机号码成功
 * @param what bind type, see [BindPhoneUtils.BindPhoneFrom]
 */
class BindPhoneSuccessEvent(@BindPhoneUtils.BindPhoneFrom val what: Int)
