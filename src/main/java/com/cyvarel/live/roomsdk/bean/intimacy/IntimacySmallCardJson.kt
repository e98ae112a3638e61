/*
 * Keeps user and target_user as non-null User records; every other field, even intimacy_value and
 * build_day, is a nullable String.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacySmallCardJson(
    var user: User,
    var target_user: User,
    var name: String?,
    var intimacy_value: String?,
    var next_intimacy_value: String?,
    var grade: String?,
    var rank: String?,
    var pledge_url: String?,
    var build_day: String?,
    var next_page_token: String?
) {
    /**
     * Used for both user and target_user; all four fields may be null.
     */
    data class User(
        var mid: String?,
        var name: String?,
        var url: String?,
        var Qualify_name: String?
    )
}
