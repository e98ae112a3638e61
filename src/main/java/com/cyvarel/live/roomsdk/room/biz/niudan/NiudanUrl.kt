/*
 * Endpoint paths for NiudanService; the leading slash resolves against the base URL's host.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

object NiudanUrl {
    const val NIUDAN_INVITE_STATUS = "/activity/api/ndj/v1/many/invite_status"

    const val NIUDAN_INVITE = "/activity/api/ndj/v1/many/invite"

    const val NIUDAN_ENTRY_PRODUCT_LIST = "/activity/api/ndj/v1/entry"
}
