/*
 * Gson fills hotCountry from the JSON key "hot_country"; it stays null when that key is absent.
 */
package com.cyvarel.live.roomsdk.bean.acct

import com.google.gson.annotations.SerializedName

data class RegionHotJsonEnvelope(
    @SerializedName("hot_country")
    val hotCountry: List<RegionHotJson>? = null
)
