/*
 * Offers the same auction relationship item views as properties on any View, for code that holds
 * an inflated item view rather than an Activity or Fragment. Each read calls the shared
 * findViewById helper again with the receiver, an id from R_2.id and the expected class, and keeps
 * no reference between reads.
 */
package kotlinx.android.synthetic.main.wf_auction_relationship_item.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.viewBg: FilletLabelTextView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.viewBg, FilletLabelTextView::class.java)
        }



public val View.fivAvatarFrame: FilletImageView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.fivAvatarFrame, FilletImageView::class.java)
        }



public val View.fivAvatar: FilletImageView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.fivAvatar, FilletImageView::class.java)
        }



public val View.ivAuctionIcon: FilletImageView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.ivAuctionIcon, FilletImageView::class.java)
        }



public val View.tvAuctionName: TextView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.tvAuctionName, TextView::class.java)
        }



/**
 * The lookup searches from whichever View the property is read on, so reading it from a view
 * outside the item layout searches a different tree.
 */
public val View.viewLine1: View
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.viewLine1, View::class.java)
        }
