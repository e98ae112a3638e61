/*
 * A home-page list section that shows chat groups in a horizontally scrolling grid. Construction
 * inflates the layout and attaches a fresh adapter. Each later setData call passes the communities
 * list from the incoming payload to that adapter.
 */
package com.cyvarel.live.app.biz.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyvarel.live.app.biz.main.api.IHomePageListView
import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.app.biz.main.view.adapter.HomeChatGroupAdapter
import com.cyvarel.live.app.databinding.XlvsViewHomeChatGroupBinding
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.HomeHotChatGroupJson

class HomeChatGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IHomePageListView {
    private val binding =
        XlvsViewHomeChatGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private var mAdapter: HomeChatGroupAdapter? = null

    init {
        initView()
    }

    private fun initView(){
        mAdapter= HomeChatGroupAdapter(context)
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways, not
        // two columns.
        binding.recyclerView.layoutManager=StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        binding.recyclerView.adapter=mAdapter
    }

    override fun setData(homePageListViewData: HomePageListViewData?) {
        // The safe cast yields null when the payload is missing or of another type, so the adapter
        // then receives null.
        val data=homePageListViewData?.data as? HomeHotChatGroupJson
        mAdapter?.setData(data?.communities)
    }
}
