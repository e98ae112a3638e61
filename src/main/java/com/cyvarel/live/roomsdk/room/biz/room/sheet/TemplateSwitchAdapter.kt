/*
 * A paging grid adapter that renders each TemplateConfigItemJson as a half-screen-wide text cell
 * and reports the tapped item's id to the listener. PageGridView reads the list through getData,
 * while clicks are wired on each cell's tvTemplate view during bind. The item with id 4 also shows
 * a red dot whose visibility comes from LiveBottomSheetRedDotHelper, and a tap on that item clears
 * it.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.other.TemplateConfigItemJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBottomSheetRedDotHelper

class TemplateSwitchAdapter(
    val dataList: List<TemplateConfigItemJson>,
    var listener: OnTemplateSwitchItemClickListener?,
): PageGridView.PagingAdapter<RecyclerView.ViewHolder>(), PageGridView.OnItemClickListener {

    interface OnTemplateSwitchItemClickListener{
        fun onTemplateSwitchItemClick(templateId: Int)
    }

    /**
     * Converted to pixels once per adapter and applied to every created cell.
     */
    val leftMargin = UIUtil.dpToPx(9f)
    val rightMargin = UIUtil.dpToPx(9f)
    val topMargin = UIUtil.dpToPx(14f)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.xlvs_hy_view_template_switch_item, parent, false)

        itemView.layoutParams.also {
            // The width is half the screen regardless of margins, so a 1080 px wide display gives
            // 540 px cells before the 9 dp side margins.
            it.width = parent.context.resources.displayMetrics.widthPixels / 2
            (it as ViewGroup.MarginLayoutParams).topMargin = topMargin
            it.leftMargin = leftMargin
            it.rightMargin = rightMargin
            itemView.layoutParams = it
        }
        return TemplateViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if(holder is TemplateViewHolder){
            holder.bind(dataList[position])
        }
    }

    override fun getItemCount() = dataList.size

    override fun getData(): List<TemplateConfigItemJson> {
        return dataList
    }

    override fun getEmpty() = null

    override fun onItemClick(adapter: PageGridView?, pos: Int) {
    }

    inner class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: TemplateConfigItemJson?) {
            // A null item hides the cell and its click does nothing. The listener is set again on
            // each bind, so a recycled view always acts on its current item.
            itemView.isVisible = data != null
            itemView.findViewById<TextView>(R.id.tvTemplate).text = data?.name
            itemView.findViewById<TextView>(R.id.tvTemplate).setOnClickListener {
                if(data != null){
                    val templateId = data.id
                    listener?.run {
                        onTemplateSwitchItemClick(templateId)
                    }

                    // Clearing the dot does not redraw it here; the red dot view only updates on
                    // the next bind of this cell.
                    if(templateId == 4){
                        LiveBottomSheetRedDotHelper.hideRoomTemplateSpyRedDot()
                    }
                }
            }

            itemView.findViewById<View>(R.id.view_red_dot).isVisible = data != null && data.id == 4
                                                                        && LiveBottomSheetRedDotHelper.isShowRoomTemplateSpyRedDot()
        }
    }
}
