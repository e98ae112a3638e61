/*
 * Records a float's receipt time and the queue generation it belongs to.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.req

class FloatReceipt(
    val receivedElapsedMs: Long,
    val queueGeneration: Long,
)
