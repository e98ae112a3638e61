/*
 * Gives any View the same six auction relation children as typed getters. Each getter calls
 * KaceViewUtils.findViewById with the View as root, an R_2.id constant and the expected class. No
 * AndroidExtensionsBase cast is involved, so any View can be the receiver.
 */
package kotlinx.android.synthetic.main.view_room_auction_result_relation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2

public val View.ivAuctionRelation: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionRelation,
            ImageView::class.java)

public val View.fllAuctionRelation: FilletLabelLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fllAuctionRelation,
            FilletLabelLinearLayout::class.java)

public val View.flAuctionRelationStrokes: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flAuctionRelationStrokes,
            FilletLinearLayout::class.java)

public val View.haslAuction: HorizontalAutoscrollLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.haslAuction,
            HorizontalAutoscrollLayout::class.java)

public val View.tvAuctionRelation: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionRelation,
            TextView::class.java)

/**
 * The class passed to findViewById must match the declared property type; each getter here passes
 * exactly the class it returns.
 */
public val View.tvAuctionValue: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionValue, TextView::class.java)
