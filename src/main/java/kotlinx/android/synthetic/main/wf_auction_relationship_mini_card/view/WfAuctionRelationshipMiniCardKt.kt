/*
 * Exposes two views of the auction relationship mini card as typed read-only properties on any
 * View. Each property looks the view up under its receiver by an R_2 id, passing the expected
 * class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_auction_relationship_mini_card.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Each read starts a new lookup with this View as the root. FilletLinearLayout is passed as the
 * class, so the result comes back already typed.
 */
public val View.fll: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fll, FilletLinearLayout::class.java)

public val View.auctionRelationMiniCard: View
    get() = KaceViewUtils.findViewById(this, R_2.id.auctionRelationMiniCard, View::class.java)
