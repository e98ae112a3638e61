/*
 * Device registration status: mid and kf may be null but must be passed explicitly, while register
 * defaults to false.
 */
package com.cyvarel.live.roomsdk.bean.other

data class DeviceRegisterStatusJson(var mid: String?, var register: Boolean = false, var kf: String?)
