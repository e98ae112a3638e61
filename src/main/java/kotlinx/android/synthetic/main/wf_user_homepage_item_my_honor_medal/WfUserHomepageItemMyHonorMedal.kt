/*
 * Exposes nine views of the honor-medal item layout, from myHonorMedal through view_padding_end,
 * as properties on Activity and Fragment, keyed by R_2 ids. Every view follows one pattern: a
 * private inline getter pairs the id with the expected class for findViewByIdCached, and the
 * Activity and Fragment forms cast their receiver to AndroidExtensionsBase before calling it. A
 * receiver of any other type fails with ClassCastException. Because no property has a backing
 * field, every read goes back through the lookup.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_item_my_honor_medal

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.myHonorMedal: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.myHonorMedal, ConstraintLayout::class.java)

public val Activity.myHonorMedal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).myHonorMedal

public val Fragment.myHonorMedal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).myHonorMedal

/**
 * A second ConstraintLayout, looked up by its own id separately from myHonorMedal.
 */
private inline val AndroidExtensionsBase.clItemWfHonor: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clItemWfHonor, ConstraintLayout::class.java)

public val Activity.clItemWfHonor: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clItemWfHonor

public val Fragment.clItemWfHonor: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clItemWfHonor

private inline val AndroidExtensionsBase.llTitle: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llTitle, LinearLayout::class.java)

public val Activity.llTitle: LinearLayout
    get() = (this as AndroidExtensionsBase).llTitle

public val Fragment.llTitle: LinearLayout
    get() = (this as AndroidExtensionsBase).llTitle

/**
 * tvTitle and tvDesc are both TextView lookups that differ only in id, so swapping the ids would
 * swap which text each property returns with no type error.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

private inline val AndroidExtensionsBase.ivHonorImage: FilletImageView
    get() = findViewByIdCached(this, R_2.id.ivHonorImage, FilletImageView::class.java)

public val Activity.ivHonorImage: FilletImageView
    get() = (this as AndroidExtensionsBase).ivHonorImage

public val Fragment.ivHonorImage: FilletImageView
    get() = (this as AndroidExtensionsBase).ivHonorImage

/**
 * Shares ivHonorImage's type but has its own id, so the two properties return separate lookups.
 */
private inline val AndroidExtensionsBase.ivHonorImage2: FilletImageView
    get() = findViewByIdCached(this, R_2.id.ivHonorImage2, FilletImageView::class.java)

public val Activity.ivHonorImage2: FilletImageView
    get() = (this as AndroidExtensionsBase).ivHonorImage2

public val Fragment.ivHonorImage2: FilletImageView
    get() = (this as AndroidExtensionsBase).ivHonorImage2

private inline val AndroidExtensionsBase.tvNewTag: TextView
    get() = findViewByIdCached(this, R_2.id.tvNewTag, TextView::class.java)

public val Activity.tvNewTag: TextView
    get() = (this as AndroidExtensionsBase).tvNewTag

public val Fragment.tvNewTag: TextView
    get() = (this as AndroidExtensionsBase).tvNewTag

/**
 * Typed only as View, so callers reach just the base View members unless they cast.
 */
private inline val AndroidExtensionsBase.view_padding_end: View
    get() = findViewByIdCached(this, R_2.id.view_padding_end, View::class.java)

public val Activity.view_padding_end: View
    get() = (this as AndroidExtensionsBase).view_padding_end

public val Fragment.view_padding_end: View
    get() = (this as AndroidExtensionsBase).view_padding_end
