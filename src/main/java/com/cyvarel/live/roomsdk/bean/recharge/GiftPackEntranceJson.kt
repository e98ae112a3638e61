/*
 * Carries one gift-pack entrance's activity type, room id, stay-task timing and join-room popup
 * delay.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class GiftPackEntranceJson (

    //活动类型
	var activity_type: Int,
	val room_id:Long,
	//需要停留的时间
	val room_need_time: Long,
	//停留任务状态
	val room_stay_task_status: Int,
	//进房弹窗延迟时长
	val join_room_pop_delay_duration:Int
)
