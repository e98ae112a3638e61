/*
 * Holds the country, province and city names for a location, each of which may be absent.
 */
package com.cyvarel.live.roomsdk.bean.other

data class IpLocationJson(
        var country: String?,
        var province_name: String?,
        var city_name: String?
)
