/*
 * Wraps a horizontal RecyclerView of recommended rooms backed by RecommendRoomHeaderAdapter.
 * Assigning data passes the list, null included, to that adapter, and the from value goes to the
 * adapter and decides whether the title shows.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.room.RecommendRoomHeaderAdapter
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.room.RoomJson

/**
 * from comes before Context, so none of the generated constructors has the (Context, AttributeSet)
 * shape that XML inflation calls, and this view has to be built in code.
 */
class RecommendRoomHeaderLayout @JvmOverloads constructor(
    val from: String,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val adapter = RecommendRoomHeaderAdapter(context, from)

    init {
        LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_layout_recommend_room_header, this)

        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R_2.id.rvRecommend).layoutManager = manager
        findViewById<RecyclerView>(R_2.id.rvRecommend).adapter = adapter
        findViewById<RecyclerView>(R_2.id.rvRecommend).overScrollMode = View.OVER_SCROLL_NEVER
        findViewById<RecyclerView>(R_2.id.rvRecommend).isNestedScrollingEnabled = false

        // Only the exact value search_page_rec shows the title; every other value hides it.
        if (from == "search_page_rec") {
            findViewById<FakeBoldTextView>(R_2.id.tv_recommend_title).visibility = View.VISIBLE
        } else {
            findViewById<FakeBoldTextView>(R_2.id.tv_recommend_title).visibility = View.GONE
        }
    }

    var data: List<RoomJson>? = null
        set(value) {
            field = value
            adapter.setData(value)
        }
}
