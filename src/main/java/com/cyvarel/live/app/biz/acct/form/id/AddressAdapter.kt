/*
 * Shows RegionJson entries in a HeaderAdapter and reports the tapped entry's name through
 * onItemClick. Each view holder keeps the last item bound to it, so the single click listener set
 * in init always reports the row the holder shows at that moment.
 */
package com.cyvarel.live.app.biz.acct.form.id

import com.cyvarel.live.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.bean.acct.RegionJson

class AddressAdapter(context: Context?) : HeaderAdapter<RegionJson>(context) {

    /**
     * Receives the tapped region's name, which is null when the bound item or its name is null.
     * Nothing happens while it is unset.
     */
    var onItemClick: ((String?) -> Unit)? = null

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RegionJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<RegionJson> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_err_code, parent, false)
        return AddressViewHolder(view)
    }

    inner class AddressViewHolder(itemView: View?) : BaseViewHolder<RegionJson>(itemView) {

        private var tvName: TextView? = itemView?.findViewById(R.id.tvName)
        private var line: View? = itemView?.findViewById(R.id.line)

        private var data: RegionJson? = null

        init {
            itemView?.setOnClickListener {
                onItemClick?.invoke(data?.name)
            }
        }

        override fun bind(item: RegionJson?, position: Int) {
            this.data = item
            // Position 0 hides the divider, so the first row has no separator line and every later
            // row shows one.
            line?.visibility = if(position == 0) View.GONE else View.VISIBLE
            tvName?.text = item?.name
        }

    }

}
