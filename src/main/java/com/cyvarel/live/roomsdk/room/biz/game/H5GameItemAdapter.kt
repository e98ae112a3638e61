/*
 * Lists H5GameItem entries as H5GameItemView rows. Each new row receives the adapter's
 * onItemClick, and binding hands the item, together with the adapter's from and roomId, to the
 * view.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.bean.game.H5GameItemJson

class H5GameItemAdapter(
    var context: Context,
    var from: String,
    var roomId: Long,
    var onItemClick: ((H5GameItemJson.H5GameItem) -> Unit)? = null
) : HeaderAdapter<H5GameItemJson.H5GameItem>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<H5GameItemJson.H5GameItem>?, position: Int) {
        holder?.bind(mDataList[position], position);
    }


    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<H5GameItemJson.H5GameItem> {
        // onItemClick is copied into the view when the row is created, so reassigning it on the
        // adapter later reaches only rows created after that.
        return H5GameItemHolder(H5GameItemView(context).apply {
            onItemClick = this@H5GameItemAdapter.onItemClick
        })
    }

    inner class H5GameItemHolder(var view: View) : BaseViewHolder<H5GameItemJson.H5GameItem>(view) {
        override fun bind(item: H5GameItemJson.H5GameItem?, position: Int) {
            // A null item is skipped, leaving the row with whatever it showed before. The cast
            // holds because onCreateAdapterViewHolder only builds holders around H5GameItemView.
            item?.run {
                (view as H5GameItemView).setData(item, from, roomId)
            }
        }
    }
}
