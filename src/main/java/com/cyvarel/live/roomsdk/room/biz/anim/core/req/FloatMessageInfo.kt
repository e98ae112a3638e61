package com.cyvarel.live.roomsdk.room.biz.anim.core.req

/**
 * The summary is always present, even when parseError is set or regions is null.
 */
class FloatMessageInfo(
    val regions: List<String>?,
    /**
     * If not null, means parse issue happened.
     */
    val parseError: String?,
    /**
     * The final display summary.
     */
    val summary: String,
)
