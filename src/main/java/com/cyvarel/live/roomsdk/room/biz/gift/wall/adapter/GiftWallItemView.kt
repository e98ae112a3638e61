/*
 * Inflates and fills one gift wall tab page, and bind chooses the content from the bean's tab_id.
 * Tab 3 shows series rows in a vertical list of GiftWallItemSeriesAdapter. Tabs 1 and 2 show the
 * obtained or collectable gifts in a four-column grid of GiftWallItemNormalAdapter. If the
 * matching list is null or empty, the list is hidden and an empty view appears with a message for
 * that tab. After layout, the list's height is set to the measured height of viewDeputy.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean

/**
 * from is passed unchanged to each adapter that bind creates.
 */
class GiftWallItemView(layoutInflater: LayoutInflater, container: ViewGroup?, val from: String) {
    companion object {
        const val TAG = "GiftPanelItemView"
        const val ELEMENT_NUM_PER_PAGE = 8
    }

    /**
     * The view is inflated without attaching it to container, so whoever holds view adds it to the
     * hierarchy, as GiftWallViewHolder does.
     */
    val view: View = layoutInflater.inflate(RoomResources.layout.xlvs_hy_gift_wall_item_view, container, false)

    fun bind(bean: GiftWallTabBean) {
        val context = view.context
        val rvSub = view.findViewById(RoomResources.id.rv_gift_wall_sub) as RecyclerView
        val viewDeputy = view.findViewById<View>(RoomResources.id.viewDeputy)
        // The post runs after viewDeputy has been laid out, so its height has been measured when
        // the list takes it as its own height.
        viewDeputy.post {
            val params = rvSub.layoutParams
            params.height = viewDeputy.height
            rvSub.layoutParams = params
        }
        // A tab_id other than 1, 2 or 3 changes nothing, and the view keeps whatever state it had.
        when (bean.tab_id) {
            3 -> {
                // A null series and a null or empty seriesList both lead to the empty state.
                if(bean.series == null || bean.series?.seriesList.isNullOrEmpty()) {
                    rvSub.visibility = View.GONE
                    val clEmpty = view.findViewById<ConstraintLayout>(RoomResources.id.cl_empty_view)
                    clEmpty.visibility = View.VISIBLE
                    val tvEmptyDesc = clEmpty.findViewById<TextView>(RoomResources.id.tv_empty_desc)
                    val emptyDesc = context.getString(RoomResources.string.xlvs_hy_empty_no_gift_album)
                    tvEmptyDesc.text = emptyDesc
                } else {
                    rvSub.visibility = View.VISIBLE
                    view.findViewById<ConstraintLayout>(RoomResources.id.cl_empty_view).visibility = View.GONE
                    // true is passed as isReceived on every tab, including the collectable one.
                    val giftWallAdapter = GiftWallItemSeriesAdapter(context, true, bean.tab_id, from)
                    giftWallAdapter.setData(bean.series?.seriesList)
                    // A vertical list is used because each series row holds its own four-column
                    // grid.
                    rvSub.layoutManager = LinearLayoutManager(context)
                    rvSub.adapter = giftWallAdapter
                }
            }
            1 -> {
                if (bean.obtained == null || bean.obtained?.obtainedList.isNullOrEmpty()) {
                    rvSub.visibility = View.GONE
                    val clEmpty = view.findViewById<ConstraintLayout>(RoomResources.id.cl_empty_view)
                    clEmpty.visibility = View.VISIBLE
                    val tvEmptyDesc = clEmpty.findViewById<TextView>(RoomResources.id.tv_empty_desc)
                    val emptyDesc = context.getString(RoomResources.string.xlvs_hy_empty_no_gift_wall)
                    tvEmptyDesc.text = emptyDesc
                } else {
                    rvSub.visibility = View.VISIBLE
                    view.findViewById<ConstraintLayout>(RoomResources.id.cl_empty_view).visibility = View.GONE
                    val giftWallAdapter = GiftWallItemNormalAdapter(context, true, bean.tab_id, from)
                    giftWallAdapter.setData(bean.obtained?.obtainedList)
                    // The decoration is added only when none is present, so running bind again on
                    // the same view does not stack its spacing.
                    if (rvSub.itemDecorationCount == 0) {
                        rvSub.addItemDecoration(GiftWallNormalGridDecoration(UIUtil.dpToPx(10f), 4))
                    }
                    // The four spans match the column count given to the decoration.
                    rvSub.layoutManager = GridLayoutManager(context, 4)
                    rvSub.adapter = giftWallAdapter
                }
            }
            2 -> {
                // This is the same empty check as the other tabs, applied to collectableList, and
                // it uses its own empty message.
                if (bean.collectable == null || bean.collectable?.collectableList.isNullOrEmpty()) {
                    rvSub.visibility = View.GONE
                    val clEmpty = view.findViewById<ConstraintLayout>(RoomResources.id.cl_empty_view)
                    clEmpty.visibility = View.VISIBLE
                    val tvEmptyDesc = clEmpty.findViewById<TextView>(RoomResources.id.tv_empty_desc)
                    val emptyDesc = context.getString(RoomResources.string.xlvs_hy_empty_no_gift_can_collect)
                    tvEmptyDesc.text = emptyDesc
                } else {
                    rvSub.visibility = View.VISIBLE
                    view.findViewById<ConstraintLayout>(RoomResources.id.cl_empty_view).visibility = View.GONE
                    val giftWallAdapter = GiftWallItemNormalAdapter(context, true, bean.tab_id, from)
                    giftWallAdapter.setData(bean.collectable?.collectableList)
                    // This is the same single-decoration guard as on the obtained tab.
                    if (rvSub.itemDecorationCount == 0) {
                        rvSub.addItemDecoration(GiftWallNormalGridDecoration(UIUtil.dpToPx(10f), 4))
                    }
                    rvSub.layoutManager = GridLayoutManager(context, 4)
                    rvSub.adapter = giftWallAdapter
                }
            }
        }
    }
}
