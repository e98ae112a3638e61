/*
 * Gives any View typed, read-only access to the views of a two-step guide layout, with one
 * extension property per id from R_2.id. Each getter passes the receiver, the id and the expected
 * widget class to KaceViewUtils.findViewById, so the receiver should be the inflated root of that
 * layout or an ancestor of these views.
 */
package kotlinx.android.synthetic.main.wf_home_page_hot_tab_beginner_guide_dialog.view

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The getter has no backing field, so every read of this property or any sibling property makes a
 * fresh findViewById call; keep the result in a local when it is used several times in a row.
 */
val android.view.View.clStep1: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clStep1, ConstraintLayout::class.java)

val android.view.View.ivGuide1: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGuide1, ImageView::class.java)

val android.view.View.ivGuideline1: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGuideline1, ImageView::class.java)

val android.view.View.tvGuideline1: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuideline1, TextView::class.java)

val android.view.View.tvAction1: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAction1, TextView::class.java)

/**
 * The step 2 properties mirror step 1 id for id, with the suffix 2 in place of 1.
 */
val android.view.View.clStep2: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clStep2, ConstraintLayout::class.java)

val android.view.View.ivGuide2: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGuide2, ImageView::class.java)

val android.view.View.ivGuideline2: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGuideline2, ImageView::class.java)

val android.view.View.tvGuideline2: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuideline2, TextView::class.java)

val android.view.View.tvAction2: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAction2, TextView::class.java)
