package com.cyvarel.live.roomsdk.bean.acct

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case keys; the host mid arrives as a String.
 */
data class AccountType(
    /**
     * the live stream user's category
     */
    @SerializedName("host_type") var hostType: String,
    /**
     * the host's mid
     */
    @SerializedName("host_mid") var hostMid: String,
)
