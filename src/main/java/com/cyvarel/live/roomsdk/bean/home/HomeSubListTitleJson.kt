/*
 * Pairs an integer icon, default 0, with an optional title, default null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class HomeSubListTitleJson(
    val icon: Int = 0,
    val title: String? = null,
)
