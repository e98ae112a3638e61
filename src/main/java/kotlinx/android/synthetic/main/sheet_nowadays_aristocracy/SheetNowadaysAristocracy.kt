/*
 * Gives an Activity or Fragment typed property access to five views of the nowadays aristocracy
 * sheet layout, each found by its R.id. Every view has one private inline getter on
 * AndroidExtensionsBase that passes the receiver, the id and the expected class to
 * findViewByIdCached. Two public getters, one for Activity and one for Fragment, cast their
 * receiver to AndroidExtensionsBase and delegate to that getter, so both host kinds share one
 * lookup path.
 */
package kotlinx.android.synthetic.main.sheet_nowadays_aristocracy

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Being private and inline, this findViewByIdCached call is copied into the Activity and Fragment
 * getters below and is never reachable from outside the file.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and nothing checks the type first.
 */
public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The same cast rule holds for the Fragment, which is itself handed to the lookup rather than its
 * root view.
 */
public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * This property is typed FilletLinearLayout, while the other login options package declares a
 * same-named property typed FilletConstraintLayout, so the imported package decides which type
 * callers get.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog:
        FilletLinearLayout
    get() = findViewByIdCached(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val Activity.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tv_aristocracy_returned_coins:
        FakeBoldTextView
    get() = findViewByIdCached(this, R.id.tv_aristocracy_returned_coins, FakeBoldTextView::class.java)

public val Activity.tv_aristocracy_returned_coins: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_aristocracy_returned_coins

public val Fragment.tv_aristocracy_returned_coins: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_aristocracy_returned_coins

private inline val AndroidExtensionsBase.iv_nowadays_select:
        ImageView
    get() = findViewByIdCached(this, R.id.iv_nowadays_select, ImageView::class.java)

public val Activity.iv_nowadays_select: ImageView
    get() = (this as AndroidExtensionsBase).iv_nowadays_select

public val Fragment.iv_nowadays_select: ImageView
    get() = (this as AndroidExtensionsBase).iv_nowadays_select

private inline val AndroidExtensionsBase.tv_nowadays_confirm:
        FilletLabelTextView
    get() = findViewByIdCached(this, R.id.tv_nowadays_confirm, FilletLabelTextView::class.java)

public val Activity.tv_nowadays_confirm: FilletLabelTextView
    get() = (this as AndroidExtensionsBase).tv_nowadays_confirm

public val Fragment.tv_nowadays_confirm: FilletLabelTextView
    get() = (this as AndroidExtensionsBase).tv_nowadays_confirm
