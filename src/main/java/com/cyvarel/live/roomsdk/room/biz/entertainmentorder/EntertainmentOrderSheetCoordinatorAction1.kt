/*
 * Stateless singleton, so every use shares one do-nothing callback instance.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import kotlin.jvm.functions.Function0

/**
 * 默认空回调。
 */
internal object EntertainmentOrderSheetCoordinatorAction1
    : Function0<Unit> {
    override fun invoke() {}
}
