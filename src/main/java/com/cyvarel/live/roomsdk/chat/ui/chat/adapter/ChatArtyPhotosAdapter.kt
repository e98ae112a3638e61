/*
 * Shows URLStruct images as picture items and opens a media browser when one is tapped. Binding
 * loads each item's origin URL into its image view. A tap turns the whole data list into ImageJson
 * entries and adds screen bounds for items whose views are laid out. It then passes the list and
 * the tapped position to MediaBrowseActivityProxy.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.adapter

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
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.external.MediaBrowseActivityProxy

class ChatArtyPhotosAdapter(
    context: Context,
    val recyclerView: RecyclerView?,
): HeaderAdapter<URLStruct>(context) {

    /**
     * Every item uses the same view type, so one layout serves all positions.
     */
    override fun getViewType(position: Int): Int {
        return 0
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<URLStruct> {
        return Holder(LayoutInflater.from(parent.context)
            .inflate(R_2.layout.xlvs_hy_item_chat_arty_photos, parent, false))
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<URLStruct>, position: Int) {

        holder.bind(mDataList[position], position)

    }

    inner class Holder(view: View?) : BaseViewHolder<URLStruct>(view) {

        override fun bind(item: URLStruct?, position: Int) {
            // A null item leaves the image view showing whatever the recycled holder last
            // displayed.
            item?.let {
                itemView.findViewById<WebImageView>(R_2.id.wiv_album)
                    .setImageURI(item.getOrigin())
            }
        }

        init {
            // The listener is set once per holder, so the clicked position is read at click time
            // through adapterPosition.
            view?.setOnClickListener {

                val list = arrayListOf<ImageJson>()
                // With null or empty data a tap does nothing and no browser opens.
                data?.takeIf { t -> t.isNotEmpty() }?.also {

                    data?.forEachIndexed { index, it ->
                        val imageJson = ImageJson().apply {
                            raw_url = it?.getOrigin()
                            down_url = it?.getOrigin()
                            // Full-size and download URLs both come from the origin URL, and the
                            // thumbnail comes from lowResolution.
                            thumb_url = it?.lowResolution
                        }

                        // Off-screen items, or every item when recyclerView is null, get no holder
                        // and keep no rect.
                        val holder = recyclerView?.findViewHolderForAdapterPosition(index)

                        val view = holder?.itemView

                        // Record the on-screen bounds of items that are currently laid out
                        if (view != null && holder is Holder) {
                            val rect = Rect()

                            holder.itemView.getGlobalVisibleRect(rect)

                            imageJson.rect = rect
                        }

                        list.add(imageJson)
                    }

                    // The tapped adapterPosition is the starting index into the list.
                    MediaBrowseActivityProxy.open(mContext, list, adapterPosition)

                }
            }
        }

    }
}
