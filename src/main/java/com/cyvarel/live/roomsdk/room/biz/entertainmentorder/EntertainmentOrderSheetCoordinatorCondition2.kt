/*
 * Stateless singleton Function0<Boolean>; with no fields, its answer cannot vary between calls.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import kotlin.jvm.functions.Function0

/**
 * 默认条件：始终返回 true。
 */
internal object EntertainmentOrderSheetCoordinatorCondition2
    : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
