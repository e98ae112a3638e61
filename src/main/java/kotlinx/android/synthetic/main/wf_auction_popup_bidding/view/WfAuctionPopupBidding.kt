/*
 * Mirrors the bidding properties for a View receiver, calling KaceViewUtils.findViewById directly
 * with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.wf_auction_popup_bidding.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This lives in a different package from the Activity variant, so the import decides which
 * same-named property a call site uses.
 */
internal val View.clRootViewBidding: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clRootViewBidding, ConstraintLayout::class.java)

internal val View.ivTopBubble: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivTopBubble, ImageView::class.java)

internal val View.tv_hint: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_hint, TextView::class.java)
