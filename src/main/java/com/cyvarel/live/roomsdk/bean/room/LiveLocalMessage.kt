/*
 * Holds a type code, an optional MsgJson payload and a time, serialized under keys type, data and
 * s_t.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.google.gson.annotations.SerializedName
import com.cyvarel.live.util.json.JsonUtil

data class LiveLocalMessage(
    @SerializedName("type")
    var type: Int,
    @SerializedName("data")
    var data: MsgJson?,
    @SerializedName("s_t")
    var time: Long
) {

    /**
     * Yields an empty string when data is null; otherwise JsonUtil's JSON text.
     */
    fun getDataString(): String {
        return data?.let {
            JsonUtil.toJSONString(it)
        }
                ?: ""
    }
}
