/*
 * Wraps one page of party items; list defaults to empty and more to false.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.google.gson.annotations.SerializedName

data class PlayTogetherPartyListResp(
    @SerializedName("list") val list: List<PlayTogetherPartyItem> = emptyList(),
    @SerializedName("more") val more: Boolean = false
)
