/*
 * Pairs an optional PK snapshot with an Int action; both default to null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class PkUpdateJson(
    var pk_info: PkInfoJson? = null,
    var action: Int? = null
)
