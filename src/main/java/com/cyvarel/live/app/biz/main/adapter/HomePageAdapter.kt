/*
 * Builds the home page list, where each HomePageListViewData item's viewType picks the view
 * created for it. Types 1, 2 and 3 build a search bar, a chat group strip and a hot anchor strip
 * in code with dp-based margins, and wrap each in HomeListBaseViewHolder. Type 6 makes a sub title
 * holder, and 7 or any other type makes a hot room holder that receives from. Binding passes the
 * item at that position and the position itself to the holder's bind.
 */
package com.cyvarel.live.app.biz.main.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.app.biz.main.view.HomeChatGroupView
import com.cyvarel.live.app.biz.main.view.HomeHotAnchorsView
import com.cyvarel.live.app.biz.main.view.HomePageSearchView
import com.cyvarel.live.app.biz.main.view.adapter.holder.HomeHotRoomHolder
import com.cyvarel.live.app.biz.main.view.adapter.holder.HomeListBaseViewHolder
import com.cyvarel.live.app.biz.main.view.adapter.holder.HomeListSubTitleHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.ui.getDp

class HomePageAdapter(val context: Context, val from: String = "") : HeaderAdapter<HomePageListViewData>(context) {


    /**
     * Indexes mDataList directly with the position it is given.
     */
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<HomePageListViewData>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomePageListViewData> {
        return when (viewType) {
            // search bar
            1 -> {
                HomePageSearchView(context).apply {
                    // Height is fixed at 48dp; the margins are set on the same params object after
                    // it has been assigned.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getDp(48)
                    )

                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin = getDp(23)
                    (layoutParams as ViewGroup.MarginLayoutParams).marginStart = getDp(16)
                    (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = getDp(16)

                    setNotInputStyle()
                }.let {
                    HomeListBaseViewHolder(it)
                }
            }

            // chat groups
            2 -> {
                // This row gets only a start margin, with no top or end margin.
                HomeChatGroupView(context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    (layoutParams as ViewGroup.MarginLayoutParams).marginStart = getDp(16)
                }.let {
                    HomeListBaseViewHolder(it)
                }
            }

            // hot anchors
            3 -> {
                HomeHotAnchorsView(context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin = getDp(8)
                    (layoutParams as ViewGroup.MarginLayoutParams).marginStart = getDp(16)
                }.let {
                    HomeListBaseViewHolder(it)
                }
            }

            // Type 7 and any unmatched type build the same hot room holder, tagged with from.
            7 -> {
                HomeHotRoomHolder.create(parent, from)
            }

            // sub title
            6 -> {
                HomeListSubTitleHolder.create(parent)
            }

            else -> {
                HomeHotRoomHolder.create(parent, from)
            }
        }
    }

    /**
     * Positions outside mDataList give 0, which no case matches, so onCreateAdapterViewHolder
     * falls back to a hot room holder.
     */
    override fun getViewType(position: Int): Int {
        return if (position in 0 until mDataList.size) {
            mDataList[position].viewType
        } else {
            0
        }
    }
}
