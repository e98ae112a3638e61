/*
 * Shows one live template as an item in a bottom-sheet list and reports taps on it over EventBus.
 * The click listener is set once in init. It reads the item stored by the latest bindData call, so
 * a recycled holder posts the id of whatever item it shows now. bindData fills in the label, the
 * icon and the selection marks. setSelected can also be called alone to change the marks without
 * rebinding.
 */
package com.cyvarel.live.roomsdk.room.biz.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.template.event.LiveTemplateClickEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLiveBottomTemplateViewHolderBinding

import org.greenrobot.eventbus.EventBus

class LiveTemplateViewHolder(
    val binding: XlvsSheetLiveBottomTemplateViewHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bindData call; a tap before that posts nothing.
     */
    private var liveTemplateViewData: LiveTemplateViewData? = null

    init {
        // The item is read when the tap happens, not when the listener is set.
        itemView.setOnClickListener {
            //发送点击事件
            liveTemplateViewData?.liveTemplateJson?.let {
                val templateId = it.template_id
                EventBus.getDefault().post(LiveTemplateClickEvent(templateId))
            }
        }
    }

    fun bindData(
        liveTemplateViewData: LiveTemplateViewData
    ) {
        this.liveTemplateViewData = liveTemplateViewData
        // Mirrors the icon horizontally for right-to-left layouts.
        if (RtlUtils.isRtl()) binding.ivTemplate.rotationY = 180f
        binding.tvTemplate.text = liveTemplateViewData.liveTemplateJson.template_id_name
        // Ids with no branch, such as 1 or 10, fall to else and get the normal icon.
        binding.ivTemplate.setImageResource(when (liveTemplateViewData.liveTemplateJson.template_id) {
            //普通
            0 -> R.drawable.xlvs_hy_live_template_normal
            //约会
            2 -> R.drawable.xlvs_hy_live_template_date
            //电台
            3 -> R.drawable.xlvs_hy_live_template_radio
            //谁是间谍
            4 -> R.drawable.xlvs_hy_live_template_spy
            //k歌
            5 -> R.drawable.xlvs_hy_live_template_ktv
            6 -> R.drawable.xlvs_hy_live_template_oos
            //守护
            7 -> R.drawable.xlvs_hy_live_template_guard
            //ludo
            8 -> R.drawable.xlvs_hy_live_template_ludo
            //撞球
            9 -> R.drawable.xlvs_hy_live_template_billiards
            //拍卖玩法
            11 -> R.drawable.xlvs_hy_live_template_auction
            else -> R.drawable.xlvs_hy_live_template_normal
        })
        // Selection is applied last, from the bound data, so a reused holder never keeps the
        // previous item's marks.
        setSelected(liveTemplateViewData.isSelected)
    }

    /**
     * INVISIBLE rather than GONE keeps the marks' space reserved, so the item's size does not
     * change when selection toggles.
     */
    fun setSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.viewSelected.visibility = View.VISIBLE
            binding.ivArrow.visibility = View.VISIBLE
        } else {
            binding.viewSelected.visibility = View.INVISIBLE
            binding.ivArrow.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup): LiveTemplateViewHolder {
            return LiveTemplateViewHolder(
                XlvsSheetLiveBottomTemplateViewHolderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
