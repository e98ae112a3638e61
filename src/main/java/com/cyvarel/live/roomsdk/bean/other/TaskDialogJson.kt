package com.cyvarel.live.roomsdk.bean.other

/**
 * Only status is non-nullable; every text, link and task_id field may be null.
 */
data class TaskDialogJson(
     var status:Int,//1弹窗给用户看	2不弹窗
     var msg:String?,//弹窗文案	
     var desc:String?,//奖励字段
     var btn:String?,//按钮文案
     var reward_icon:String?,//奖励字段icon
     var reward_num:String?,//奖励字段值
     var url:String?,//跳转连接
     var task_id:Long? //任务id
)
