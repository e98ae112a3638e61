/*
 * Extension properties let any View look up the views of the photobox custom crop layout by their
 * R_2 ids, each typed to the class named in its getter. Every access calls
 * KaceViewUtils.findViewById again on the receiver, and nothing is stored here, so callers that
 * read a property often may want to keep the result.
 */
package kotlinx.android.synthetic.main.wf_ucrop_activity_photobox_custom.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.yalantis2.ucrop.view.UCropView

val View.ucrop_photobox
    get() = KaceViewUtils.findViewById(this, R_2.id.ucrop_photobox, RelativeLayout::class.java)

val View.ucrop_frame
    get() = KaceViewUtils.findViewById(this, R_2.id.ucrop_frame, FrameLayout::class.java)

/**
 * Typed as UCropView from the yalantis2 package rather than a platform widget, so the id must
 * resolve to that class in the layout.
 */
val View.ucrop
    get() = KaceViewUtils.findViewById(this, R_2.id.ucrop, UCropView::class.java)

val View.image_view_logo
    get() = KaceViewUtils.findViewById(this, R_2.id.image_view_logo, ImageView::class.java)

val View.controls_wrapper
    get() = KaceViewUtils.findViewById(this, R_2.id.controls_wrapper, FrameLayout::class.java)

/**
 * The bottom bar container and the two text views below it are all looked up from the same
 * receiver, so the receiver must contain them.
 */
val View.llBottomOpt
    get() = KaceViewUtils.findViewById(this, R_2.id.llBottomOpt, LinearLayout::class.java)

val View.tvCancel
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCancel, TextView::class.java)

val View.tvConfirm
    get() = KaceViewUtils.findViewById(this, R_2.id.tvConfirm, TextView::class.java)
