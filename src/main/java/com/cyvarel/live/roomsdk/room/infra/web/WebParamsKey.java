/*
 * String keys under which web page settings are stored and looked up: the request, title, url and
 * its encoded form, extra data, full screen, a page id, the status bar color, the origin scheme,
 * and flags for sharing, password change, account unregistering, pay and all schemes, young mode
 * and swipe back.
 */
package com.cyvarel.live.roomsdk.room.infra.web;

public class WebParamsKey {
    public static final String KEY_REQUEST = "request";
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_URL_ENCODE = "url_encode";
    /**
     * The value is "ext", so lookups must go through this constant and not a string spelled from
     * its name.
     */
    public static final String KEY_EXT_DATA = "ext";
    public static final String KEY_FULLSCREEN = "full_screen";
    public static final String KEY_GAME_PAGE_ID = "game_page_id";
    public static final String KEY_SUPPORT_SDW_SHARE = "support_sdw_share";
    public static final String KEY_SUPPORT_CHANGE_PASSWORD = "support_change_password";
    public static final String KEY_SUPPORT_UNREGISTER_ACCOUNT = "support_unregister_account";
    public static final String KEY_SUPPORT_PAY_SCHEME = "support_pay_scheme";
    public static final String KEY_STATUS_BAR_COLOR = "status_bar_color";
    public static final String KEY_ORIGIN_SCHEME = "origin_scheme";
    public static final String KEY_SUPPORT_ALL_SCHEME = "support_all_scheme";
    public static final String KEY_SUPPORT_YOUNG_MODE = "support_young_mode";
    public static final String KEY_SUPPORT_SWIPE_BACK = "support_swipe_back";
}
