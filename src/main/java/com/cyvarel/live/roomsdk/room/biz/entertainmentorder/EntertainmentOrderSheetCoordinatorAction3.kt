/*
 * Stateless singleton; invoking it has no effect and returns Unit.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import kotlin.jvm.functions.Function0

/**
 * 默认空回调。
 */
internal object EntertainmentOrderSheetCoordinatorAction3
    : Function0<Unit> {
    override fun invoke() {}
}
