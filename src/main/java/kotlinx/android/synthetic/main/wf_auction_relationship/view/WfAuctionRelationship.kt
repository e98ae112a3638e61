/*
 * Typed accessors for views of the auction relationship layout, each passing the receiver, an id
 * from R_2.id and an expected class to the helper's findViewById. Each property is a getter with
 * no backing field, so every read repeats the lookup instead of keeping a reference. Callers that
 * read a view often may store it in a local first.
 */
package kotlinx.android.synthetic.main.wf_auction_relationship.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.NoScrollHorizontalScrollView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.auctionRootView: ConstraintLayout
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.auctionRootView, ConstraintLayout::class.java)
        }



public val View.tvAuctionRelationship: TextView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.tvAuctionRelationship, TextView::class.java)
        }



public val View.ivRightArrow: RtlImageView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.ivRightArrow, RtlImageView::class.java)
        }



public val View.tvNumOrNone: TextView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.tvNumOrNone, TextView::class.java)
        }



public val View.hsvRelationship: NoScrollHorizontalScrollView
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.hsvRelationship, NoScrollHorizontalScrollView::class.java)
        }



/**
 * relationship1 to relationship3 are typed only as View, so callers who need a more specific view
 * type must cast the result themselves.
 */
public val View.relationship1: View
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.relationship1, View::class.java)
        }



public val View.relationship2: View
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.relationship2, View::class.java)
        }



public val View.relationship3: View
        get() {
            return KaceViewUtils.findViewById(this, R_2.id.relationship3, View::class.java)
        }
