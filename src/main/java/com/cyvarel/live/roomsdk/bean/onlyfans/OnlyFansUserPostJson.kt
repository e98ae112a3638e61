package com.cyvarel.live.roomsdk.bean.onlyfans

import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import kotlinx.parcelize.Parcelize

/**
 * A fans-only post of a creator (kol): its text and media (images, or a video), price and how
 * it is unlocked, its counts (likes, comments, views) and whether the user liked it, and the
 * creator's state (online, in a room). layoutType is set by the client from the media. It is
 * Parcelable so a post can be handed to the details screen in an Intent.
 */
@Parcelize
data class OnlyFansUserPostJson(
    var id: Long? = null,
    var kol_id: Long? = null,
    var kolInfo: FeedMemberJson? = null,
    var type: Int? = null,
    var text: String? = null,
    var images: ArrayList<OnlyFansPostMediaJson>? = null,
    var video_url: FansPostVideoJson? = null,
    var price: Int? = null,
    var unlock_type: Int? = null,
    var like_num: Int? = null,
    var comment_num: Int? = null,
    var look_num: Int? = null,
    var liked: Boolean = false,
    var likes_list: ArrayList<MemberJson>? = null,
    var room_id: Long? = null,
    var online: Boolean? = null,
    var online_sign: String? = null,
    var create_time: Long? = null,
    var layoutType: Int = 0
) : Parcelable
