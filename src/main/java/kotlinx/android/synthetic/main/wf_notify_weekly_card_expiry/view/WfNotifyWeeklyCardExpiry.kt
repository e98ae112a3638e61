/*
 * Gives any View typed properties for the child views of a weekly card expiry notification layout,
 * so code holding that layout reads cardRoot, tvTitle and the rest instead of looking each one up
 * by id. Each getter passes the receiver, an id from R_2 and the expected class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_notify_weekly_card_expiry.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * No value is stored, so every read of a property repeats the lookup against the view it is called
 * on.
 */
val View.cardRoot: CardView
    get() = KaceViewUtils.findViewById(this, R_2.id.cardRoot, CardView::class.java)
val View.clContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)
val View.ivCoupon: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCoupon, ShapeableImageView::class.java)
val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)
val View.tvCountdown: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCountdown, TextView::class.java)
val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvDesc, TextView::class.java)
val View.btnArrow: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.btnArrow, FrameLayout::class.java)
val View.ivArrow: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivArrow, ImageView::class.java)
