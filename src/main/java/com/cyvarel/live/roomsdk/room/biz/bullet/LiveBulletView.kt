package com.cyvarel.live.roomsdk.room.biz.bullet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.view.msg.BulletAdapter
import com.cyvarel.live.roomsdk.room.biz.view.msg.BulletItemDecoration
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveBulletBinding

/**
 * The room's public screen: the list of room messages (chat, gifts, joins, system notices) drawn
 * by BulletAdapter. New messages follow the bottom while the user is there; when the user has
 * scrolled up, they pile up behind an unread count, and tapping it returns to the bottom. The
 * list keeps the latest MAX_MSG_COUNT messages.
 */
class LiveBulletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = XlvsViewLiveBulletBinding.inflate(LayoutInflater.from(context), this, true)
    val recyclerView: RecyclerView get() = binding.recyclerView
    val adapter = BulletAdapter()
    private val layoutManager = LinearLayoutManager(context)
    private var unreadCount = 0

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(BulletItemDecoration())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isAtBottom()) {
                    clearUnread()
                }
            }
        })
        binding.tvUnreadCount.visibility = View.GONE
        binding.tvUnreadCount.setOnClickListener { scrollToBottom() }
    }

    /** Adds a message at the end; it is scrolled to when toBottom or when the list is at the bottom. */
    fun addMsg(msgJson: MsgJson, toBottom: Boolean = true) {
        val follow = toBottom || isAtBottom()
        adapter.msgList.add(msgJson)
        adapter.notifyItemInserted(adapter.msgList.size - 1)
        trim()
        if (follow) {
            scrollToBottom()
        } else {
            unreadCount++
            binding.tvUnreadCount.text = unreadCount.toString()
            binding.tvUnreadCount.visibility = View.VISIBLE
        }
    }

    /** Shows the follow-host prompt; a newer prompt replaces the one already in the list. */
    fun addFollowHost(msgJson: MsgJson) {
        val index = adapter.msgList.indexOfFirst { it.type == msgJson.type }
        if (index >= 0) {
            adapter.msgList.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        addMsg(msgJson, true)
    }

    fun clear() {
        adapter.msgList.clear()
        adapter.notifyDataSetChanged()
        clearUnread()
    }

    fun scrollToBottom() {
        val count = adapter.itemCount
        if (count > 0) {
            recyclerView.scrollToPosition(count - 1)
        }
        clearUnread()
    }

    private fun isAtBottom(): Boolean {
        val count = adapter.itemCount
        return count == 0 || layoutManager.findLastVisibleItemPosition() >= count - 2
    }

    private fun trim() {
        val overflow = adapter.msgList.size - MAX_MSG_COUNT
        if (overflow > 0) {
            repeat(overflow) { adapter.msgList.removeAt(0) }
            adapter.notifyItemRangeRemoved(0, overflow)
        }
    }

    private fun clearUnread() {
        unreadCount = 0
        binding.tvUnreadCount.visibility = View.GONE
    }

    companion object {
        private const val MAX_MSG_COUNT = 200
    }
}
