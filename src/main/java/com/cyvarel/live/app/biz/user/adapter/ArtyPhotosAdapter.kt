/*
 * Binds URLStruct photos into image cells for a HeaderAdapter, and every cell shares a single view
 * type. Each cell loads its item's origin URL. Tapping any cell turns the whole data list into
 * ImageJson entries and opens MediaBrowseActivity at the tapped position. Cells that are currently
 * laid out also pass their on-screen rectangle.
 */
package com.cyvarel.live.app.biz.user.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity

class ArtyPhotosAdapter(context: Context?, val recyclerView: RecyclerView?) :
    HeaderAdapter<URLStruct?>(context) {
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<URLStruct?> {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_cell_arty_photos_item, parent, false)
        )
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<URLStruct?>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class Holder(itemView: View?) : BaseViewHolder<URLStruct?>(itemView) {
        
        override fun bind(item: URLStruct?, position: Int) {
            item?.let {
                // The full origin image is loaded, not lowResolution, which the browser receives
                // only as its thumbnail.
                itemView.findViewById<WebImageView>(R.id.pic)
                    .setImageURI(item.getOrigin(), null, true)
            }
        }

        init {
            // The listener is attached once per holder, and it reads the data list when a tap
            // happens, not when the cell is bound.
            itemView?.let {
                it.setOnClickListener {
                    val list = arrayListOf<ImageJson>()
                    // Null or empty data makes a tap do nothing.
                    if (!data.isNullOrEmpty()) {
                        data?.let { struct ->
                            struct.forEachIndexed { index, urlStruct ->
                                val imageJson = ImageJson()
                                /**
                                 * The raw and download URLs are both the origin image, and the
                                 * thumbnail is the low-resolution one.
                                 */
                                imageJson.raw_url = urlStruct?.getOrigin()
                                imageJson.down_url = urlStruct?.getOrigin()
                                imageJson.thumb_url = urlStruct?.lowResolution
                                /**
                                 * findViewHolderForAdapterPosition returns null for items that are
                                 * not laid out, so off-screen entries get no rect.
                                 */
                                val holder = recyclerView?.findViewHolderForAdapterPosition(index)
                                if (holder?.itemView != null && holder is Holder) {
                                    val rect = Rect()
                                    // The rect is in global screen coordinates and covers only the
                                    // visible part of the cell.
                                    holder.itemView.getGlobalVisibleRect(rect)
                                    imageJson.rect = rect
                                }
                                list.add(imageJson)
                            }
                        }
                        MediaBrowseActivity.open(mContext!!, list, adapterPosition)
                    }
                }
            }
        }
    }
}
