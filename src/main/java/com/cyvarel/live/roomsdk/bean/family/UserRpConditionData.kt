/*
 * One condition entry: its type, mutable met status and family link.
 */
package com.cyvarel.live.roomsdk.bean.family

data class UserRpConditionData(
    val condition_type: Int?, //条件类型
    var condition_status: Int?, //是否满足条件
    val jump_to_family: String? //前往家族链接
)
