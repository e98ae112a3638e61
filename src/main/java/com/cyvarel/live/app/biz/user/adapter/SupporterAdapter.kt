/*
 * Shows a list of gift senders, each row with the sender's avatar and total gift cost, and reports
 * row taps to the caller. onBindAdapterViewHolder hands each entry of mDataList to a Holder. The
 * Holder remembers the last item it bound so that its click listener can pass that item, together
 * with the clicked view, to onItemClick.
 */
package com.cyvarel.live.app.biz.user.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.SendGiftUserInfoJson

class SupporterAdapter(
    context: Context,
    val onItemClick: ((View, SendGiftUserInfoJson) -> Unit)? = null
) :
    HeaderAdapter<SendGiftUserInfoJson>(context) {


    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SendGiftUserInfoJson> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_supported, parent, false)
        return Holder(view)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<SendGiftUserInfoJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    /**
     * Only one row layout exists, so onCreateAdapterViewHolder can ignore viewType.
     */
    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class Holder(itemView: View) : BaseViewHolder<SendGiftUserInfoJson>(itemView),
        View.OnClickListener {
        var mItem: SendGiftUserInfoJson? = null

        init {
            itemView.setOnClickListener(this)
        }


        override fun bind(item: SendGiftUserInfoJson?, position: Int) {
            // A null item returns early and leaves mItem and the views from any earlier bind in
            // place.
            if (item == null) {
                return
            }
            mItem = item
            KaceViewUtils.findViewById(itemView, R.id.civ_avatar, AvatarExtView::class.java).setAvatar(item.member)
            // A missing gift_sum_cost is shown as 0 rather than failing.
            KaceViewUtils.findViewById(itemView, R.id.tv_sum, FakeBoldTextView::class.java).text =
                NumberUtils.getStepStr(item.gift_sum_cost ?: 0L)
        }

        override fun onClick(v: View) {
            // A tap is dropped if FastClickUtils judges it too soon after the last one, or if no
            // non-null item has been bound yet. The null check is why mItem!! cannot throw.
            if (FastClickUtils.isNotFastClick() && null != mItem) {
                onItemClick?.invoke(v, mItem!!)
            }
        }
    }
}
