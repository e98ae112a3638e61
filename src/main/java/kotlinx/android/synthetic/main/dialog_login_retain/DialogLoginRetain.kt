/*
 * Gives Activity and Fragment receivers typed access to twelve views of the login retain layout:
 * containers, title, cancel, confirm and "or" texts, two dividers and the loginSocialFlow helper.
 * Every id follows the same two-step route. A public Activity or Fragment getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline getter. That getter calls
 * findViewByIdCached with the id and the expected class. The getters keep no state of their own,
 * and any reuse of earlier lookups lies inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_login_retain

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * Private and inline, so it is reached only through the Activity and Fragment getters below, and
 * its body is inlined at each of those two call sites.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.rtContent, ConstraintLayout::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase. The cast
 * runs on every property read, before the lookup.
 */
public val Activity.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * Same precondition for Fragment: the Fragment itself, not its host Activity, must implement
 * AndroidExtensionsBase.
 */
public val Fragment.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * Typed as plain View, so callers get View members such as visibility and click listeners without
 * a further cast.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached<View>(this, R.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The declared type and the class passed to the lookup are both FilletConstraintLayout. Changing
 * one without the other leaves a getter whose type and lookup class disagree.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached<FilletConstraintLayout>(this, R.id.layout_sheet_dialog,
        FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * rtContent and layoutContent both resolve to ConstraintLayout but are distinct ids, so each reads
 * its own view.
 */
private inline val AndroidExtensionsBase.layoutContent: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.layoutContent, ConstraintLayout::class.java)

public val Activity.layoutContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layoutContent

public val Fragment.layoutContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layoutContent

/**
 * This and the three text ids that follow all use AppCompatTextView, so callers can set text on
 * any of them without casting.
 */
private inline val AndroidExtensionsBase.tvRetainTitle: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tvRetainTitle, AppCompatTextView::class.java)

public val Activity.tvRetainTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvRetainTitle

public val Fragment.tvRetainTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvRetainTitle

/**
 * The LinearLayout type lets callers add, remove or reorder child views of layoutActionGroup
 * directly.
 */
private inline val AndroidExtensionsBase.layoutActionGroup: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.layoutActionGroup, LinearLayout::class.java)

public val Activity.layoutActionGroup: LinearLayout
    get() = (this as AndroidExtensionsBase).layoutActionGroup

public val Fragment.layoutActionGroup: LinearLayout
    get() = (this as AndroidExtensionsBase).layoutActionGroup

private inline val AndroidExtensionsBase.tvRetainCancel: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tvRetainCancel, AppCompatTextView::class.java)

public val Activity.tvRetainCancel: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvRetainCancel

public val Fragment.tvRetainCancel: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvRetainCancel

private inline val AndroidExtensionsBase.tvRetainConfirm: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tvRetainConfirm, AppCompatTextView::class.java)

public val Activity.tvRetainConfirm: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvRetainConfirm

public val Fragment.tvRetainConfirm: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvRetainConfirm

private inline val AndroidExtensionsBase.tvRetainOr: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.tvRetainOr, AppCompatTextView::class.java)

public val Activity.tvRetainOr: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvRetainOr

public val Fragment.tvRetainOr: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvRetainOr

/**
 * viewDividerLeft and viewDividerRight differ only in id, and each returns a plain View.
 */
private inline val AndroidExtensionsBase.viewDividerLeft: View
    get() = findViewByIdCached<View>(this, R.id.viewDividerLeft, View::class.java)

public val Activity.viewDividerLeft: View
    get() = (this as AndroidExtensionsBase).viewDividerLeft

public val Fragment.viewDividerLeft: View
    get() = (this as AndroidExtensionsBase).viewDividerLeft

private inline val AndroidExtensionsBase.viewDividerRight: View
    get() = findViewByIdCached<View>(this, R.id.viewDividerRight, View::class.java)

public val Activity.viewDividerRight: View
    get() = (this as AndroidExtensionsBase).viewDividerRight

public val Fragment.viewDividerRight: View
    get() = (this as AndroidExtensionsBase).viewDividerRight

/**
 * Flow is a ConstraintLayout helper, a virtual layout that positions the views it references.
 * Reading this property returns the helper, not those views.
 */
private inline val AndroidExtensionsBase.loginSocialFlow: Flow
    get() = findViewByIdCached<Flow>(this, R.id.loginSocialFlow, Flow::class.java)

public val Activity.loginSocialFlow: Flow
    get() = (this as AndroidExtensionsBase).loginSocialFlow

/**
 * As with every Fragment getter here, the cast and the lookup both run again on each read.
 */
public val Fragment.loginSocialFlow: Flow
    get() = (this as AndroidExtensionsBase).loginSocialFlow
