/*
 * Shows a visitor list with two row kinds: section titles and visitor rows. setData regroups the
 * incoming list into a today section and an earlier section and inserts title items marked by a
 * negative id. getViewType reads that id to pick the layout, and Holder.bind reads it again so
 * that title rows only get their text. A visitor row shows the avatar, the online marker, the
 * nickname, a time text whose wording depends on tabType, and an operate button that passes the
 * bound item to chatUp.
 */
package com.cyvarel.live.roomsdk.room.biz.album.visitor

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.album.AlbumVisitorJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.getContext

/**
 * tabType chooses the time wording, 0 for access and 1 for like; chatUp receives the item whose
 * operate button was tapped.
 */
class AlbumVisitorAdapter(context: Context, var tabType: Int, var chatUp: (AlbumVisitorJson) -> Unit) : HeaderAdapter<AlbumVisitorJson>(context) {

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AlbumVisitorJson> {
        return if (viewType == TYPE_TITLE_ITEM) {
            val view = LayoutInflater.from(this.mContext)
                .inflate(RoomResources.layout.xlvs_item_album_visitor_anchor, parent, false)
            Holder(view)
        } else {
            val view = LayoutInflater.from(this.mContext)
                .inflate(RoomResources.layout.xlvs_item_album_visitor, parent, false)
            Holder(view)
        }
    }


    override fun onBindAdapterViewHolder(holder: BaseViewHolder<AlbumVisitorJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // A negative id exists only on the title items that setData creates, so real visitors are
        // expected to have ids of zero or more.
        return if (mDataList[position].id < 0) {
            TYPE_TITLE_ITEM
        } else {
            TYPE_VISITOR_ITEM
        }
    }

    inner class Holder(val view: View): BaseViewHolder<AlbumVisitorJson>(view) {

        /**
         * The click listener reads this field at click time rather than capturing the item, so a
         * recycled holder acts on whatever it was last bound to.
         */
        var mItem: AlbumVisitorJson? = null

        override fun bind(item: AlbumVisitorJson?, position: Int) {
            mItem = item
            // A null item counts as id 0, so it takes the visitor path with every field null.
            if ((item?.id ?: 0) < 0) {
                KaceViewUtils.findViewById(itemView, RoomResources.id.tv_visitor_anchor, TextView::class.java)
                    .text = item?.titleText
                return
            }
            val memberJson = item?.memberJson;
            KaceViewUtils.findViewById(itemView, RoomResources.id.iv_avatar, UserAvatarView::class.java).setAvatar(
                memberJson?.avatar_urls?.lowResolution
            )
            KaceViewUtils.findViewById(itemView, RoomResources.id.iv_avatar, UserAvatarView::class.java)
                .setAvatarFrame(memberJson?.live_privilege?.avatar?.icon)
            KaceViewUtils.findViewById(itemView, RoomResources.id.iv_avatar, UserAvatarView::class.java).setOnLineVisible(
                if (memberJson?.online_status == 1) View.VISIBLE else View.GONE
            )
            KaceViewUtils.findViewById(itemView, RoomResources.id.tv_operate_btn, TextView::class.java).setOnClickListener {
                // The fast-click check drops repeated taps that arrive in quick succession.
                if (FastClickUtils.isNotFastClick() && mItem != null) {
                    chatUp(mItem!!)
                }
            }
            KaceViewUtils.findViewById(itemView, RoomResources.id.user_nick_layout, UserGradeTextLayout::class.java).setNick(
                NicknameCache.getNickName(memberJson?.id) ?: memberJson?.name,
                memberJson?.live_privilege?.profile,
                RoomResources.color.xlvs_font_grey_100,
            )
            // visitorTimestamp is in seconds, so it is scaled to milliseconds, and a null becomes
            // 0. For example, 1,700,000,000 becomes 1,700,000,000,000.
            val timestamp = (mItem?.visitorTimestamp ?: 0L) * 1000
            // Only tabType 0 and 1 write the time text.
            if (tabType == 0) {
                KaceViewUtils.findViewById(itemView, RoomResources.id.tv_operate_time, TextView::class.java).text = itemView.context.getString(RoomResources.string.xlvs_hy_album_visitor_access_time, formatTimestamp(timestamp))
            } else if (tabType == 1) {
                KaceViewUtils.findViewById(itemView, RoomResources.id.tv_operate_time, TextView::class.java).text = itemView.context.getString(RoomResources.string.xlvs_hy_album_visitor_like_time, formatTimestamp(timestamp))
            }
            if (memberJson != null && memberJson.id == AccountManager.getInstance().currentUserId) {
                // INVISIBLE rather than GONE keeps the row layout the same width when the visitor
                // is the signed-in user.
                KaceViewUtils.findViewById(itemView, RoomResources.id.tv_operate_btn, TextView::class.java).visibility = View.INVISIBLE
            } else {
                KaceViewUtils.findViewById(itemView, RoomResources.id.tv_operate_btn, TextView::class.java).visibility = View.VISIBLE
            }
            LabelManager.setLabel(
                11,
                KaceViewUtils.findViewById(itemView, RoomResources.id.userGenderAndVipLayout, LabelView::class.java),
                memberJson
            )
        }

        private fun formatTimestamp(timestamp: Long): String {
            // A diff of 45,000 ms gives 45 seconds and 600,000 ms gives 10 minutes. A diff of
            // 1,000 ms or less, including a future timestamp with a negative diff, shows 1 second.
            val diff = System.currentTimeMillis() - timestamp
            return when {
                diff <= 1 * 1000 -> getContext().getString(RoomResources.string.xlvs_hy_album_visitor_second_text, 1)
                diff < 60 * 1000 -> getContext().getString(RoomResources.string.xlvs_hy_album_visitor_second_text, diff/1000)
                diff < 30 * 60 * 1000 -> getContext().getString(RoomResources.string.xlvs_hy_album_visitor_minute_text, diff/60000)
                // From 30 minutes old onward, a time from today shows only HH:mm, and anything
                // older also shows the date.
                DateUtils.isToday(timestamp) -> com.cyvarel.live.base.infra.util.time.DateUtils.getDateTime(timestamp, "HH:mm")
                else -> com.cyvarel.live.base.infra.util.time.DateUtils.getDateTime(timestamp, "yyyy/MM/dd HH:mm")
            }
        }
    }

