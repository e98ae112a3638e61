/*
 * Lists mic candidates with an avatar and a seat label, and lets the user pick one member, stored
 * in the adapter-wide selectUId. A tap stores that member's id and redraws every row through
 * notifyDataSetChanged, so only the row matching the new id shows the highlight. It then reports
 * the id to the optional select callback. Callers can also preset selectUId before the rows are
 * drawn.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * When select is null, a tap still moves the highlight but notifies no one.
 */
class SecretCandidatesAdapter(
    context: Context,
    val select: ((Long) -> Unit)? = null
) : HeaderAdapter<MicJson>(context) {

    /**
     * Shared by all holders and compared with each row's member id during bind. It starts null, so
     * a row whose member id is also null matches it.
     */
    var selectUId: Long? = null

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MicJson> {
        return Holder(parent, RoomResources.layout.xlvs_item_secret_candidates)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MicJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class Holder(parent: ViewGroup?, layoutId: Int) : BaseViewHolder<MicJson>(parent, layoutId), View.OnClickListener {

        private var micJson: MicJson? = null

        override fun bind(item: MicJson?, position: Int) {
            micJson = item
            with(itemView) {
                findViewById<LiveAvatarView>(RoomResources.id.anim_avatar).setAvatar(item?.member)

                // Seat 1000 shows the anchor icon instead of a number, seat 2000 is labelled "9",
                // and any other seat shows its own value as text.
                val pos = item?.pos
                if (pos == 1000) {
                    findViewById<ImageView>(RoomResources.id.iv_anchor).visibility = View.VISIBLE
                    findViewById<TextView>(RoomResources.id.tv_pos).visibility = View.INVISIBLE
                } else if (pos == 2000) {
                    findViewById<ImageView>(RoomResources.id.iv_anchor).visibility = View.INVISIBLE
                    findViewById<TextView>(RoomResources.id.tv_pos).visibility = View.VISIBLE
                    findViewById<TextView>(RoomResources.id.tv_pos).text = "9"
                } else {
                    findViewById<ImageView>(RoomResources.id.iv_anchor).visibility = View.INVISIBLE
                    findViewById<TextView>(RoomResources.id.tv_pos).visibility = View.VISIBLE
                    findViewById<TextView>(RoomResources.id.tv_pos).text = pos.toString()
                }


                // Each branch sets all four views, because holders are recycled and would
                // otherwise keep another row's highlight or icon.
                if (item?.member?.id == selectUId) {
                    findViewById<StretchedImageView>(RoomResources.id.iv_select_avatar).visibility = View.VISIBLE
                    findViewById<FilletLayout>(RoomResources.id.ffl_pos).filletViewModel.setFillColor(ContextCompat.getColor(mContext, RoomResources.color.xlvs_auxiliary_online))
                    findViewById<TextView>(RoomResources.id.tv_pos).setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
                    findViewById<ImageView>(RoomResources.id.iv_anchor).setImageResource(RoomResources.drawable.xlvs_hy_ic_gift_anchor)
                } else {
                    findViewById<StretchedImageView>(RoomResources.id.iv_select_avatar).visibility = View.INVISIBLE
                    findViewById<FilletLayout>(RoomResources.id.ffl_pos).filletViewModel.setFillColor(ContextCompat.getColor(mContext, RoomResources.color.xlvs_background_2))
                    // Unselected rows use a fixed hex text color and a background fill, while the
                    // selected row gets white text on the auxiliary online fill.
                    findViewById<TextView>(RoomResources.id.tv_pos).setTextColor(ColorUtil.parseColor("#626470"))
                    findViewById<ImageView>(RoomResources.id.iv_anchor).setImageResource(RoomResources.drawable.xlvs_hy_ic_live_1v1_user)
                }

                // The holder itself is the listener, and it reads micJson, which this bind has
                // just replaced.
                setOnClickListener(this@Holder)
            }
        }

        override fun onClick(v: View?) {
            micJson?.member?.id?.also {
                // Tapping the member who is already selected does nothing, so the callback fires
                // only when the selection changes. The id is stored before notifyDataSetChanged so
                // that the redrawn rows see the new value.
                if (it != selectUId) {
                    selectUId = it
                    notifyDataSetChanged()
                    select?.invoke(it)
                }
            }
        }
    }
}
