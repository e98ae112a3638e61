/*
 * Gathers string keys and switch names used across the app as public constants. Each value is a
 * plain literal, so any code that looks one up must use exactly the same characters, including
 * case. Because the class implements BaseConstants, that interface's two key fields are also
 * reachable as Constants members. The static isConsistentLogoutMsg is not inherited, though, and
 * must still be called through BaseConstants.
 */
package com.cyvarel.live.base.infra.common;

public class Constants implements BaseConstants {

    /**
     * KEY_LAST_PHONE_NUMBER and KEY_LAST_LOGIN_PHONE_NUMBER hold different values, so they name
     * two separate entries rather than aliases.
     */
    public static final String KEY_LAST_PHONE_NUMBER = "last_phone_number";

    public static final String KEY_LAST_LOGIN_REGION_CODE = "last_login_region_code";

    public static final String KEY_LAST_LOGIN_PHONE_NUMBER = "last_login_phone_number";

    public static final String KEY_LAST_START_VERSION_CODE = "key_last_start_version_code";

    /**
     * Values may be upper case like this one or lower case like most others; string lookups are
     * case-sensitive, so the literal decides the match, not the style of the field name.
     */
    public static final String KEY_ENTER_GIFT_GUIDE_TIME = "KEY_ENTER_GIFT_GUIDE_TIME";

    public static final String KEY_TARGET_VERSION = "key_target_version";

    public static final String KEY_NEW_VERSION = "key_new_version";

    public static final String KEY_APP_UPGRADE_FROM = "key_app_upgrade_from";

    public static final String KEY_SHOW_NOTIFICATION_DIALOG = "key_show_notification_dialog";

    public static final String KEY_FANS_POST_CREATE_LAST_TIME = "KEY_FANS_POST_CREATE_LAST_TIME";

    public static final String KEY_SHOW_PERFECT_USER_DATA = "key_show_perfect_user_data";

    public static final String KEY_SIGN_UP_DIALOG_LAST_SHOW_TIME =
            "key_sign_up_dialog_last_show_time";

    public static final String KEY_ROOM_APP_DIALOG_LAST_SHOW_TIME =
            "key_room_app_dialog_last_show_time";

    public static final String KEY_ROOM_DURATION_DIALOG_LAST_SHOW_TIME =
            "key_room_duration_dialog_last_show_time";

    public static final String KEY_USER_PRIVACY_AGREEMENT = "key_user_privacy_agreement";

    public static final String KEY_STEALTH_ACCESS_PROFILE_LAST_SHOW_TIME =
            "key_stealth_access_profile_last_show_time";

    public static final String KEY_STEALTH_ACCESS_IM_ALBUM_LAST_SHOW_TIME =
            "key_stealth_access_im_album_last_show_time";

    public static final String KEY_ROOM_DURATION_DIALOG_SHOW_TIMES =
            "key_room_duration_dialog_show_times";

    /**
     * The field name ends in DIALOG while its value ends in GUIDE; only the value matters to
     * whatever stores or reads by this key.
     */
    public static final String KEY_HAS_SHOW_AUCTION_HOST_DIALOG =
            "KEY_HAS_SHOW_AUCTION_HOST_GUIDE";

    public static final String KEY_SHOW_BORADCAST_BUBBLE =
            "key_show_broadcast_bubble";

    public static final String KEY_ROOM_DURATION_BUBBLE_SHOW_TIME =
            "key_room_duration_bubble_show_time";

    public static final String KEY_FIRST_CHARGE_DATA = "key_first_charge_data";
    public static final String KEY_RELATED_TAB_GENDER = "key_RelatedTab_gender";
    public static final String KEY_SHOW_POST_RED = "key_show_post_red";
    public static final String KEY_SHOW_RELATED_GUIDE = "key_show_related_guide";
    public static final String KEY_SHOW_RELATED_TOUCH_GUIDE = "key_show_related_touch_guide";


    /**
     * The 888 fields hold values distinct from KEY_LAST_LOGIN_PHONE_NUMBER and
     * KEY_LAST_LOGIN_REGION_CODE, so entries under them are kept apart.
     */
    public static final String KEY_LAST_LOGIN_PHONE_888 =
            "KEY_LAST_LOGIN_PHONE_888";


    public static final String KEY_LAST_LOGIN_REGION_CODE_888 =
            "KEY_LAST_LOGIN_REGION_CODE_888";
    public static final String KEY_TEEN_MODE_SHOW_TIME =
            "key_teen_mode_show_time";
    public static final String KEY_TEEN_MODE_PASSWORD = "key_teen_mode_password";

