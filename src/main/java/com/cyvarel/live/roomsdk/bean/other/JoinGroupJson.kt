/*
 * Holds a group's join status, recharge threshold and background expiry, all three nullable.
 */
package com.cyvarel.live.roomsdk.bean.other

data class JoinGroupJson(var status: Int?, var recharge_num: Long?, var custom_bg_expires_in: Long?) {
    //status : 1已加入，0未加入
    //recharge_num:充值多少金币时，该付费群才能加入（外部用户头像显示锁）
    //custom_bg_expires_in：自定义背景过期时间戳，到期时间点该背景就失效，-1代表永不过期
}
