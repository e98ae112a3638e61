/*
 * Shows members as rows with an avatar, a nickname and a cancel button, sending row taps to the
 * member's home page and cancel taps to a registered remove listener. Every position uses the same
 * holder type. Each holder keeps the member it was last bound to, and its click handler reads that
 * cached member, so the listener gets the bound item together with the holder's current adapter
 * position.
 */
package com.cyvarel.live.app.biz.me.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil

class BlackListAdapter(context: Context) : HeaderAdapter<MemberJson>(context) {
    /**
     * Stays null until setOnReomveListener is called, and while it is null a cancel tap does
     * nothing.
     */
    private var onReomveListener: OnReomveListener? = null

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MemberJson> = BlackListHolder(parent, R.layout.item_black_list)

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MemberJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    fun setOnReomveListener(onReomveListener: OnReomveListener) {
        this.onReomveListener = onReomveListener
    }

    /**
     * Every position reports view type 0, which matches the single holder type built in
     * onCreateAdapterViewHolder.
     */
    override fun getViewType(position: Int): Int = 0

    /**
     * Only called from the cancel button. The adapter does not take the item out of mDataList
     * itself, so the implementer has to update the data and refresh the list.
     */
    interface OnReomveListener {
        fun remove(item: MemberJson, position: Int)
    }

    inner class BlackListHolder(parent: ViewGroup, @LayoutRes layout: Int) :
        BaseViewHolder<MemberJson>(parent, layout), View.OnClickListener {
        private var memberJson: MemberJson? = null

        override fun bind(item: MemberJson?, position: Int) {
            // Caching the member here lets onClick work without looking the item up in mDataList
            // again.
            this.memberJson = item
            // Listeners are set again on every bind. Each view keeps one click listener, so a
            // recycled holder replaces its earlier listener instead of adding another.
            itemView.setOnClickListener(this@BlackListHolder)
            itemView.findViewById<FilletTextView>(R.id.button_blacklist_cancel).setOnClickListener(this)
            val avatarView = itemView.findViewById<AvatarView>(R.id.iv_avatar)
            avatarView.setAvatar(item)
            val textView_nickname = itemView.findViewById<FakeBoldTextView>(R.id.textView_nickname)
            textView_nickname.text = StringUtil.notNull(memberJson?.name)

        }

        override fun onClick(v: View?) {
            if (memberJson == null) {
                return
            }
            // Taps that FastClickUtils reports as too fast are dropped, for both the row and the
            // cancel button.
            if (FastClickUtils.isNotFastClick()) {
                if (v == itemView) {
                    UserHomePageActivity.open(mContext, memberJson!!.id, "-1", UserDetailExtras(adapterPosition))
                } else if (v == itemView.findViewById<FilletTextView>(R.id.button_blacklist_cancel)) {
                    // A cancel tap only reaches the listener when atted is null or 0. For example,
                    // atted = 1 returns here with no callback.
                    if (memberJson?.atted != null && memberJson?.atted != 0) {
                        return
                    }
                    onReomveListener?.remove(memberJson!!, adapterPosition)
                }
            }
        }
    }
}
