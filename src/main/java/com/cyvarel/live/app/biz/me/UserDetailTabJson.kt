/*
 * Pairs a tab's title, which may be null, with its type code.
 */
package com.cyvarel.live.app.biz.me

data class UserDetailTabJson(
    var tabTitle: String?,
    var tabType: Int
)
