package com.cyvarel.live.roomsdk.bean.acct

import java.io.Serializable

/**
@Description 发起联系卡
 */
data class ContactIdCard(
    val contact: ContactCardItem? = null,
    val background_url: String = "",
    val corner_url: String = "",
    val colors: List<String> = emptyList(),
    val can_send: Boolean = false
) : Serializable
