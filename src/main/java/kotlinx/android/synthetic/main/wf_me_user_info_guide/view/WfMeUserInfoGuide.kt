/*
 * Exposes the children of one inflated layout as read-only extension properties on View, so code
 * holding the root can reach each child by name. Every getter passes the receiver, an R.id
 * constant and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_me_user_info_guide.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * There is no backing field, so the lookup runs again on each read. The receiver should be a view
 * whose subtree holds this id.
 */
val View.layout_guide_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_guide_container, FrameLayout::class.java)

val View.layout_guide_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_guide_content, ConstraintLayout::class.java)

val View.ivGuideBackGround: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivGuideBackGround, ImageView::class.java)

val View.ivVoiceCardGuideSound: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivVoiceCardGuideSound, ImageView::class.java)

val View.ivVoiceCardTextBackGround: FilletImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivVoiceCardTextBackGround, FilletImageView::class.java)

val View.tvGuideText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvGuideText, TextView::class.java)

/**
 * The declared type and the class token must change together if the layout swaps this widget's
 * type.
 */
val View.ftvGuideButton: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.ftvGuideButton, FilletTextView::class.java)
