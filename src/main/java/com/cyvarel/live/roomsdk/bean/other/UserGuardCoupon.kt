/*
 * Immutable coupon record with id, quantity, icon URL, description and display name.
 */
package com.cyvarel.live.roomsdk.bean.other

data class UserGuardCoupon(

        val coupon_id: Int,

        val nums: Int,

        val icon_url: String,

        val desc: String,

        val name: String

)
