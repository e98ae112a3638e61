/*
 * Inflates and binds one effect tile inside a RecyclerView. bindData records the item and its
 * adapter position, and shows the selection overlay only for a selected item. A click does not
 * call back to the adapter directly: it posts a KtvEffectClickEvent on the default EventBus, so
 * whatever handles the selection must be registered there.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.sheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvEffectClickEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetKtvMusicEffectViewHolderBinding

import org.greenrobot.eventbus.EventBus

class KtvMusicEffectViewHolder(val binding: XlvsSheetKtvMusicEffectViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // pos is read when the click happens, so the event carries the position from the
            // latest bindData, or 0 if the holder was never bound.
            EventBus.getDefault().post(KtvEffectClickEvent(pos))
        }
    }

    companion object {
        fun create(parent: ViewGroup): KtvMusicEffectViewHolder {
            val binding = XlvsSheetKtvMusicEffectViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return KtvMusicEffectViewHolder(binding)
        }
    }

    private var ktvMusicEffectViewData: KtvMusicEffectViewData? = null
    private var pos = 0

    fun bindData(viewData: KtvMusicEffectViewData, position: Int) {
        ktvMusicEffectViewData = viewData
        pos = position
        with(binding) {
            tvTitle.text = viewData.title
            tvTitle.setBackgroundResource(viewData.bgResId)
            viewSelected.setBackgroundResource(viewData.selectResId)
            // When the item is not selected, the overlay is hidden rather than left showing the
            // selection drawable.
            viewSelected.isVisible = viewData.isSelected
        }
    }
}
