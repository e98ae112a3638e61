/*
 * Creates a new java.util.Timer on each call, so no timer instance is shared.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import java.util.Timer

private object CommercialRetainTimerFactory : () -> Timer {
    override fun invoke(): Timer = Timer()
}
