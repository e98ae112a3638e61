/*
 * Shows a post's images in a grid, loading each low-resolution URL into a WebImageView and setting
 * each cell's margins from its column and row. A tap on any cell turns the adapter's whole data
 * list into ImageJson entries. Each entry carries the original URL, the thumbnail and, for cells
 * on screen, their global rectangle. The list and the tapped position then go to showPostPhotos.
 * The owning holders set that callback and pass in the RecyclerView used to find visible cells.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct

class PostPhotosAdapter(context: Context, val recyclerView: RecyclerView?, var spanCount: Int = 2) :
    HeaderAdapter<URLStruct>(context) {
    /**
     * Receives the built list and the tapped position. When it is unset, a tap builds the list and
     * then does nothing with it.
     */
    var showPostPhotos: ((ArrayList<ImageJson>, Int) -> Unit)? = null

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<URLStruct> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_post_photos, parent, false)
        return Holder(view)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<URLStruct>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class Holder(itemView: View?) : BaseViewHolder<URLStruct>(itemView) {
        override fun bind(item: URLStruct?, position: Int) {
            item?.let {
                KaceViewUtils.findViewById(itemView, R.id.wiv_image, WebImageView::class.java).builder
                    .setImageUrl(it.lowResolution)
                    .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    .build()
            }

            // With spanCount 3, positions 0 and 3 are left cells (0 start, 2.6dp end), 2 and 5 are
            // right cells (2.6dp start, 0 end), and 1 and 4 are middle cells (1.4dp on each side).
            // With spanCount 2 every position is either left or right, so the middle case never
            // applies.
            if (position % spanCount == 0) {
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 0.getDp()
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = 2.6.getDp()
            } else if ((position + 1) % spanCount == 0) {
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 2.6.getDp()
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = 0.getDp()
            } else {
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 1.4.getDp()
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = 1.4.getDp()
            }
            // Only the first row, the positions below spanCount, sits flush with the top. Every
            // later row gets a 4dp gap.
            if (position < spanCount) {
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0.getDp()
            } else {
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 4.getDp()
            }
        }

        init {
            itemView?.setOnClickListener {
                val dataList: ArrayList<ImageJson> = arrayListOf()
                if (data.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                data?.forEachIndexed { index, struct ->
                    val imageJson = ImageJson().apply {
                        raw_url = struct?.getOrigin()
                        down_url = struct?.getOrigin()
                        thumb_url = struct?.lowResolution

                        // Only cells that are currently laid out have a view holder, so off-screen
                        // images get no rect.
                        val itemView2 = recyclerView?.findViewHolderForAdapterPosition(index)
                        val view2 = itemView2?.itemView
                        if (view2 != null && itemView2 is Holder) {
                            val rect = Rect()
                            itemView2.itemView.getGlobalVisibleRect(rect)
                            this.rect = rect
                        }
                    }
                    dataList.add(imageJson)
                }
                // adapterPosition is read when the tap fires, so it follows any moves made since
                // the cell was bound.
                showPostPhotos?.invoke(dataList, adapterPosition)
            }
        }
    }
}
