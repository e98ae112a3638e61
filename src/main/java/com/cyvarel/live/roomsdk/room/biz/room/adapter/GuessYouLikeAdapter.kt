/*
 * Shows exit-room recommendations in a RecyclerView, binding each item to a rounded cover, a fixed
 * status icon, title, tag and an optional label icon. Lists arrive through ListAdapter's
 * submitList, and diffCallback decides which rows move, stay or redraw. Each holder's bind step
 * also sets the row's click handler. A tap opens the recommended room through a router scheme URL,
 * then reports a "click" event under "exit_room" with the row's current position and room id.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.RoomExitRecommendItem
import com.cyvarel.live.roomsdk.room.R

class GuessYouLikeAdapter(
    private val roomId: Long,
) : ListAdapter<RoomExitRecommendItem.GuessYouLikeItem, GuessYouLikeAdapter.GuessYouLikeViewHolder>(diffCallback) {


    companion object {
        /**
         * Rows are matched by stableId, so an item that only moves keeps its holder. Contents are
         * compared with ==, so any field that differs by that equality triggers a rebind.
         */
        val diffCallback: DiffUtil.ItemCallback<RoomExitRecommendItem.GuessYouLikeItem> = object :
            DiffUtil.ItemCallback<RoomExitRecommendItem.GuessYouLikeItem>() {
            override fun areItemsTheSame(
                oldItem: RoomExitRecommendItem.GuessYouLikeItem,
                newItem: RoomExitRecommendItem.GuessYouLikeItem
            ): Boolean {
                return oldItem.stableId == newItem.stableId
            }

            override fun areContentsTheSame(
                oldItem: RoomExitRecommendItem.GuessYouLikeItem,
                newItem: RoomExitRecommendItem.GuessYouLikeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuessYouLikeViewHolder {
        // The inflate helper below passes attachToRoot false, because RecyclerView attaches the
        // returned view itself.
        val v = parent.inflate(R.layout.xlvs_hy_room_exit_item_guess_you_like_item)
        return GuessYouLikeViewHolder(v)
    }

    override fun onBindViewHolder(holder: GuessYouLikeViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, position)
        }
    }

    private fun ViewGroup.inflate(@LayoutRes layoutId: Int): View {
        return LayoutInflater.from(this.context).inflate(layoutId, this, false)
    }

    inner class GuessYouLikeViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val ivCover: ImageView = view.findViewById(R.id.iv_cover)
        private val ivStatus: ImageView = view.findViewById(R.id.iv_status)
        private val tvTitle: TextView = view.findViewById(R.id.tv_title)
        private val tvTag: TextView = view.findViewById(R.id.tv_tag)
        private val ivLabel: ImageView = view.findViewById(R.id.iv_label)

        /**
         * Every view is written on each bind, so nothing shown by a recycled holder's previous
         * item survives. A new Glide load into the same view replaces the earlier request for it.
         */
        fun bind(item: RoomExitRecommendItem.GuessYouLikeItem, pos: Int) {
            Glide.with(ivCover)
                .load(item.cover)
                .transform(CenterCrop(), RoundedCorners(UIUtil.dpToPx(8f)))
                .into(ivCover)

            Glide.with(ivStatus)
                .load(R.drawable.ic_wf_live_room_exit_recommend_status)
                .into(ivStatus)

            tvTitle.text = item.title

            tvTag.text = item.tag

            // A missing label or a null or empty icon hides the view. The else branch must set
            // VISIBLE again, since a recycled holder may still be GONE from an earlier item.
            if (item.label?.icon.isNullOrEmpty()) {
                ivLabel.visibility = View.GONE
            } else {
                ivLabel.visibility = View.VISIBLE
                Glide.with(ivLabel).load(item.label?.icon).into(ivLabel)
            }

            // The listener is replaced on every bind, so the lambda always captures the item now
            // shown.
            itemView.setOnClickListener {
                // up_status and the from value are fixed. The same from string is also passed as
                // the separate source argument.
                val url =
                    "router://openRoom?room_id=${item.roomId}&up_status=0&from=recommended_checkout_options_1"
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    it.context,
                    url,
                    "recommended_checkout_options_1"
                )
                val map = HashMap<String, Any?>()
                map["type"] = 1
                // The position is read at click time, so it stays current if the list shifts
                // without a rebind.
                map["location_id"] = bindingAdapterPosition
                map["rid"] = item.roomId
                it.context.reportEvent("click", "exit_room", map)
            }
        }
    }
}
