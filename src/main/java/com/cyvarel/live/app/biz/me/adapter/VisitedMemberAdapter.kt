/*
 * Shows visitor entries in two row kinds picked by each entry's viewType: 2 builds a gallery
 * holder, and 1 or any other value builds a user info row. The user info row reads the entry's
 * data as a MemberJson and fills in the avatar, nickname, visit time, label and visit count. The
 * member's showBlur flag switches the row into a blurred mode in which the avatar and name are
 * blurred, the voice box is hidden and tapping opens nothing. The holder caches the member so
 * onClick uses the same object that bind displayed.
 */
package com.cyvarel.live.app.biz.me.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.biz.me.adapter.holder.UserGalleryHolder
import com.cyvarel.live.roomsdk.room.biz.me.json.VisitorListViewData

class VisitedMemberAdapter(context: Context) : HeaderAdapter<VisitorListViewData>(context) {
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VisitorListViewData> {
        return when(viewType) {
            1 -> UserInfoHolder(parent, R.layout.item_visited_member)
            2 -> UserGalleryHolder.create(parent)
            else -> UserInfoHolder(parent, R.layout.item_visited_member)
        }
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<VisitorListViewData>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    /**
     * A null entry or a null viewType gives 0, which falls to the else branch in
     * onCreateAdapterViewHolder and becomes a user info row.
     */
    override fun getViewType(position: Int): Int = mDataList[position]?.viewType ?: 0

    inner class UserInfoHolder(parent: ViewGroup, @LayoutRes layout: Int) :
        BaseViewHolder<VisitorListViewData>(parent, layout), View.OnClickListener {
        private var memberJson: MemberJson? = null

        override fun bind(data: VisitorListViewData?, position: Int) {
            // Null data leaves memberJson null, so the row shows its fallback values. Non-null
            // data that is not a MemberJson throws ClassCastException.
            memberJson = data?.data as MemberJson?
            val user = memberJson
            itemView.setOnClickListener(this)
            val avatarView = itemView.findViewById<AvatarView>(R.id.iv_avatar)

            // When showBlur is true, blur is on and the voice box is off. When it is false or
            // null, blur is off and the voice box is shown.
            avatarView.setAvatar(
                user, memberJson?.showBlur == true, hasVoiceBox = memberJson?.showBlur != true)

            val userGradeTextLayout =
                itemView.findViewById<UserGradeTextLayout>(R.id.layout_visited_member_name)
            // A nickname cached for the member's id wins, and the member's own name is used only
            // when the cache returns null.
            userGradeTextLayout.setNick(
                NicknameCache.getNickName(memberJson?.id) ?: memberJson?.name,
                memberJson?.live_privilege?.profile,
                R.color.common_default_color,
                memberJson?.showBlur == true
            )
            val textView_visited_time = itemView.findViewById<TextView>(R.id.textView_visited_time)
            // vt is read as seconds and scaled to milliseconds. For example, vt = 60 becomes
            // 60000. A missing vt becomes 0 and is formatted as time zero.
            val time = memberJson?.vt ?: 0L
            textView_visited_time.text = DateUtils.getTimeFormatBar(time * 1000L, "-", false)

            LabelManager.setLabel(
                3,  itemView.findViewById<LabelView>(R.id.labelView),
                memberJson)

            // The count line appears only for more than one visit, so a count of 1 or null hides
            // it and 3 shows it. Reaching this branch means visit_count is not null.
            if ((memberJson?.visit_count ?: 0) > 1) {
                itemView.findViewById<TextView>(R.id.textView_visit_count).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textView_visit_count).text =
                    itemView.context.getString(R.string.me_visited_me_count, memberJson?.visit_count!!)
            } else {
                itemView.findViewById<TextView>(R.id.textView_visit_count).visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            if (memberJson == null) {
                return
            }
            if (FastClickUtils.isNotFastClick()) {
                if (v == itemView) {
                    // The profile opens only when showBlur is not true, so blurred visitors cannot
                    // be opened from this list.
                    if (memberJson == null || memberJson?.showBlur != true) {
                        UserHomePageActivity.open(mContext, memberJson!!.id)
                    }
                }
            }
        }
    }
}
