@file:JvmName("PreviewServiceKt")

package com.cyvarel.live.roomsdk.room.biz.gift.wall.service

//------------------------礼物预览------------------------------------------------------------------

// fetchCarPrivilegeDetail
const val PREVIEW_PRIVILEGE_PRIVILEGE_DETAIL = "live/privilege/privilege_detail"
