/*
 * Feeds a RecyclerView with heart-match cards from its own item list, which submitList replaces
 * wholesale and appendList extends page by page. Each bind fills the cover, nickname, gender/age
 * badge and online indicator. Taps on the card and on the say-hi view go to optional callbacks
 * given at construction. The cover load started in bind is cleared through WfGlide when the holder
 * is recycled.
 */
package com.cyvarel.live.app.biz.post.heartmatch.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ItemHeartMatchListCardBinding
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener

class HeartMatchListAdapter(
    private val onItemClick: ((HeartMatchListItem) -> Unit)? = null,
    private val onSayHiClick: ((HeartMatchListItem) -> Unit)? = null,
) : RecyclerView.Adapter<HeartMatchListAdapter.HeartMatchListViewHolder>() {

    /**
     * Owned by the adapter and changed only by submitList and appendList, each of which notifies
     * the adapter right after the change.
     */
    private val items = mutableListOf<HeartMatchListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeartMatchListViewHolder {
        val binding = ItemHeartMatchListCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return HeartMatchListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeartMatchListViewHolder, position: Int) {
        holder.bind(items[position], onItemClick, onSayHiClick)
    }

    /**
     * Clears the cover request for this holder before reuse, pairing with the WfGlide.load call in
     * bind.
     */
    override fun onViewRecycled(holder: HeartMatchListViewHolder) {
        WfGlide.clear(holder.itemView.context, holder.binding.ivCover)
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces every item and redraws all rows, since no diff is computed between the old and new
     * lists.
     */
    fun submitList(data: List<HeartMatchListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * An empty page returns early, so no zero-length insertion is reported.
     */
    fun appendList(data: List<HeartMatchListItem>) {
        if (data.isEmpty()) {
            return
        }
        // Read before addAll; with 20 items and 10 new, rows 20 to 29 are reported as inserted.
        val startPosition = items.size
        items.addAll(data)
        notifyItemRangeInserted(startPosition, data.size)
    }

    class HeartMatchListViewHolder(
        val binding: ItemHeartMatchListCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: HeartMatchListItem,
            onItemClick: ((HeartMatchListItem) -> Unit)?,
            onSayHiClick: ((HeartMatchListItem) -> Unit)?,
        ) {
            WfGlide.load(
                binding.ivCover,
                url = item.coverUrl,
                placeholder = R.drawable.ic_topic_image_placeholder,
                scaleType = ImageView.ScaleType.CENTER_CROP,
            )
            binding.tvNickname.text = item.nickname
            binding.userGenderView.setData(
                item.gender,
                item.age,
                null
            )
            binding.userGenderView.setContentHeightPx(getDp(18))
            binding.userGenderView.setGenderIconSizePx(getDp(10))
            binding.userGenderView.setTextSizeSp(10f)
            binding.userGenderView.setAgeTextColorRes(R.color.user_age_text)
            binding.online.isVisible = item.isOnline

            // Listeners are set again on every bind and capture this item, so a recycled view
            // reports the item it currently shows.
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(item)
            }
            binding.ivSwipeSayHi.setOnSingleClickListener {
                onSayHiClick?.invoke(item)
            }
        }
    }
}
