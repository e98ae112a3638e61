/*
 * Gives Activity and Fragment six typed view properties. Each one pairs two public getters, which
 * cast the receiver to AndroidExtensionsBase, with a private inline getter that calls
 * findViewByIdCached with that view's fixed id and class. Because those private getters are
 * inline, their call is copied into both public getters. The ids equal those used by the View
 * extensions in the sibling .view package, so changes must be made in both places.
 */
@file:JvmName("XlvsViewTabMeAnnualRechargeItemKt")

package kotlinx.android.synthetic.main.xlvs_view_tab_me_annual_recharge_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Kotlin Synthetic Properties cache
 */
private inline val AndroidExtensionsBase.fccLayout: com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
    get() = findViewByIdCached(this, 2131362867, com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout::class.java)

/**
 * Throws ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
public val Activity.fccLayout: com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
    get() = (this as AndroidExtensionsBase).fccLayout

/**
 * The Fragment variant shares the private getter, so its id and class stay identical to the
 * Activity one.
 */
public val Fragment.fccLayout: com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
    get() = (this as AndroidExtensionsBase).fccLayout

/**
 * Kotlin Synthetic Properties cache
 */
private inline val AndroidExtensionsBase.ivPlayIcon: android.widget.ImageView
    get() = findViewByIdCached(this, 2131363875, android.widget.ImageView::class.java)

/**
 * The declared type and the class argument in the private getter must change together.
 */
public val Activity.ivPlayIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivPlayIcon

/**
 * This carries the same cast requirement as every Fragment getter here.
 */
public val Fragment.ivPlayIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivPlayIcon

/**
 * Kotlin Synthetic Properties cache
 */
private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this, 2131366615, android.widget.TextView::class.java)

/**
 * A same-named View extension exists in the .view package; the receiver type selects which
 * applies.
 */
public val Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * A Fragment not implementing AndroidExtensionsBase fails at the cast before any lookup.
 */
public val Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * Kotlin Synthetic Properties cache
 */
private inline val AndroidExtensionsBase.llStarts: android.widget.LinearLayout
    get() = findViewByIdCached(this, 2131364893, android.widget.LinearLayout::class.java)

/**
 * No value is stored here; every read goes through the cast and the private getter.
 */
public val Activity.llStarts: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llStarts

/**
 * This follows the same forwarding pattern as the Activity counterpart.
 */
public val Fragment.llStarts: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llStarts

/**
 * Kotlin Synthetic Properties cache
 */
private inline val AndroidExtensionsBase.tvSubtitle: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, 2131366584, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

/**
 * The result is typed as FilletTextView, matching the class passed to findViewByIdCached.
 */
public val Activity.tvSubtitle: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tvSubtitle

/**
 * Again, the cast to AndroidExtensionsBase runs before the lookup.
 */
public val Fragment.tvSubtitle: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tvSubtitle

/**
 * Kotlin Synthetic Properties cache
 */
private inline val AndroidExtensionsBase.ivRightIcon: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = findViewByIdCached(this, 2131363908, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

/**
 * The result is typed as FilletImageView, from the class passed to the private getter.
 */
public val Activity.ivRightIcon: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = (this as AndroidExtensionsBase).ivRightIcon

/**
 * This is the last Fragment getter, using the same id as the View ivRightIcon.
 */
public val Fragment.ivRightIcon: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = (this as AndroidExtensionsBase).ivRightIcon
