/*
 * Gives Activity and Fragment typed access to the views of one layout. Each view has a private
 * inline extension on AndroidExtensionsBase that calls findViewByIdCached, passing this as both
 * receiver and first argument, along with a fixed integer id and the expected class. The public
 * Activity and Fragment properties cast their receiver to AndroidExtensionsBase and delegate to
 * that helper. Any reuse of earlier lookups depends only on findViewByIdCached. The ids for
 * rtContent, dim_view and layout_sheet_dialog are the same as those used by the View properties of
 * the annual entrance sheet.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_annual_user_unblock

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Because it is private and inline, this getter body is copied into the public Activity and
 * Fragment getters below and cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = this.findViewByIdCached(this, 2131365708, ConstraintLayout::class.java)

/**
 * The `as` cast is a precondition. If this Activity does not implement AndroidExtensionsBase,
 * reading the property throws ClassCastException; it never returns null.
 */
public val Activity.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * The same cast rule applies to the Fragment. The lookup runs on the fragment itself as
 * AndroidExtensionsBase, so the view must be reachable through that implementation.
 */
public val Fragment.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

private inline val AndroidExtensionsBase.dim_view: View
    get() = this.findViewByIdCached(this, 2131362706, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = this.findViewByIdCached(this, 2131364723, FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.ivIconAnnualUserUnblock: ImageView
    get() = this.findViewByIdCached(this, 2131363765, ImageView::class.java)

public val Activity.ivIconAnnualUserUnblock: ImageView
    get() = (this as AndroidExtensionsBase).ivIconAnnualUserUnblock

public val Fragment.ivIconAnnualUserUnblock: ImageView
    get() = (this as AndroidExtensionsBase).ivIconAnnualUserUnblock

/**
 * Declared as a plain TextView. In this layout, only tvAnnualUserUnblockBtn asks for
 * FilletTextView. If a view's class changes in the layout, the class argument here must change
 * with it.
 */
private inline val AndroidExtensionsBase.tvTitleAnnualUserUnblock: TextView
    get() = this.findViewByIdCached(this, 2131366623, TextView::class.java)

public val Activity.tvTitleAnnualUserUnblock: TextView
    get() = (this as AndroidExtensionsBase).tvTitleAnnualUserUnblock

public val Fragment.tvTitleAnnualUserUnblock: TextView
    get() = (this as AndroidExtensionsBase).tvTitleAnnualUserUnblock

private inline val AndroidExtensionsBase.tvDescAnnualUserUnblock: TextView
    get() = this.findViewByIdCached(this, 2131366240, TextView::class.java)

public val Activity.tvDescAnnualUserUnblock: TextView
    get() = (this as AndroidExtensionsBase).tvDescAnnualUserUnblock

public val Fragment.tvDescAnnualUserUnblock: TextView
    get() = (this as AndroidExtensionsBase).tvDescAnnualUserUnblock

private inline val AndroidExtensionsBase.tvLeftTitleAnnualUserUnblock: TextView
    get() = this.findViewByIdCached(this, 2131366342, TextView::class.java)

public val Activity.tvLeftTitleAnnualUserUnblock: TextView
    get() = (this as AndroidExtensionsBase).tvLeftTitleAnnualUserUnblock

public val Fragment.tvLeftTitleAnnualUserUnblock: TextView
    get() = (this as AndroidExtensionsBase).tvLeftTitleAnnualUserUnblock

/**
 * The remaining-count and total-count values are two separate views with their own ids. Updating
 * one leaves the other untouched.
 */
private inline val AndroidExtensionsBase.tvAnnualUserUnblockLeftTimes: TextView
    get() = this.findViewByIdCached(this, 2131366139, TextView::class.java)

public val Activity.tvAnnualUserUnblockLeftTimes: TextView
    get() = (this as AndroidExtensionsBase).tvAnnualUserUnblockLeftTimes

public val Fragment.tvAnnualUserUnblockLeftTimes: TextView
    get() = (this as AndroidExtensionsBase).tvAnnualUserUnblockLeftTimes

private inline val AndroidExtensionsBase.tvAnnualUserUnblockTotalTimes: TextView
    get() = this.findViewByIdCached(this, 2131366140, TextView::class.java)

public val Activity.tvAnnualUserUnblockTotalTimes: TextView
    get() = (this as AndroidExtensionsBase).tvAnnualUserUnblockTotalTimes

public val Fragment.tvAnnualUserUnblockTotalTimes: TextView
    get() = (this as AndroidExtensionsBase).tvAnnualUserUnblockTotalTimes

/**
 * Like every property here, the button's Activity and Fragment forms share this single helper, so
 * its id or class needs changing in one place only.
 */
private inline val AndroidExtensionsBase.tvAnnualUserUnblockBtn: FilletTextView
    get() = this.findViewByIdCached(this, 2131366138, FilletTextView::class.java)

public val Activity.tvAnnualUserUnblockBtn: FilletTextView
    get() = (this as AndroidExtensionsBase).tvAnnualUserUnblockBtn

public val Fragment.tvAnnualUserUnblockBtn: FilletTextView
    get() = (this as AndroidExtensionsBase).tvAnnualUserUnblockBtn
