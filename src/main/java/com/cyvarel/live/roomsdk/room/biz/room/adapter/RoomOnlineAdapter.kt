/*
 * Builds the room's online-user list, mixing section title rows with member rows in one adapter.
 * `getViewType` sends any entry with a positive `titleType` to `TitleHolder` and every other entry
 * to `RoomOnlineHolder`. `TitleHolder` writes a section name followed by `member_cnt`.
 * `RoomOnlineHolder` shows the member's avatar, frame, name, role icon, contribution, labels and
 * an optional two-colour background. That background is mirrored for right-to-left layouts. Taps
 * on member rows are throttled and then handed to the `OnItemClickListener` passed to the
 * adapter's constructor.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources.color
import com.cyvarel.live.roomsdk.room.RoomResources.id
import com.cyvarel.live.roomsdk.room.RoomResources.layout
import com.cyvarel.live.roomsdk.room.RoomResources.string
import com.cyvarel.live.roomsdk.room.infra.widget.UserNameGendeLayout

/**
 * The listener may be null, in which case taps on member rows do nothing.
 */
open class RoomOnlineAdapter(
    context: Context,
    private val onItemClickListener: OnItemClickListener?
) : HeaderAdapter<MemberDataJson>(context) {

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MemberDataJson> {
        // Type 0 means an ordinary member row. Any other value comes from a positive `titleType`
        // and produces a section header row.
        return if (viewType == 0) {
            RoomOnlineHolder(
                parent,
                layout.xlvs_item_live_online,
                onItemClickListener = onItemClickListener
            )
        } else {
            TitleHolder(parent, layout.xlvs_item_live_online_title)
        }
    }

    override fun getViewType(position: Int): Int {
        // A null entry or a null `titleType` counts as 0. So `titleType` 2 gives type 1 (a title
        // row), while 0 or -1 give type 0 (a member row).
        val titleType = data[position]?.titleType ?: 0
        return if (titleType > 0) 1 else 0
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MemberDataJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    open inner class RoomOnlineHolder(
        parent: ViewGroup,
        layout: Int,
        private val onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder<MemberDataJson>(parent, layout), View.OnClickListener {

        /**
         * This holds the last bound member so that `onClick` reports the data currently shown,
         * even after the row has been recycled.
         */
        private var onlineMemberJson: MemberDataJson? = null

        init {
            itemView.setOnClickListener(this)
            // The aristocracy background image is flipped horizontally once, when the holder is
            // created, so that it faces the right way in right-to-left layouts.
            if (RtlUtils.isRtl()) {
                itemView.findViewById<WebImageView>(id.win_online_aristocracy_bg).apply {
                    rotationY = 180f
                }
            }
        }

        /**
         * All child views are looked up with `findViewById` on every bind rather than cached in
         * fields.
         */
        override fun bind(item: MemberDataJson?, position: Int) {
            val anim_avatar = itemView.findViewById<LiveAvatarView>(id.anim_avatar)
            onlineMemberJson = item
            anim_avatar.setAvatar(item?.member)
            val url = item?.member?.live_privilege?.avatar?.icon
            // The avatar frame is hidden for a null item or a null or empty frame URL. Otherwise
            // it is shown and loaded through WfGlide.
            if (item == null || url == null || url.isEmpty()) {
                itemView.findViewById<ImageView>(id.wiv_avatar_ext).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(id.wiv_avatar_ext).visibility = View.VISIBLE
                WfGlide.load(
                    itemView.findViewById<ImageView>(id.wiv_avatar_ext),
                    url = item.member?.live_privilege?.avatar?.icon
                )
            }
            // The same layout view receives two calls: first the member data with a default text
            // colour, then the group role for the owner icon.
            itemView.findViewById<UserNameGendeLayout>(id.userNameGendeLayout).setData(
                item?.member,
                color.xlvs_font_grey_100
            )
            itemView.findViewById<UserNameGendeLayout>(id.userNameGendeLayout)
                .setIvFangzhuImg(item?.group_role)

            // A positive contribution is formatted by `NumberUtils.getOneStepStr`. Zero, a
            // negative value or a null contribution all show the literal `0`.
            item?.contribution?.apply {
                if (this > 0) {
                    itemView.findViewById<FakeBoldTextView>(id.tv_gold).text =
                        NumberUtils.getOneStepStr(this)
                } else {
                    itemView.findViewById<FakeBoldTextView>(id.tv_gold).text = "0"
                }
            } ?: run {
                itemView.findViewById<FakeBoldTextView>(id.tv_gold).text = "0"
            }

            LabelManager.setLabel(
                16,
                itemView.findViewById<LabelView>(id.userGenderAndVipLayout),
                item?.member
            )

            val onlineLeftColor: String? = item?.member?.aristocracy?.online_left_color
            val onlineRightColor: String? = item?.member?.aristocracy?.online_right_color
            // The gradient background is used only when both the left and right colours are
            // non-empty. If either one is missing, the gradient layout is hidden and the plain
            // divider line is shown instead.
            if (onlineLeftColor.isNullOrEmpty() || onlineRightColor.isNullOrEmpty()) {
                itemView.findViewById<FilletLabelLayout>(id.fll_online_bg).visibility = View.GONE
                itemView.findViewById<View>(id.view_online_line).visibility = View.VISIBLE
            } else {
                var colors: IntArray? = null
                // In right-to-left layouts the two colours are passed in swapped order. This makes
                // the left colour still appear on the visual left side.
                if (RtlUtils.isRtl()) {
                    colors = intArrayOf(
                        ColorUtil.parseColor(onlineRightColor),
                        ColorUtil.parseColor(onlineLeftColor),
                    )
                } else {
                    colors = intArrayOf(
                        ColorUtil.parseColor(onlineLeftColor),
                        ColorUtil.parseColor(onlineRightColor),
                    )

                }
                itemView.findViewById<FilletLabelLayout>(id.fll_online_bg).filletViewModel.colors =
                    colors
                itemView.findViewById<FilletLabelLayout>(id.fll_online_bg).visibility = View.VISIBLE
                itemView.findViewById<View>(id.view_online_line).visibility = View.GONE
                // The aristocracy background image is loaded only in this branch, when both
                // colours are present.
                itemView.findViewById<WebImageView>(id.win_online_aristocracy_bg)
                    .setImageURI(item?.member?.aristocracy?.online_bg_icon)
            }
        }

        /**
         * A click is dropped if it comes too soon after the previous one or if no item has been
         * bound yet. Otherwise the bound member is passed to the listener.
         */
        override fun onClick(v: View?) {
            if (FastClickUtils.isNotFastClick()) {
                onlineMemberJson?.let { onItemClickListener?.onItemClick(it) }
            }
        }
    }

    /**
     * Implemented by the adapter's caller to receive the member of a tapped row; header rows never
     * call it.
     */
    interface OnItemClickListener {
        fun onItemClick(dataJson: MemberDataJson)
    }

    inner class TitleHolder(parent: ViewGroup, layout: Int) :
        BaseViewHolder<MemberDataJson>(parent, layout) {

        private var onlineMemberJson: MemberDataJson? = null

        /**
         * `titleType` values 1, 2 and 3 each choose a string resource for the header, followed by
         * `member_cnt` (0 when null) in full-width parentheses, for example `<title>（25）`. Any
         * other positive `titleType` leaves the title text unchanged.
         */
        override fun bind(item: MemberDataJson?, position: Int) {
            onlineMemberJson = item
            if (onlineMemberJson?.titleType != null && onlineMemberJson?.titleType == 1) {
                itemView.findViewById<TextView>(id.tv_online_title).text =
                    itemView.context.getString(string.xlvs_hy_Aristocracy) + "（" + (item?.member_cnt
                        ?: 0) + "）"
            } else if (onlineMemberJson?.titleType != null && onlineMemberJson?.titleType == 2) {
                itemView.findViewById<TextView>(id.tv_online_title).text =
                    itemView.context.getString(string.xlvs_hy_Audience) + "（" + (item?.member_cnt
                        ?: 0) + "）"
            } else if (onlineMemberJson?.titleType != null && onlineMemberJson?.titleType == 3) {
                itemView.findViewById<TextView>(id.tv_online_title).text =
                    itemView.context.getString(string.royal_dragon_online_list) + "（" + (item?.member_cnt
                        ?: 0) + "）"
            }
        }
    }
}
