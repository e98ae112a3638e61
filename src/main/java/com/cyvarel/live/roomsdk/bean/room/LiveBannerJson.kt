/*
 * Banner entry whose equality covers only id, cover, link, webview, usage and hit_adjust, ignoring
 * timing, type and display fields.
 */
package com.cyvarel.live.roomsdk.bean.room

data class LiveBannerJson(
    var id: Int,
    var cover: String?,
    var link: String?,
    var webview: String?,
    var left_time: Int, // 倒计时
    var type: Int = 0, // 0:普通 1:活动中 2:活动结束
    var activity_id: Long = -1L, // 活动Id
    var isShown: Boolean,
    var usage: String?,
    var hit_adjust: Boolean = false,
    var game_countdown_end_time: Long = 0L,
    var game_countdown_bg_gradient: ArrayList<String>? = null
) {
    /**
     * Banners that differ only in left_time, type, activity_id, isShown or the countdown fields
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return this.id == (other as LiveBannerJson).id &&
                this.cover == other.cover &&
                this.link == other.link &&
                this.webview == other.webview &&
                this.usage == other.usage &&
                this.hit_adjust == other.hit_adjust
    }

    /**
     * Folds the same six fields equals compares, multiplying by 31 and using 0 for null strings,
     * so equal banners hash equally.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (webview?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        result = 31 * result + hit_adjust.hashCode()
        return result
    }
}
