/*
 * Finds auctionRelationMiniCard under any View receiver through KaceViewUtils.findViewById. It
 * therefore works from a View root without needing an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.wf_auction_relationship_user_home_fragment.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.auctionRelationMiniCard: View
    get() = KaceViewUtils.findViewById(this, R_2.id.auctionRelationMiniCard, View::class.java)
