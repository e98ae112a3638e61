/*
 * Extension properties on View look up the child views of a room search item by integer id. Each
 * getter calls KaceViewUtils.findViewById with the receiver, the id and the expected class. None
 * of the properties has a backing field, so every read runs the lookup again, and code that
 * touches a view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_search_room.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Each getter passes its id and its class together, so changing one means checking that the other
 * still matches the view the receiver holds.
 */
val View.clContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362343, ConstraintLayout::class.java)

val View.fl_cover: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363208, FrameLayout::class.java)

val View.cardView: CardView
    get() = KaceViewUtils.findViewById(this, 2131362254, CardView::class.java)

val View.wivCover: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131367924, WebImageView::class.java)

val View.iv_lock: FilletImageView
    get() = KaceViewUtils.findViewById(this, 2131364342, FilletImageView::class.java)

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)

val View.tvMemberCount: TextView
    get() = KaceViewUtils.findViewById(this, 2131366358, TextView::class.java)

val View.flTag: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131363172, FilletLinearLayout::class.java)

val View.iv_lottie_tag: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131364360, SafeLottieAnimationView::class.java)

val View.tv_room_tag: TextView
    get() = KaceViewUtils.findViewById(this, 2131367278, TextView::class.java)

/**
 * This id is the same one used by viewBlankLine in the user search view package, so both items
 * resolve a view under one shared id.
 */
val View.viewBlankLine: View
    get() = KaceViewUtils.findViewById(this, 2131367659, View::class.java)
