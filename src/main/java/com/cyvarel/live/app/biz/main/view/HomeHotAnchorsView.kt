package com.cyvarel.live.app.biz.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.app.biz.main.api.IHomePageListView
import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.app.biz.main.view.adapter.HomeHotAnchorsAdapter
import com.cyvarel.live.app.databinding.XlvsViewHomeFriendsRecBinding
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.bean.home.HotAnchorJson
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration

/**
 * A home-page section that lists hot anchors in one horizontally scrolling row. Items get a margin
 * decoration, and setData hands the anchors from the payload to the adapter.
 */
class HomeHotAnchorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IHomePageListView {
    private lateinit var binding: XlvsViewHomeFriendsRecBinding
    private var mAdapter: HomeHotAnchorsAdapter

    init {
        // The adapter must exist before initView runs, because initView attaches it to the
        // RecyclerView. The binding is inflated before initView for the same reason.
        mAdapter= HomeHotAnchorsAdapter()
        binding =
            XlvsViewHomeFriendsRecBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
            // The only non-zero value, 10dp, sits in the second argument, so items get spacing on
            // one side only.
            addItemDecoration(
                MarginDecoration(
                    0.dp,
                    10.dp,
                    0.dp,
                    0.dp
                )
            )
        }
    }

    override fun setData(homePageListViewData: HomePageListViewData?) {
        // A payload of another type, or a null payload, leads to setList(null).
        val data=homePageListViewData?.data as? HotAnchorJson
        mAdapter.setList(data?.anchors)
    }

}
