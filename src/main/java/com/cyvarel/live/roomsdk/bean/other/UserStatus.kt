/*
 * Immutable snapshot of online and banned flags plus a NobleInfo.
 */
package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.noble.NobleInfo

data class UserStatus(

    val is_online: Boolean,

    val is_banned: Boolean,

    val nobel: NobleInfo

)
