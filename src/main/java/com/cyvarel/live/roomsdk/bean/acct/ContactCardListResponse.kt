package com.cyvarel.live.roomsdk.bean.acct

/**
 * @Description: 名片联系方式列表
 */

data class ContactCardListResponse(
    val contact_list: List<ContactCardItem>? = null
)
