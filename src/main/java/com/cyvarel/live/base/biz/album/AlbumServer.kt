/*
 * Holds the album endpoint paths that AlbumService annotations refer to, with room-level calls
 * under /room_v2 and user-level album calls under /account_v2.
 */
package com.cyvarel.live.base.biz.album

/**
 * Each entry must stay const so it can be used as an annotation argument.
 */
object AlbumServer {
    const val TOGGLE_ALBUM = "/room_v2/app/room_album/open"
    const val LIKE_PHOTO = "/account_v2/app/album/like"
    const val UNLIKE_PHOTO = "/account_v2/app/album/unlike"
    const val ALBUM_ACCESS = "/account_v2/app/album/access"
    const val ALBUM_ACCESS_LIST = "/account_v2/app/album/access_list"
    const val ALBUM_LIKE_LIST = "/account_v2/app/album/like_list"
    const val ROOM_ALBUM_LIST = "/room_v2/app/room_album/list"
    const val ROOM_ALBUM_PUBLIC_SCREEN = "/room_v2/app/room_album/public_screen"
    const val ALBUM_LIKE_COUNT = "/account_v2/app/album/like_count"
}
