/*
 * Exposes six child views of a View as typed extension properties, each getter taking its id from
 * the base module's R_2 and passing the receiver, that id and the expected class to
 * KaceViewUtils.findViewById. No result is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.wf_auction_label.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Works on any View receiver, so the child is only found when that view's hierarchy holds this id,
 * and the class argument sets the declared return type.
 */
internal val View.clRelationBadgeRoot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clRelationBadgeRoot, ConstraintLayout::class.java)

internal val View.fltvRelationBadgeBg: FilletLabelTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.fltvRelationBadgeBg, FilletLabelTextView::class.java)

internal val View.fivUserAvatar: FilletImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.fivUserAvatar, FilletImageView::class.java)

internal val View.haslRelationDisplay: HorizontalAutoscrollLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.haslRelationDisplay, HorizontalAutoscrollLayout::class.java)

internal val View.tvRelationText: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRelationText, TextView::class.java)

internal val View.vRelationDivider: View
    get() = KaceViewUtils.findViewById(this, R_2.id.vRelationDivider, View::class.java)
