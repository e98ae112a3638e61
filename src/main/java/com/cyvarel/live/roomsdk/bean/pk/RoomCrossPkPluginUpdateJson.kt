/*
 * Mutable record for one plugin update: a plugin name plus several time values, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkPluginUpdateJson(
        var plugin_name: String? = null,
        var now_unix: Long? = null,
        var pk_left_time: Long? = null,
        var plugin_start_second: Long? = null,
        var plugin_end_second: Long? = null,
)
