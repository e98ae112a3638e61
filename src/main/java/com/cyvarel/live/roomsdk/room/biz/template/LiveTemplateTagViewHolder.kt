/*
 * Row holder for one template tag. It shows the tag name and selected state, and posts a
 * LiveTemplateTagClickEvent with the tag name to the default EventBus when tapped.
 */
package com.cyvarel.live.roomsdk.room.biz.template

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.roomsdk.room.biz.template.event.LiveTemplateTagClickEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLiveBottomTemplateTagViewHolderBinding

import org.greenrobot.eventbus.EventBus

class LiveTemplateTagViewHolder(val binding: XlvsSheetLiveBottomTemplateTagViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): LiveTemplateTagViewHolder {
            return LiveTemplateTagViewHolder(XlvsSheetLiveBottomTemplateTagViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    private var liveTemplateTagViewData: LiveTemplateTagViewData? = null

    init {
        // This listener is installed once but reads the last bound data, so a recycled holder
        // always reports its current item. No event is posted before the first bind or when
        // tag_name is null.
        itemView.setOnClickListener {
            this.liveTemplateTagViewData?.liveTemplateTagJson?.tag_name?.let {
                EventBus.getDefault().post(LiveTemplateTagClickEvent(it))
            }
        }
    }

    fun bindData(liveTemplateTagViewData: LiveTemplateTagViewData) {
        this.liveTemplateTagViewData = liveTemplateTagViewData

        binding.tvTag.also { tvTag ->
            tvTag.text = liveTemplateTagViewData.liveTemplateTagJson.tag_name
            // The selected flag comes from the view data, so a change in selection shows only
            // after the row is bound again.
            tvTag.isSelected = liveTemplateTagViewData.isSelected
        }
    }

}
