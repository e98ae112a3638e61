/*
 * Exposes the views of one layout as extension properties on View, each a getter that passes the
 * receiver, an R_2.id constant and the expected class to KaceViewUtils.findViewById. The
 * properties have no backing field, so every read repeats the lookup; callers that touch one view
 * many times can keep it in a local. The class argument always matches the declared type, so both
 * must change together.
 */
package kotlinx.android.synthetic.main.wf_room_home_floating_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.mainContainer: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.mainContainer, ConstraintLayout::class.java)

val View.ivChineseBackGround: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivChineseBackGround, ImageView::class.java)

val View.ivEnglishBackGround: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivEnglishBackGround, ImageView::class.java)

val View.ivFloatRedBag: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivFloatRedBag, ImageView::class.java)

val View.ivFloatAvatar: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivFloatAvatar, ShapeableImageView::class.java)

/**
 * Barrier is the ConstraintLayout helper that places itself at the edge of the views it
 * references, so it is typed as Barrier rather than View.
 */
val View.barrier: Barrier
    get() = KaceViewUtils.findViewById(this, R_2.id.barrier, Barrier::class.java)

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

val View.ivRoomIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomIcon, ImageView::class.java)

val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvDesc, TextView::class.java)

val View.barrier2: Barrier
    get() = KaceViewUtils.findViewById(this, R_2.id.barrier2, Barrier::class.java)

/**
 * Declared as plain View, so callers get only the base View API here.
 */
val View.emptyView: View
    get() = KaceViewUtils.findViewById(this, R_2.id.emptyView, View::class.java)

val View.ivSwipeHintArrow: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivSwipeHintArrow, ImageView::class.java)
