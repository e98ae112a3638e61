/*
 * Adapts a list of PK members into rows showing rank, avatar, avatar frame, labels, nickname and
 * contribution, and posts a user-click event when a row's content area is tapped. The adapter
 * picks one of two row layouts from each member's index, and the inner holder fills the views from
 * that member. The holder keeps the last bound member in `mItem`, so its click listener always
 * reads the row's current data after views are recycled. `isRed` only affects the images of the
 * row at position 0.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.room.PkMemberJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources.color
import com.cyvarel.live.roomsdk.room.RoomResources.drawable
import com.cyvarel.live.roomsdk.room.RoomResources.id
import com.cyvarel.live.roomsdk.room.RoomResources.layout
import com.cyvarel.live.roomsdk.room.RoomResources.string
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import org.greenrobot.eventbus.EventBus

/**
 * `isRed` defaults to false; when it is false, the row at position 0 is given the blue background
 * and PK images, and when it is true those views keep whatever images the layout supplies.
 */
class PkUserAdapter(context: Context, val isRed: Boolean = false) :
    HeaderAdapter<PkMemberJson>(context) {
    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PkMemberJson> {
        // View type 1 comes from `getViewType`, so only a member whose index is exactly 1 gets the
        // `_one` layout; every other index, including 0 for a null entry, gets the standard
        // layout.
        return if (viewType == 1) {
            PkMemberHolder(parent, layout.xlvs_item_live_pk_user_one)
        } else {
            PkMemberHolder(parent, layout.xlvs_item_live_pk_user)
        }
    }

    override fun getViewType(position: Int): Int {
        // A null entry or a null index maps to view type 0, which means the standard layout.
        return data[position]?.index ?: 0
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<PkMemberJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    inner class PkMemberHolder(parent: ViewGroup, layout: Int) :
        BaseViewHolder<PkMemberJson>(parent, layout) {

        /**
         * These two views are nullable because `findViewById` can return null when a layout lacks
         * them. The `?.` calls in `bind` then skip them instead of failing.
         */
        val iv_bg: ImageView? = itemView.findViewById(id.iv_bg)
        val iv_pk_img: ImageView? = itemView.findViewById(id.iv_pk_img)
        val tv_index: TextView = itemView.findViewById(id.tv_index)
        val avatar_view: LiveAvatarView = itemView.findViewById(id.anim_avatar)
        val wiv_avatar_ext: WebImageView = itemView.findViewById(id.wiv_avatar_ext)
        val userGenderAndVipLayout: LabelView = itemView.findViewById(id.userGenderAndVipLayout)
        val tv_nick: UserGradeTextLayout = itemView.findViewById(id.tv_nick)
        val tv_pk_value: TextView = itemView.findViewById(id.tv_pk_value)
        val ll_user_content: View = itemView.findViewById<View>(id.ll_user_content)
        /**
         * This holds the item from the latest `bind`. The click listener set up in `init` reads
         * it, so a click always refers to the member currently shown in the row.
         */
        var mItem: PkMemberJson? = null

        init {
            // A click is ignored when `FastClickUtils` reports a fast repeat or when the bound
            // member is null. Otherwise the member id is posted on the default EventBus with the
            // source tag `pk_contribute_list`.
            ll_user_content.setOnClickListener {
                if (FastClickUtils.isNotFastClick()) {
                    mItem?.member?.apply {
                        EventBus.getDefault().post(ClickUserEvent(this.id, "pk_contribute_list"))
                    }
                }
            }
        }

        override fun bind(item: PkMemberJson?, position: Int) {
            mItem = item
            // Only the first row shows the localized contribution label in front of the value, for
            // example `<label>:120`. Other rows show the bare contribution, such as `120`.
            if (position == 0) {
                if (!isRed) {
                    iv_bg?.setImageResource(drawable.xlvs_hy_ic_pk_user_blue)
                    iv_pk_img?.setImageResource(drawable.xlvs_hy_ic_pk_user_blue_pk)
                }
                tv_pk_value.text =
                    "${mContext.resources.getString(string.xlvs_hy_Contribution)}:${item?.contribution}"
            } else {
                tv_pk_value.text = item?.contribution.toString()
            }
            avatar_view.setAvatar(item?.member)
            val url = item?.member?.live_privilege?.avatar?.icon
            // The extra avatar frame is hidden when there is no item or the frame icon URL is null
            // or empty. Otherwise it is made visible and loaded through WfGlide.
            if (item == null || url == null || url.isEmpty()) {
                wiv_avatar_ext.visibility = View.GONE
            } else {
                wiv_avatar_ext.visibility = View.VISIBLE
                WfGlide.load(
                    wiv_avatar_ext,
                    url = item.member?.live_privilege?.avatar?.icon
                )
            }
            LabelManager.setLabel(17, userGenderAndVipLayout, item?.member)

            // The nickname comes from `NicknameCache` for the member id first, then from the
            // member's own name, and falls back to an empty string.
            val nickname = NicknameCache.getNickName(item?.member?.id)
                ?: item?.member?.name ?: ""
            tv_nick.setNick(nickname, item?.member?.live_privilege?.profile, color.xlvs_font_grey_100)
            // The elvis operator binds tighter than `>`, so a null index counts as 0. An index of
            // 120 is shown as `99+`, and an index of 42 is shown as `42`.
            if (item?.index ?: 0 > 99) {
                tv_index.text = "99+"
            } else {
                tv_index.text = item?.index.toString()
            }
            // The rank text colour depends on the adapter position, not on the member index.
            // Positions 0, 1 and 2 each get their own colour, and every later row shares a fourth
            // colour.
            when (position) {
                0 -> {
                    tv_index.setTextColor(Color.parseColor("#FFCD4D"))
                }
                1 -> {
                    tv_index.setTextColor(Color.parseColor("#ADBAD7"))
                }
                2 -> {
                    tv_index.setTextColor(Color.parseColor("#D89979"))
                }
                else -> {
                    tv_index.setTextColor(Color.parseColor("#7A8396"))
                }
            }
        }
    }
}
