/*
 * Carries the app-wide live config as one mutable object whose fields are filled from the server
 * response and then read across the app. Nullable fields keep null when a value is absent. The
 * non-null Int, Long and Boolean fields fall back to 0, 0L or false instead, so for those an
 * absent value and a real zero cannot be told apart. room_lock stays a raw JSONObject that is read
 * by key rather than mapped to a type. switcher is private and can only be read through
 * getSwitcher.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.ActivityEnterJson
import com.cyvarel.live.roomsdk.bean.other.CustomBgCoverConfigJson
import com.cyvarel.live.roomsdk.bean.other.CustomerServiceJson
import com.cyvarel.live.roomsdk.bean.other.CustomerServiceJson2
import com.cyvarel.live.roomsdk.bean.other.FeedConfigJson
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.bean.other.QuestionNaireConfigJson
import com.cyvarel.live.roomsdk.bean.other.Switcher
import com.cyvarel.live.roomsdk.bean.other.WebUrlConfigContentJson
import org.json.JSONObject

/**
 * The live config the app fetches at start (LiveConfig.liveConfig): the home tabs and their ids,
 * web page links, room settings (PK, mic, lock prices, themes, tags, backgrounds, games),
 * timings (heartbeats in seconds, popup delays, push windows), customer service ids, feature
 * switches, and the user's own flags (anchor, union, paid, new user). A default-built one has
 * every value unset.
 */
data class LiveConfigJson(
    var square_tabs: ArrayList<TabJson>? = null,
    var main_tab_id: Int = 0,
    var main_kind_id: Int = 0,
    var date_kind_id: Int = 0,
    var hot_kind_id: Int = 0,
    var collect_kind_id: Int = 0,
    var ab_date: Boolean = false,
    var flags: ArrayList<FlagJson>? = null,
    var default_flag: FlagJson? = null,
    var web_url_config: WebUrlConfigContentJson? = null,
    var pk_config: PkConfigJson? = null,
    var close_mic_policy: CloseMicPolicyJson? = null,
    var game_config: GameConfigJson? = null,
    var room_tag: List<RoomTag>? = null,
    var theme_list: ArrayList<LiveTagJson>? = null,
    var room_lock: JSONObject? = null,
    var custom_bg_cover_config: List<CustomBgCoverConfigJson>? = null,
    var banners: ArrayList<LiveBannerJson>? = null,
    var feed_activity: ActivityEnterJson? = null,
    var user_mission: ActivityEnterJson? = null,
    var feed_config: FeedConfigJson? = null,
    var question_naire_config: QuestionNaireConfigJson? = null,
    var customer_service: CustomerServiceJson? = null,
    var customer_service2: CustomerServiceJson2? = null,
    var official_mids: List<Long>? = null,
    var rel_member: MemberJson? = null,
    var user_create_room_id: Long? = null,
    var heartbeat: Int = 0,
    var msg_heartbeat: Int = 0,
    var teen_dialog_interval: Long = 0L,
    var splash_screen_dur: Int? = null,
    var vip_popup_delay: Int? = null,
    var vip_room_popup_delay: Int? = null,
    var user_push_duration: Int? = null,
    var new_user_push_time: Int? = null,
    var impression_num_limit: Int? = null,
    var show_first_pay_kind: Int? = null,
    var bottom_tab_hit: Int? = null,
    var bottom_tab_voice_switch: Int? = null,
    var invite_code: Boolean? = null,
    var invite_able: Boolean? = null,
    var invite_desc: String? = null,
    var interaction_display_limited: Boolean? = null,
    var aristocracy_entrance: Boolean? = null,
    var is_allow_send_myself: Boolean? = null,
    var volume_up: Boolean? = null,
    var screen_capture_disable: Boolean? = null,
    var breaking_grey: Boolean? = null,
    var has_pay: Boolean? = null,
    var is_new_user_of_last_ver: Boolean? = null,
    var is_anchor: Boolean? = null,
    var is_union: Int? = null,
    private var switcher: Switcher? = null
) {
    // Call forms, as the callers name these values.
    @JvmName("anchor")
    fun is_anchor(): Boolean? = is_anchor

    // Kotlin callers call is_union(). The JvmName gives the function its own JVM name, union(),
    // apart from the getter that the public is_union property already generates.
    @JvmName("union")
    fun is_union(): Int? = is_union

    // No JvmName is needed here: switcher is private, so Kotlin generates no getSwitcher getter to
    // clash with. This is the only outside read of the field, and it can only be set through the
    // constructor or copy.
    fun getSwitcher(): Switcher? = switcher

    // banners is a public var, so Kotlin already generates getBanners() for it, and without the
    // JvmName the two would clash on the JVM. Java callers reach this function as bannerList(),
    // and it returns the same list object as the property.
    @JvmName("bannerList")
    fun getBanners(): ArrayList<LiveBannerJson>? = banners
}
