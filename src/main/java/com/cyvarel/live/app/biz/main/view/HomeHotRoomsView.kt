/*
 * A two-column grid of hot rooms. Construction inflates the layout, adds the room item decoration,
 * installs a two-span GridLayoutManager and a new adapter, and then calls onRefresh with
 * "refresh". The adapter is exposed so that outside code can fill it.
 */
package com.cyvarel.live.app.biz.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.app.biz.main.view.adapter.HomeRoomAdapter
import com.cyvarel.live.app.databinding.XlvsViewHomeHotRoomsBinding
import com.cyvarel.live.base.biz.baseactivity.constants.Refresh
import com.cyvarel.live.base.biz.room.HomeRoomsApi
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomListItemDecoration

class HomeHotRoomsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * This is assigned inside init through initView, so it is ready as soon as construction
     * finishes.
     */
    lateinit var adapter: HomeRoomAdapter
    private val mHomeRoomsApi: HomeRoomsApi by lazyFast { HomeRoomsApi() }
    private val binding: XlvsViewHomeHotRoomsBinding

    init {
        binding = XlvsViewHomeHotRoomsBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        onRefresh("refresh")
    }

    private fun initView() {
        binding.run {
            recyclerView.addItemDecoration(
                HomeRoomListItemDecoration()
            )
            recyclerView.layoutManager = GridLayoutManager(context,2)
            // The binding has no adapter property of its own, so this assigns the view's public
            // adapter field.
            adapter=HomeRoomAdapter(context)
            recyclerView.adapter=adapter
        }
    }

    fun onRefresh(direction: String) {
        // This forwards the direction string to Refresh.isRefresh. During construction the string
        // is "refresh".
        Refresh.isRefresh(direction)
    }
}
