/*
 * Resolves the post audio item's views from an Activity or Fragment. The public getter casts to
 * AndroidExtensionsBase, and the private inline getter calls findViewByIdCached. Here the ids are
 * integer literals rather than R_2 fields, so they must equal the ids of the layout's views, and
 * they do not follow a renamed or renumbered resource.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_post_audio

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

/**
 * Being private and inline, this getter is copied into each public getter below, so the lookup
 * code ends up in both the Activity and Fragment variants.
 */
private inline val AndroidExtensionsBase.clLeftView: ConstraintLayout
    get() = findViewByIdCached(this, 2131362365, ConstraintLayout::class.java)

/**
 * Throws ClassCastException when the Activity is not an AndroidExtensionsBase.
 */
public val Activity.clLeftView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clLeftView

public val Fragment.clLeftView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clLeftView

private inline val AndroidExtensionsBase.ivPlay: ImageView
    get() = findViewByIdCached(this, 2131363873, ImageView::class.java)

public val Activity.ivPlay: ImageView
    get() = (this as AndroidExtensionsBase).ivPlay

public val Fragment.ivPlay: ImageView
    get() = (this as AndroidExtensionsBase).ivPlay

private inline val AndroidExtensionsBase.lottiePlaying: SafeLottieAnimationView
    get() = findViewByIdCached(this, 2131365097, SafeLottieAnimationView::class.java)

public val Activity.lottiePlaying: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).lottiePlaying

public val Fragment.lottiePlaying: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).lottiePlaying

private inline val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached(this, 2131366611, TextView::class.java)

public val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

public val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

private inline val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, 2131363667, ImageView::class.java)

public val Activity.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose

public val Fragment.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose
