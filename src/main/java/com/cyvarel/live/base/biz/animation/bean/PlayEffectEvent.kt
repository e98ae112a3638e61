/*
 * Immutable event data; giftId defaults to 0 and effectId to null.
 */
package com.cyvarel.live.base.biz.animation.bean

data class PlayEffectEvent(val giftId:Long? = 0, val path:String="",val end:Boolean=false, val effectId:Int? =null)
