/*
 * Exposes the collapsed heart-match layout's child views as read-only extension properties on any
 * View. Each getter passes the receiver, a fixed resource id and the expected widget class to
 * KaceViewUtils.findViewById, so the lookup runs again on every read and nothing is kept in this
 * file.
 */
package kotlinx.android.synthetic.main.view_heart_match_collapsed.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

/**
 * 折叠态 View
 */
val View.vExpandIndicator: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367621, ImageView::class.java)

/**
 * The lookup starts at the receiver, so read these properties from a view that contains this
 * layout.
 */
val View.ivBackground: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363637, ImageView::class.java)

val View.flPagContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363159, FrameLayout::class.java)

val View.llTitleArea: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364906, LinearLayout::class.java)

/**
 * tvTitle in the profile top bar accessors uses this same id.
 */
val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)

val View.tvSubtitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366584, TextView::class.java)

val View.llRightArea: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364881, LinearLayout::class.java)

val View.tvLeftCount: TextView
    get() = KaceViewUtils.findViewById(this, 2131366337, TextView::class.java)

val View.ivArrow: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363614, ImageView::class.java)
