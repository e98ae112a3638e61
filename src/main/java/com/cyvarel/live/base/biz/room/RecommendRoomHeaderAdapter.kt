/*
 * Shows recommended rooms as header rows with the member's avatar and name, all of one view type.
 * The click listener is set once per holder in init and reads mItem, which bind replaces, so a
 * recycled holder opens whichever room it last bound. A Lottie view loops while the row is
 * attached and is cancelled on detach.
 */
package com.cyvarel.live.base.biz.room

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.room.RoomJson

class RecommendRoomHeaderAdapter(context: Context?, val from: String) :
    HeaderAdapter<RoomJson>(context) {
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RoomJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int = 0

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RoomJson> {
        // attachToRoot is false because the RecyclerView attaches the returned item view itself.
        val convertView = LayoutInflater.from(parent.context).inflate(R_2.layout.xlvs_hy_item_recommend_room_header, parent,false)
        return Holder(convertView)
    }

    inner class Holder(itemView: View?) : BaseViewHolder<RoomJson>(itemView) {
        var mItem: RoomJson? = null

        init {
            itemView?.setOnClickListener {
                // FastClickUtils throttles repeat taps; a null mItem means nothing was bound, so
                // the click is ignored.
                if (FastClickUtils.isNotFastClick() && mItem != null){
                    // Source tag is from, an underscore and pool_no: from "we_hot" with pool_no 3
                    // gives "we_hot_3"; a null pool_no appears as the text "null".
                    SchemeUtilsProxy.getInstance().openRoom(
                        mContext,
                        mItem!!.room_id,
                        from + "_" + mItem?.pool_no
                    )
                }
            }
        }

        override fun bind(item: RoomJson?, position: Int) {
            mItem = item
            // A null item clears mItem but leaves the avatar and name from the previous bind on
            // screen.
            if (item != null) {
                itemView.findViewById<AvatarView>(R_2.id.anim_avatar).setAvatar(item.member)
                itemView.findViewById<FakeBoldTextView>(R_2.id.tv_room_name).text = item.member?.name ?: ""
            }
        }

        override fun onViewAttachedToWindow() {
            super.onViewAttachedToWindow()
            itemView.findViewById<SafeLottieAnimationView>(R_2.id.room_lottit)?.repeatCount =
                ValueAnimator.INFINITE
            itemView.findViewById<SafeLottieAnimationView>(R_2.id.room_lottit)?.playAnimation()
        }

        override fun onViewDetachedFromWindow() {
            super.onViewDetachedFromWindow()
            itemView.findViewById<SafeLottieAnimationView>(R_2.id.room_lottit)?.cancelAnimation()
        }
    }
}
