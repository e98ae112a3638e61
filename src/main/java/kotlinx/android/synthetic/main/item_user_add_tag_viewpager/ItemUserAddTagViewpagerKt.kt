/*
 * Gives Activity and Fragment typed access to four views of the tag pager item: a FlowLayout, a
 * LinearLayout, an ImageView and a FrameLayout. Every public property casts its receiver to
 * AndroidExtensionsBase and delegates to a private inline getter, which passes a fixed id and
 * class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_user_add_tag_viewpager

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FlowLayout

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.`fl_tag`: FlowLayout
    get() = findViewByIdCached(this, 2131363262, FlowLayout::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and the
 * Fragment variant below has the same precondition.
 */
public val android.app.Activity.`fl_tag`: FlowLayout
    get() = (this as AndroidExtensionsBase).`fl_tag`

public val Fragment.`fl_tag`: FlowLayout
    get() = (this as AndroidExtensionsBase).`fl_tag`

private inline val AndroidExtensionsBase.`ll_change`: LinearLayout
    get() = findViewByIdCached(this, 2131364932, LinearLayout::class.java)

public val android.app.Activity.`ll_change`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_change`

public val Fragment.`ll_change`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_change`

private inline val AndroidExtensionsBase.`iv_change`: ImageView
    get() = findViewByIdCached(this, 2131364111, ImageView::class.java)

public val android.app.Activity.`iv_change`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_change`

public val Fragment.`iv_change`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_change`

/**
 * It is read as a FrameLayout rather than a ProgressBar, so callers get FrameLayout methods and
 * not ProgressBar ones.
 */
private inline val AndroidExtensionsBase.`loadingProgressBar`: FrameLayout
    get() = findViewByIdCached(this, 2131365075, FrameLayout::class.java)

public val android.app.Activity.`loadingProgressBar`: FrameLayout
    get() = (this as AndroidExtensionsBase).`loadingProgressBar`

public val Fragment.`loadingProgressBar`: FrameLayout
    get() = (this as AndroidExtensionsBase).`loadingProgressBar`
