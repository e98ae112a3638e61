package com.cyvarel.live.roomsdk.bean.other

/**
 * Every field is nullable, including type, so neither display mode is guaranteed.
 */
data class TaskPopupBean(
    var type:Int?,//1连接2普通文字
    var content:String?,//文字
    var jump:String?//跳转连接
)
