/*
 * Holds hat entries; getHatById returns the hat_url of the first entry whose mid matches, or null
 * for null, non-positive or unmatched ids.
 */
package com.cyvarel.live.roomsdk.bean.room

data class HatJson(
    val hat_switch_status: Boolean? = false,
    val user_hat: ArrayList<HatInfo>?
)

fun HatJson.getHatById(id: Long?): String? {
    if (id != null && id > 0) {
        return user_hat?.firstOrNull { it.mid == id }?.hat_url
    }
    return null
}
