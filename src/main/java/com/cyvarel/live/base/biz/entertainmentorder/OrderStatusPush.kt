/*
 * Holds an order status push decoded by Gson from snake_case JSON, with helpers that judge it from
 * the receiving user's side. peerMid finds the other party by matching the pushed role to the
 * owner's mid. isValid builds on peerMid, so a push passes only when the owner is the named party
 * and the ids, version, status and prices are in range.
 */
package com.cyvarel.live.base.biz.entertainmentorder

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and fields missing from
 * the JSON keep these defaults; a missing version stays -1, which isValid rejects.
 */
data class OrderStatusPush(
    @SerializedName("order_id")
    val orderId: Long = 0L,
    @SerializedName("version")
    val version: Long = -1L,
    @SerializedName("user_mid")
    val userMid: Long = 0L,
    @SerializedName("anchor_mid")
    val anchorMid: Long = 0L,
    @SerializedName("role")
    val role: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("service_id")
    val serviceId: Long = 0L,
    @SerializedName("service_name")
    val serviceName: String? = null,
    @SerializedName("service_icon")
    val serviceIcon: String? = null,
    @SerializedName("anchor_nickname")
    val anchorNickname: String? = null,
    @SerializedName("anchor_avatar")
    val anchorAvatar: String? = null,
    @SerializedName("origin_price_coin")
    val originPriceCoin: Long = 0L,
    @SerializedName("paid_price_coin")
    val paidPriceCoin: Long = 0L,
    @SerializedName("settle_diamond")
    val settleDiamond: Long? = null,
    @SerializedName("coupon_icon")
    val couponIcon: String? = null,
    @SerializedName("duration_sec")
    val durationSec: Long = 0L,
    @SerializedName("max_duration_sec")
    val maxDurationSec: Long = 0L,
    @SerializedName("accept_deadline")
    val acceptDeadline: Long = 0L,
    @SerializedName("accept_remaining_sec")
    val acceptRemainingSec: Long = 0L,
    @SerializedName("accept_duration_sec")
    val acceptDurationSec: Long = 0L,
    @SerializedName("start_at")
    val startAt: Long = 0L,
    @SerializedName("max_end_at")
    val maxEndAt: Long = 0L,
    @SerializedName("service_end_at")
    val serviceEndAt: Long = 0L,
    @SerializedName("current_service_duration")
    val currentServiceDuration: Long = 0L,
    @SerializedName("end_confirm_deadline")
    val endConfirmDeadline: Long = 0L,
    @SerializedName("guarantee_reached")
    val guaranteeReached: Boolean = false
) {
    // Mid of the other party in the order, or 0 when the owner does not match the pushed role.
    fun peerMid(ownerMid: Long): Long {
        // Example: role "user", userMid 10, anchorMid 20 and ownerMid 10 give 20; with ownerMid 20
        // the same push gives 0, because the role says the owner is the user.
        return when {
            role == "user" && userMid == ownerMid -> anchorMid
            role == "anchor" && anchorMid == ownerMid -> userMid
            else -> 0L
        }
    }

    fun isValid(ownerMid: Long): Boolean {
        // Requires peerMid to be positive and different from the owner, so a push for the other
        // role, or one whose user and anchor mids are equal, fails; status must lie within 1 to 7.
        return orderId > 0L &&
                version >= 0L &&
                status in 1..7 &&
                serviceId > 0L &&
                peerMid(ownerMid) > 0L &&
                peerMid(ownerMid) != ownerMid &&
                originPriceCoin >= 0L &&
                paidPriceCoin >= 0L
    }
}
