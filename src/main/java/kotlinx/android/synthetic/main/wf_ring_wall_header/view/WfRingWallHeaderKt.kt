/*
 * Gives the same header ids as extension properties on any View, so they can be read from an
 * inflated header without an Activity or Fragment. Each getter calls KaceViewUtils.findViewById
 * with the receiver view, an R_2 id and the expected class. There is no cast of the receiver and
 * no shared state, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.wf_ring_wall_header.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.tvRingProgress: TextView
     get() = KaceViewUtils.findViewById(this, R_2.id.tvRingProgress, TextView::class.java)
val View.llExchange: LinearLayout
     get() = KaceViewUtils.findViewById(this, R_2.id.llExchange, LinearLayout::class.java)
val View.tvExchange: TextView
     get() = KaceViewUtils.findViewById(this, R_2.id.tvExchange, TextView::class.java)
val View.ivExchangeArrow: ImageView
     get() = KaceViewUtils.findViewById(this, R_2.id.ivExchangeArrow, ImageView::class.java)
val View.llWish: LinearLayout
     get() = KaceViewUtils.findViewById(this, R_2.id.llWish, LinearLayout::class.java)
val View.tvWish: TextView
     get() = KaceViewUtils.findViewById(this, R_2.id.tvWish, TextView::class.java)
val View.ivWishArrow: ImageView
     get() = KaceViewUtils.findViewById(this, R_2.id.ivWishArrow, ImageView::class.java)
val View.emptyWallBody: ImageView
     get() = KaceViewUtils.findViewById(this, R_2.id.emptyWallBody, ImageView::class.java)
val View.headerRingWallTop: ImageView
     get() = KaceViewUtils.findViewById(this, R_2.id.headerRingWallTop, ImageView::class.java)
/**
 * As in the Activity and Fragment accessors, wearHeader comes back as a plain View.
 */
val View.wearHeader: View
     get() = KaceViewUtils.findViewById(this, R_2.id.wearHeader, View::class.java)
val View.emptyState: LinearLayout
     get() = KaceViewUtils.findViewById(this, R_2.id.emptyState, LinearLayout::class.java)
