/*
 * Adds typed read-only properties to any View for the honor medal item layout. Each getter passes
 * the receiver, an id from R_2.id and the expected class to KaceViewUtils.findViewById, and it
 * makes that call again on every read because these getters store nothing.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_item_my_honor_medal.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver must be the item view or an ancestor that holds this id, since the lookup starts
 * from this.
 */
val View.myHonorMedal: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.myHonorMedal, ConstraintLayout::class.java)

val View.clItemWfHonor: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clItemWfHonor, ConstraintLayout::class.java)

val View.llTitle: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llTitle, LinearLayout::class.java)

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvDesc, TextView::class.java)

val View.ivHonorImage: FilletImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivHonorImage, FilletImageView::class.java)


/**
 * A separate image view with its own id, distinct from ivHonorImage.
 */
val View.ivHonorImage2: FilletImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivHonorImage2, FilletImageView::class.java)

val View.tvNewTag: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNewTag, TextView::class.java)

/**
 * Typed as plain View, so only View members are reachable without a further cast.
 */
val View.view_padding_end: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_padding_end, View::class.java)
