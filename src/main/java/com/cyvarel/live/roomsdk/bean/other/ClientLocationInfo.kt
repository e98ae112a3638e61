/*
 * City and province codes and names, all optional with defaults.
 */
package com.cyvarel.live.roomsdk.bean.other

data class ClientLocationInfo(
    var city_code: Int = 0,
    
    var city_name: String? = null,
    
    var province_code: Int = 0,
    
    var province_name: String? = null,
) {
    /**
     * Only city_code decides; its default 0 reads as invalid.
     */
    val isValid: Boolean
        get() = city_code != 0
}
