package com.cyvarel.live.roomsdk.bean.other

data class UserBannerJson(

        var type: Int = 0,

        var redCount: Int,//小红点

        var user_mission_com_nums: Int,

        var first_pay_img: String? = null,

        var count: Int = 0,

        var icon: String? = null

) {

    /**
     * Only type is given; redCount and user_mission_com_nums become 0, and the other fields keep
     * their defaults.
     */
    constructor(type: Int) : this(type, 0, 0, null)

    // Banners are considered equal when they share the same type
    override fun equals(other: Any?): Boolean {
        return other is UserBannerJson && this.type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

}
