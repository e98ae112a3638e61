/*
 * Shows one emoji tab as a five-column grid. setData stores the tab and, when it has emojis, swaps
 * the adapter list and refreshes it. Each holder binds an emoji from a local resource or a URL. A
 * tap posts ClickBigEmojiEvent over EventBus with that emoji and the tab's id, then dismisses
 * inputPanel if one is set.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.room.EmojiJson
import com.cyvarel.live.roomsdk.bean.room.EmojiTabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickBigEmojiEvent
import com.cyvarel.live.roomsdk.room.infra.widget.InputPanelFacade
import org.greenrobot.eventbus.EventBus

class LiveBigEmojiPanelView : FrameLayout {
    var recyclerView: RecyclerView
    var inputPanel: InputPanelFacade? = null
    var emojiTabJson: EmojiTabJson? = null
    val adapter: BigEmojiAdapter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        recyclerView = RecyclerView(context)
        adapter = BigEmojiAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // -1 by -1 is MATCH_PARENT in both directions, so the grid fills the panel.
        addView(recyclerView, LayoutParams(-1, -1))

        recyclerView.adapter = adapter
    }


    fun setData(tabJson: EmojiTabJson?) {
        emojiTabJson = tabJson
        // A null tab or a null emoji list leaves the adapter's current list on screen.
        tabJson?.emojis?.let { adapter.dataList = it; adapter.notifyDataSetChanged() }
    }

    inner class BigEmojiAdapter : RecyclerView.Adapter<BigEmojiHolder>() {
        var dataList: List<EmojiJson> = ArrayList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BigEmojiHolder {
            return BigEmojiHolder(LayoutInflater.from(context).inflate(RoomResources.layout.xlvs_item_big_emoji, parent, false))
        }

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: BigEmojiHolder, position: Int) {
            holder.bind(dataList[position])
        }
    }

    inner class BigEmojiHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val iv_emoji = view.findViewById<WebImageView>(RoomResources.id.iv_emoji)
        val tv_name = view.findViewById<TextView>(RoomResources.id.tv_name)
        val iv_five = view.findViewById<ImageView>(RoomResources.id.iv_five)
        /**
         * Updated on every bind, so the single click listener set in init reports whichever emoji
         * the recycled holder shows now.
         */
        var item: EmojiJson? = null

        init {
            view.setOnClickListener {
                // The tab id falls back to 0 when no tab was set.
                EventBus.getDefault().post(ClickBigEmojiEvent(item, emojiTabJson?.tab_id ?: 0))
                inputPanel?.dismiss()
            }
        }

        fun bind(json: EmojiJson) {
            item = json
            // Local emojis load from the icon resource id; all others load from url.
            if (json.is_local) {
                item?.let { iv_emoji.setImageResource(it.icon) }
            } else {
                iv_emoji.setImageURI(json.url)
            }
            tv_name.text = json.name
            // INVISIBLE rather than GONE keeps the marker's space, so cells of type 2 and of other
            // types lay out alike.
            if (item?.type == 2) {
                iv_five.visibility = View.VISIBLE
            } else {
                iv_five.visibility = View.INVISIBLE
            }
        }
    }
}
