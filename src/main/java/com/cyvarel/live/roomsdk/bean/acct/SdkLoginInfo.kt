package com.cyvarel.live.roomsdk.bean.acct

import com.google.gson.annotations.SerializedName

/**
 * What the SDK login answers: the SDK user's id and token, and the member profile when the
 * response already carries it (its id is 0 otherwise).
 */
data class SdkLoginInfo(
    @SerializedName("user_id") val userId: Long = 0L,
    val token: String? = null,
    @SerializedName("member_info") val memberInfo: MemberJson? = null
)