    // Splits visitors into today and earlier groups, each headed by a title item
    override fun setData(dataList: MutableList<AlbumVisitorJson>?) {
        val items = ArrayList<AlbumVisitorJson>()
        val items2 = ArrayList<AlbumVisitorJson>()
        dataList?.forEach {
            // A null timestamp becomes epoch 0, which is never today, so that visitor goes into
            // the earlier group.
            if (DateUtils.isToday((it.visitorTimestamp ?: 0) * 1000)) {
                items.add(it)
            } else {
                items2.add(it)
            }
        }
        // The today title is added only when at least one visitor is from today.
        if (items.isNotEmpty()) {
            items.add(0, AlbumVisitorJson().also {
                it.id = -1
                it.titleText = mContext.getString(RoomResources.string.xlvs_hy_today)
            })
        }
        // The earlier title appears only when both groups exist, so a list made up only of earlier
        // visitors gets no headers at all.
        if (items.isNotEmpty() && items2.isNotEmpty()) {
            items2.add(0, AlbumVisitorJson().also {
                it.id = -1
                it.titleText = mContext.getString(RoomResources.string.xlvs_hy_earlier)
            })
        }
        // The caller's list is cleared and refilled in place. A null or empty list is passed
        // through unchanged.
        if (items.isNotEmpty() || items2.isNotEmpty()) {
            dataList?.clear()
            dataList?.addAll(items)
            dataList?.addAll(items2)
        }
        super.setData(dataList)
    }

    companion object {
        /**
         * getViewType returns these values and onCreateAdapterViewHolder compares against them to
         * choose the row layout.
         */
        const val TYPE_TITLE_ITEM = 1
        const val TYPE_VISITOR_ITEM = 2
    }
}
