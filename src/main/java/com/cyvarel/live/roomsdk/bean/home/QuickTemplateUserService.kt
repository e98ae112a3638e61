/*
 * Carries one entry of QuickTemplateItemSubV2's user_service_list; service_id defaults to 0 and
 * the other fields to null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class QuickTemplateUserService(
    val service_id: Long = 0,
    val service_name: String? = null,
    val service_name_color: String? = null,
    val service_icon: String? = null,
    val avatar: String? = null,
)
