/*
 * Shows a horizontally scrolling row of room chat entries inside this FrameLayout. setData passes
 * the list to the inner adapter, which keeps its own copy and binds each entry through
 * RoomChatViewHolder. The item decoration puts 16dp of spacing around and between the entries.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.RoomChatJson
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyItemImRoomChatListBinding
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.RoomChatViewHolder

class RoomChatListView(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    /**
     * Passing true for attachToParent makes the inflated layout a child of this FrameLayout, so no
     * addView call is needed.
     */
    private val binding = XlvsHyItemImRoomChatListBinding.inflate(LayoutInflater.from(context), this, true)

    private var roomChatAdapter: RoomChatAdapter = RoomChatAdapter()

    private var roomChatJsonList: List<RoomChatJson>? = null

    init {
        val rvRoomChatList = binding.rvRoomChatList
        // The row scrolls horizontally and is not reversed, so entry 0 sits at the left edge.
        rvRoomChatList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvRoomChatList.adapter = roomChatAdapter
        rvRoomChatList.addItemDecoration(ItemDecoration())
    }

    inner class RoomChatAdapter : RecyclerView.Adapter<RoomChatViewHolder>() {
        /**
         * The adapter keeps its own copy of the list, so later changes to the caller's list do not
         * show until setData is called again.
         */
        private var roomChatJsonList = ArrayList<RoomChatJson>()
        fun setData(roomChatJsonList: List<RoomChatJson>) {
            this.roomChatJsonList.clear()
            this.roomChatJsonList.addAll(roomChatJsonList)
            // Every row is rebound because the whole list is replaced, with no diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RoomChatViewHolder {
            return RoomChatViewHolder.create(parent)
        }

        override fun onBindViewHolder(
            holder: RoomChatViewHolder,
            position: Int,
        ) {
            val data = roomChatJsonList[position]
            holder.bindData(data)
        }

        override fun getItemCount(): Int {
            return roomChatJsonList.size
        }
    }

    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // The position can be RecyclerView.NO_POSITION (-1), for example for a view that is
            // being removed, and such a view gets only the right offset.
            val position = parent.getChildAdapterPosition(view)
            // Only the first item gets a 16dp left inset. With the 16dp right inset that every
            // item gets, both ends are padded and the gap between neighbours is 16dp, not 32dp.
            if (position == 0) {
                outRect.left = UIUtil.dpToPx(16f)
            }
            outRect.right = UIUtil.dpToPx(16f)
        }
    }

    fun setData(roomChatJsonList: List<RoomChatJson>) {
        this.roomChatJsonList = roomChatJsonList
        roomChatAdapter.setData(roomChatJsonList)
    }
}
