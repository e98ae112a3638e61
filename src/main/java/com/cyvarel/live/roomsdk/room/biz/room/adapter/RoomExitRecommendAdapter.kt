/*
 * Turns a list of RoomExitRecommendItem into four kinds of rows: titles, blank spacers and the
 * horizontal strip are built in code, and only the room row is inflated from a layout. The
 * DiffUtil callback treats any two end markers, and any two strips, as the same item, so a new
 * submitList rebinds these rows instead of replacing them. The strip is a nested RecyclerView with
 * its own GuessYouLikeAdapter, which gets the strip's list at bind time. isHeader lets a
 * decoration ask which positions hold titles.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.room.RoomExitRecommendItem
import com.cyvarel.live.roomsdk.room.R

/**
 * The rows of the leave-room panel (RoomOnBackPressedHandler.updateRecommend): section titles,
 * which StickyHeaderDecoration pins as headers, the horizontal "guess you like" strip, one row
 * per recommended room (opens it on click) and the end marker.
 */
class RoomExitRecommendAdapter(
    private val roomId: Long,
) : ListAdapter<RoomExitRecommendItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * View types. RecommendItem and GuessYouLikeItem share TYPE_RECOMMEND, so both use the
     * inflated room-row layout.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_GUESS_YOU_LIKE = 1
        private const val TYPE_RECOMMEND = 2
        private const val TYPE_END = 3

        val diffCallback = object : DiffUtil.ItemCallback<RoomExitRecommendItem>() {
            override fun areItemsTheSame(oldItem: RoomExitRecommendItem, newItem: RoomExitRecommendItem): Boolean {
                return when {
                    // Room rows match on roomId alone, so a room whose title or cover changed
                    // stays the same row, and areContentsTheSame then decides whether it is
                    // rebound.
                    oldItem is RoomExitRecommendItem.RecommendItem && newItem is RoomExitRecommendItem.RecommendItem ->
                        oldItem.roomId == newItem.roomId
                    // Any end marker matches any other end marker, and any strip matches any other
                    // strip, so a new strip list reuses the existing nested RecyclerView holder.
                    oldItem is RoomExitRecommendItem.EndItem && newItem is RoomExitRecommendItem.EndItem -> true
                    oldItem is RoomExitRecommendItem.GuessYouLikeItemList && newItem is RoomExitRecommendItem.GuessYouLikeItemList -> true
                    else -> oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: RoomExitRecommendItem, newItem: RoomExitRecommendItem): Boolean {
                // End markers carry nothing to compare, so they never rebind. Everything else
                // compares with ==, so a strip whose list changed is rebound and its list is
                // resubmitted to the nested adapter.
                return if (oldItem is RoomExitRecommendItem.EndItem) newItem is RoomExitRecommendItem.EndItem else oldItem == newItem
            }
        }
    }

    /** Title rows are the sticky headers. */
    fun isHeader(position: Int): Boolean {
        // The range check lets a decoration ask about positions outside the list, such as -1 or
        // itemCount, and get false instead of an exception from getItem.
        return position in 0 until itemCount && getItem(position) is RoomExitRecommendItem.TitleItem
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RoomExitRecommendItem.TitleItem -> TYPE_TITLE
        is RoomExitRecommendItem.GuessYouLikeItemList -> TYPE_GUESS_YOU_LIKE
        is RoomExitRecommendItem.RecommendItem, is RoomExitRecommendItem.GuessYouLikeItem -> TYPE_RECOMMEND
        is RoomExitRecommendItem.EndItem -> TYPE_END
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Sizes below are in dp converted with this density. At density 3, the title padding is
        // 36px on three sides and 18px at the bottom, and the end spacer is 72px tall.
        val density = context.resources.displayMetrics.density
        return when (viewType) {
            TYPE_TITLE -> object : RecyclerView.ViewHolder(TextView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val pad = (12 * density).toInt()
                setPadding(pad, pad, pad, pad / 2)
                setTypeface(typeface, Typeface.BOLD)
                textSize = 15f
            }) {}
            // Each strip holder gets its own horizontal layout manager and GuessYouLikeAdapter,
            // built with this adapter's roomId. Binding only submits a new list to it.
            TYPE_GUESS_YOU_LIKE -> object : RecyclerView.ViewHolder(RecyclerView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = GuessYouLikeAdapter(roomId)
            }) {}
            TYPE_RECOMMEND -> RecommendViewHolder(
                LayoutInflater.from(context).inflate(R.layout.xlvs_hy_room_exit_item_guess_you_like_item, parent, false)
            )
            else -> object : RecyclerView.ViewHolder(View(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (24 * density).toInt())
            }) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The else branch covers rows with nothing to bind, such as the blank end spacer.
        when (val item = getItem(position)) {
            is RoomExitRecommendItem.TitleItem -> (holder.itemView as TextView).text = item.title
            is RoomExitRecommendItem.GuessYouLikeItemList ->
                ((holder.itemView as RecyclerView).adapter as GuessYouLikeAdapter).submitList(item.list)
            is RoomExitRecommendItem.RecommendItem -> (holder as RecommendViewHolder).bind(item, position)
            else -> Unit
        }
    }

    private class RecommendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivCover: ImageView = view.findViewById(R.id.iv_cover)
        private val tvTitle: TextView = view.findViewById(R.id.tv_title)
        private val tvTag: TextView = view.findViewById(R.id.tv_tag)
        private val ivLabel: ImageView = view.findViewById(R.id.iv_label)

        fun bind(item: RoomExitRecommendItem.RecommendItem, pos: Int) {
            Glide.with(ivCover).load(item.cover).centerCrop().into(ivCover)
            tvTitle.text = item.title
            tvTag.text = item.hot
            // Both branches set the visibility, so a recycled row never keeps the label of the
            // room it showed before.
            if (item.label?.icon.isNullOrEmpty()) {
                ivLabel.visibility = View.GONE
            } else {
                ivLabel.visibility = View.VISIBLE
                Glide.with(ivLabel).load(item.label?.icon).into(ivLabel)
            }
            // Same route and report as the guess-you-like items, with type 2 for this list.
            itemView.setOnClickListener {
                val url = "router://openRoom?room_id=${item.roomId}&up_status=0&from=recommended_checkout_options_2"
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(it.context, url, "recommended_checkout_options_2")
                val map = HashMap<String, Any?>()
                map["type"] = 2
                // The position is read when the click happens, so a row that moved after binding
                // reports where it is now. If the holder is no longer in the adapter
                // (NO_POSITION), the position from bind time is used instead.
                map["location_id"] = adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION } ?: pos
                map["rid"] = item.roomId
                it.context.reportEvent("click", "exit_room", map)
            }
        }
    }
}
