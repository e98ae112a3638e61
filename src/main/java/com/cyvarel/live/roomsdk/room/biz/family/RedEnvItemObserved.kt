/*
 * Callbacks keyed by red-envelope id: center an item, or show its records.
 */
package com.cyvarel.live.roomsdk.room.biz.family

interface RedEnvItemObserved {
    fun scrollToCenter(id: Long?)
    fun seeRecords(id: Long?)
}
