/*
 * Maps the privacy-policy dialog's view ids to typed widgets as extension properties on Activity
 * and Fragment, with private AndroidExtensionsBase variants alongside. Each public getter casts
 * its receiver to AndroidExtensionsBase, then calls findViewByIdCached with the receiver as owner,
 * the R.id constant and the expected class. Receivers that do not implement that interface throw
 * ClassCastException. Getters have no backing field, so the call repeats on every read.
 */
package kotlinx.android.synthetic.main.dialog_user_privacy_policy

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

public val Activity.layout_sheet_dialog: FilletLinearLayout get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_sheet_dialog,
    com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

public val Fragment.layout_sheet_dialog: FilletLinearLayout get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_sheet_dialog,
    com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

/**
 * tv_desc is FakeBoldTextView here but a plain TextView in the notify-permission view file. The
 * imported package fixes the type a caller sees for the same id.
 */
private val AndroidExtensionsBase.tv_desc: FakeBoldTextView get() = findViewByIdCached(this,
    R.id.tv_desc, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val Activity.tv_desc: FakeBoldTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc,
    com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val Fragment.tv_desc: FakeBoldTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc,
    com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

private val AndroidExtensionsBase.tv_not_agree: FakeBoldTextView get() =
    findViewByIdCached(this, R.id.tv_not_agree,
    com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val Activity.tv_not_agree: FakeBoldTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_not_agree,
    com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val Fragment.tv_not_agree: FakeBoldTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_not_agree,
    com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

private val AndroidExtensionsBase.viewGap: View get() = findViewByIdCached(this, R.id.viewGap,
    android.view.View::class.java)

/**
 * As with the other Activity getters, the cast runs on every read. A receiver of the wrong type
 * therefore fails when the property is accessed, not at compile time.
 */
public val Activity.viewGap: View get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewGap,
    android.view.View::class.java)

public val Fragment.viewGap: View get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewGap,
    android.view.View::class.java)

/**
 * tv_agree is FilletTextView here but TextView in the notify-permission view file. Both use
 * R.id.tv_agree, so the imported package decides the returned class.
 */
private val AndroidExtensionsBase.tv_agree: FilletTextView get() =
    findViewByIdCached(this, R.id.tv_agree, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val Activity.tv_agree: FilletTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_agree,
    com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

/**
 * Fragment variants pass the Fragment itself as the owner argument, so the same helper serves both
 * kinds of receiver.
 */
public val Fragment.tv_agree: FilletTextView get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_agree,
    com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
