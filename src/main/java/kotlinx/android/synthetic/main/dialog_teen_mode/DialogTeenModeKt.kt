/*
 * Exposes the teen-mode dialog's views as extension properties on Activity and Fragment, each
 * mapping a layout id to its widget class. Every public getter casts its receiver to
 * AndroidExtensionsBase, then calls findViewByIdCached with that receiver as owner, the R.id
 * constant and the class. An Activity or Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException on first read. The private AndroidExtensionsBase variants make the
 * same call without the cast.
 */
package kotlinx.android.synthetic.main.dialog_teen_mode

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private val AndroidExtensionsBase.dim_view: View get() = findViewByIdCached(this,
    R.id.dim_view, android.view.View::class.java)

public val Activity.dim_view: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
    R.id.dim_view, android.view.View::class.java)

public val Fragment.dim_view: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
    R.id.dim_view, android.view.View::class.java)

private val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout get() =
    findViewByIdCached(this, R.id.layout_sheet_dialog,
    com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

/**
 * layout_sheet_dialog resolves to FilletLinearLayout here but to ConstraintLayout in the
 * notify-permission view file. Importing from the wrong package yields a differently typed
 * property for the same id.
 */
public val Activity.layout_sheet_dialog: FilletLinearLayout get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_sheet_dialog,
    com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

public val Fragment.layout_sheet_dialog: FilletLinearLayout get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_sheet_dialog,
    com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

private val AndroidExtensionsBase.tv_to_teen_mode: FakeBoldTextView get() =
    findViewByIdCached(this, R.id.tv_to_teen_mode,
    com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

/**
 * The declared class is passed to the lookup, so the result comes back typed as FakeBoldTextView
 * and callers need no cast of their own.
 */
public val Activity.tv_to_teen_mode: FakeBoldTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_to_teen_mode,
    com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val Fragment.tv_to_teen_mode: FakeBoldTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_to_teen_mode,
    com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

private val AndroidExtensionsBase.tv_understood: FilletTextView get() =
    findViewByIdCached(this, R.id.tv_understood,
    com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val Activity.tv_understood: FilletTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_understood,
    com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val Fragment.tv_understood: FilletTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_understood,
    com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
