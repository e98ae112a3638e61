/*
 * Extension properties that let any View look up the children of the floating duration-gift layout
 * by their R_2 ids. Each one passes the id and the expected class to KaceViewUtils.findViewById
 * and returns a nullable result. Extension properties hold no field, so each access runs the
 * lookup again.
 */
package kotlinx.android.synthetic.main.wf_private_room_duratin_gift_floating_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

val View.durationGiftRootView: FilletConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R_2.id.durationGiftRootView, FilletConstraintLayout::class.java)

val View.clContent: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)

val View.ivBg: ShapeableImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBg, ShapeableImageView::class.java)

val View.ivFlower: ImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.ivFlower, ImageView::class.java)

/**
 * The stable-layout view package declares the same property names, with tvCountdown typed as
 * WfTextView there. Importing both packages into one file makes these names ambiguous.
 */
val View.tvCountdown: TextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCountdown, TextView::class.java)

val View.tvFlowerCount: TextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tvFlowerCount, TextView::class.java)

val View.viewRightGap: View?
    get() = KaceViewUtils.findViewById(this, R_2.id.viewRightGap, View::class.java)

val View.viewLeftGap: View?
    get() = KaceViewUtils.findViewById(this, R_2.id.viewLeftGap, View::class.java)
