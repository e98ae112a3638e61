/*
 * Wraps one optional CpRelationshipRingInfo under wear_ring, left null when absent.
 */
package com.cyvarel.live.roomsdk.bean.ring

data class WearCpRingResponse(val wear_ring: CpRelationshipRingInfo? = null)
