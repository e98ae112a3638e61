/*
 * Provides Activity and Fragment accessors for five views of one layout: a rank image, a content
 * container, a text view, and level and tail images. Each view has one private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with its R_2 id and class. Two public
 * getters cast their receiver to AndroidExtensionsBase and reuse that getter. The same names also
 * exist as View extensions in the .view package, so the import decides which receiver a call
 * resolves against.
 */
package kotlinx.android.synthetic.main.xlvs_view_family_label

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.iv_rank: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_rank, WebImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such hosts can use these getters; the Fragment getters have the same requirement.
 */
public val Activity.iv_rank: WebImageView
    get() = (this as AndroidExtensionsBase).iv_rank

public val Fragment.iv_rank: WebImageView
    get() = (this as AndroidExtensionsBase).iv_rank

private inline val AndroidExtensionsBase.cl_content: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_content, ConstraintLayout::class.java)

public val Activity.cl_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_content

public val Fragment.cl_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_content

private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R_2.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.iv_level: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_level, WebImageView::class.java)

public val Activity.iv_level: WebImageView
    get() = (this as AndroidExtensionsBase).iv_level

public val Fragment.iv_level: WebImageView
    get() = (this as AndroidExtensionsBase).iv_level

private inline val AndroidExtensionsBase.iv_tail: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_tail, WebImageView::class.java)

public val Activity.iv_tail: WebImageView
    get() = (this as AndroidExtensionsBase).iv_tail

public val Fragment.iv_tail: WebImageView
    get() = (this as AndroidExtensionsBase).iv_tail
