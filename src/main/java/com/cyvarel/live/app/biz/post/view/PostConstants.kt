/*
 * Holds string tags naming where a post is opened from. FROM_FEED_DETAIL is deprecated in favour
 * of RoomConstant.FROM_POST_DETAIL.
 */
package com.cyvarel.live.app.biz.post.view

object PostConstants {
    const val FROM_SQUARE = "square_feed"
    const val FROM_HOME_PAGE_CARD = "home_pagecard"
    const val FROM_HOME_PAGE_PHOTO = "home_pagephoto"

    @Deprecated("使用 RoomConstant.FROM_POST_DETAIL 替代", ReplaceWith("RoomConstant.FROM_POST_DETAIL"))
    const val FROM_FEED_DETAIL = "post_detail"
    const val FROM_USER_DETAIL_INFO = "info_page"
}
