/*
 * Singleton Function0<Unit> whose invoke does nothing and returns Unit.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import kotlin.jvm.functions.Function0

internal object EntertainmentOrderSheetCoordinatorAction4
    : Function0<Unit> {
    override fun invoke() {}
}