    /**
     * The value carries a _new suffix that the field name lacks, so it addresses a different entry
     * than a bare key_nowadays_aristocracy would.
     */
    public static final String KEY_NOWADAYS_ARISTOCRACY =
            "key_nowadays_aristocracy_new";
    /**
     * These two fields are easy to confuse: KEY_OPEN_APP_HOME_LAST_TIME holds the literal
     * KEY_OPEN_APP_LAST_TIME, while KEY_OPEN_APP_LAST_TIME holds a different literal, so the two
     * never share an entry.
     */
    public static final String KEY_OPEN_APP_HOME_LAST_TIME =
            "KEY_OPEN_APP_LAST_TIME";
    public static final String KEY_OPEN_APP_LAST_TIME =
            "KEY_OPEN_APP_SPLASH_LAST_TIME";
    public static final String KEY_MY_TODAY_VISITORS_COUNT =
            "key_my_today_visitors_count";
    public static final String KEY_MY_LAST_VISITOR_BUBBLE_SHOW =
            "key_my_last_visitor_bubble_show";
    public static final String KEY_SHOW_NOBLE_TRANSFORM_GIFT_GUIDE =
            "key_show_noble_transform_gift_guide";
    public static final String KEY_SHOW_NOBLE_TRANSFORM_GUIDE =
            "key_show_noble_transform_guide";
    public static final String KEY_ACTIVITY_DIALOG_LAST_SHOW_TIME =
            "key_activity_dialog_last_show_time";

    public static final String KEY_LOC_PERMISSION_DIALOG_LAST_SHOW_TIME =
            "key_loc_permission_dialog_last_show_time";
    public static final String KEY_ME_TAB_STORE =
            "key_me_tab_store";

    public static final String KEY_SDK_DEFAULT_TAB_ID =
            "key_sdk_default_tab_id";
    public static final String KEY_SPECIFIC_CUSTOMER_SERVICE =
            "key_specific_customer_service";

    public static final String KEY_TURNTABLE_FEE =
            "key_turntable_fee";
    public static final String KEY_TURNTABLE_AUTO =
            "key_turntable_auto";
    public static final String KEY_TURNTABLE_COUNT =
            "key_turntable_count";

    /**
     * Unlike the three keys above, this value does not start with key_turntable_, so a search by
     * that prefix would not find it.
     */
    public static final String KEY_TURNTABLE_GAME_AGAIN =
            "Joining_turntable_game_again";

    public static final String KEY_SOFT_HEIGHT =
            "key_soft_height";


    /**
     * The API_ values are switch names rather than key_ entries; API_YLM_SWITCH and
     * API_NOT_NET_ENCRYPTION hold literals whose wording differs from their field names, so always
     * match on the literal.
     */
    public static final String API_TMPB_DEBUG_SWITCH = "api_tmpb_debug_switch";

    public static final String API_YLM_SWITCH = "api_ynm_switch";

    public static final String API_NOT_NET_ENCRYPTION = "api_net_encryption";

    public static final String KEY_SIGN_UP_BEANS_EXCHANGE_REC_TIMES =
            "key_sign_up_beans_exchange_rec_times";
    public static final String KEY_IS_REPORT_ACTIVATE = "key_is_report_activate";
    public static final String KEY_ACTIVATE_TIME = "key_activate_time";
    public static final String KEY_NEW_GIFT_GUIDE = "key_new_gift_guide";
    public static final String KEY_HAS_SHOW_CHAT_GUIDE = "key_has_show_chat_guide";
    public static final String KEY_IS_ROOM_GUIDE_APPLY = "key_is_room_guide_apply";

    /**
     * KEY_PAY_DATA, KEY_SPLASH_DATA and KEY_CONFIRM_DATA drop the key_ prefix in their values, and
     * REGION_CODE and kVersionData use a leading k instead.
     */
    public static final String KEY_PAY_DATA = "pay_data";

    public static final String REGION_CODE = "kRegionCode";

    public static final String API_DEBUG = "api_debug";

    public static final String KEY_SPLASH_DATA = "spash_data";

    public static final String KEY_ADD_MORE_PHTOTS = "Add_more_photos";

    public static final String KEY_MEDIACODEC = "key_mediacodec";

    public static final String KEY_IS_PRE_ENV = "KEY_IS_PRE_ENV";

    /**
     * The field names kVersionData and kEY_THEME_CUSTOM_DATA break the upper-case pattern of the
     * others, so callers must reference them with that exact casing.
     */
    public static final String kVersionData = "kVersionDataV2";

    public static final String kEY_THEME_CUSTOM_DATA = "key_theme_custom_data";

    public static final String KEY_IS_CLICK_ME_RIGHT_SLIDE_MENU = "KEY_IS_CLICK_ME_RIGHT_SLIDE_MENU";

    public static final String KEY_CONFIRM_DATA = "confirm_data";
    public static final String KEY_REQUEST_LOCATION_SHOW_DLG = "request_show_location_dlg";

}
