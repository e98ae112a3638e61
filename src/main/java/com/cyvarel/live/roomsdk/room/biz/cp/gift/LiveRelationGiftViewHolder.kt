/*
 * Renders one gift row and reports taps on it over the default EventBus. bindData stores the
 * current item, and the click listener set once in init reads it, so a recycled row posts the id
 * of the gift it last showed. Selection is never changed here; the posted event carries only the
 * tapped gift's id.
 */
package com.cyvarel.live.roomsdk.room.biz.cp.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.room.R as RS
import com.cyvarel.live.roomsdk.room.biz.cp.gift.event.LiveCpLoveGiftClickEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLiveRelationGiftBinding
import org.greenrobot.eventbus.EventBus

class LiveRelationGiftViewHolder(val binding: XlvsHyLiveRelationGiftBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bindData, so a tap before binding posts nothing.
     */
    private var relationGiftViewData: LiveRelationGiftViewData? = null

    init {
        itemView.setOnClickListener {
            relationGiftViewData?.let {
                EventBus.getDefault().post(LiveCpLoveGiftClickEvent(it.giftJson.id))
            }
        }
    }

    fun bindData(relationGiftViewData: LiveRelationGiftViewData) {
        this.relationGiftViewData = relationGiftViewData
        val giftJson = relationGiftViewData.giftJson
        binding.tvGiftName.text = giftJson.name
        // The cost is turned into a string and placed into the price format resource.
        binding.tvGiftPrice.text =
            itemView.context.getString(RS.string.xlvs_hy_price_coins, giftJson.cost.toString())
        WfGlide.load(binding.ivGift, url = giftJson.url)
        // Selection is shown through the view's selected state, not its visibility.
        binding.viewSelected.isSelected = relationGiftViewData.isSelected
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup): LiveRelationGiftViewHolder {
            val binding = XlvsHyLiveRelationGiftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LiveRelationGiftViewHolder(binding)
        }
    }

}
