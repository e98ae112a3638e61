/*
 * Shows up to four round avatars in a layout chosen by how many there are. Each call clears the
 * old children, inflates the layout for the count, and collects the four avatar image slots by id.
 * It then loads each entry's lowResolution URL, passed through the CDN helper, with a circle crop
 * and a light 2dp stroke.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cyvarel.live.base.biz.widget.image.CircleCropStroke
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.chat.R_2
import com.xl.basic.coreutils.android.DimensionUtil

class RoomChatAvatarGroupView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {


    /**
     * Rebuilt on every call from the newly inflated layout.
     */
    private val avatarViewList = ArrayList<ImageView>()

    /**
     * Only sizes 1 to 4 have a layout, so a longer list shows its first four. A null or empty
     * list inflates nothing.
     */
    fun setAvatarList(avatarList: List<URLStruct>?) {
        // Clears the previous layout, so switching from four avatars to two leaves no stale slots.
        removeAllViews()
        val actualSize = avatarList?.size?.coerceAtMost(4)
        when (actualSize) {
            1 -> LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_item_im_room_chat_avatar_group_1, this, true)
            2 -> LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_item_im_room_chat_avatar_group_2, this, true)
            3 -> LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_item_im_room_chat_avatar_group_3, this, true)
            4 -> LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_item_im_room_chat_avatar_group_4, this, true)
        }
        avatarViewList.clear()
        // All four ids are looked up even when the layout has fewer slots. Only the indices below
        // the list size are used later: with two avatars, only 0 and 1 are read.
        avatarViewList.add(findViewById(R_2.id.iv_avatar_1))
        avatarViewList.add(findViewById(R_2.id.iv_avatar_2))
        avatarViewList.add(findViewById(R_2.id.iv_avatar_3))
        avatarViewList.add(findViewById(R_2.id.iv_avatar_4))

        // take(4) keeps the index inside the four collected slots. An entry with a null
        // lowResolution leaves its new slot without an image.
        avatarList?.take(4)?.forEachIndexed { index, it ->
            it.lowResolution?.let { avatarUrl ->
                Glide.with(context)
                    .load(HostCdnHelper.tryAdjustUrlIfNeed(avatarUrl))
                    .transform(
                        CircleCropStroke(
                            DimensionUtil.dip2px(2F),
                            Color.parseColor("#F2F4F6")
                        )
                    )
                    .into(avatarViewList[index])
            }

        }
    }
}
