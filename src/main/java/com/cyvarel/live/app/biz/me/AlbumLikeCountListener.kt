/*
 * Builds a callback that passes like_count_arr to the fragment's album banner adapter, and does
 * nothing when there is no adapter.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.roomsdk.bean.album.AlbumLikeCountListJson

internal fun AlbumLikeCountListener(fragment: UserHomepageFragment): (AlbumLikeCountListJson) -> Unit = { it ->
    fragment.mAlbumBannerAdapter?.updateAlbumLikeCount(it.like_count_arr)
}
