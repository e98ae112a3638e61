/*
 * Names four call phases; their ordinals follow declaration order, from incoming to ended.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

enum class OrderCallPhase {
    INCOMING,
    WAITING,
    ACTIVE,
    ENDED,
}
