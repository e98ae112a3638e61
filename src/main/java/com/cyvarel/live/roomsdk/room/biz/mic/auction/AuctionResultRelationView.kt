/*
 * Shows an auction result strip, which is hidden when there is no data. Otherwise it shows the
 * title icon, a line with the title name and duration, and the bid value of the first top3 entry.
 * The animated layout starts as soon as the view is built, and updateValue can be called alone to
 * refresh the bid text without rebinding the rest.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.ViewRoomAuctionResultRelationBinding

class AuctionResultRelationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ViewRoomAuctionResultRelationBinding

    init {
        val viewRoot =
            View.inflate(context, RoomResources.layout.view_room_auction_result_relation, this@AuctionResultRelationView)
        binding = ViewRoomAuctionResultRelationBinding.bind(viewRoot)
        binding.haslAuction.autoStart()
    }

    fun setData(
        data: RoomAuctionInfoJson?,
    ) {
        if (data == null) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        binding.ivAuctionRelation.load(url = data.title?.icon)
        binding.tvAuctionRelation.text = context.getString(
            RoomResources.string.title_days, data.title?.name.toString(), data.title?.duration.toString()
        )

        val value = data.top3?.getOrNull(0)?.value

        updateValue(value)
    }

    /**
     * A null value puts an empty string into the bid format instead of a number.
     */
    fun updateValue(value: Long?) {
        binding.tvAuctionValue.text = context.getString(
            RoomResources.string.bid_value, value?.toString().orEmpty()
        )
    }
}
