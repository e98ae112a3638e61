/*
 * Gives an Activity or Fragment typed access to four views of the other login options sheet: a dim
 * view, the sheet container, its title and its RecyclerView. Each view pairs one private inline
 * AndroidExtensionsBase getter, which calls findViewByIdCached, with two public getters. These
 * cast their receiver to AndroidExtensionsBase and delegate to it, so both host kinds resolve the
 * same id the same way.
 */
package kotlinx.android.synthetic.main.sheet_other_login_options

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * This has the same name and id as the aristocracy sheet's dim_view, so only the package imported
 * at the call site tells the two apart.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Typed FilletConstraintLayout here, so code written against the FilletLinearLayout
 * layout_sheet_dialog must import the other package instead.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog:
        FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tvOtherLoginSheetTitle:
        AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvOtherLoginSheetTitle, AppCompatTextView::class.java)

public val Activity.tvOtherLoginSheetTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvOtherLoginSheetTitle

public val Fragment.tvOtherLoginSheetTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvOtherLoginSheetTitle

private inline val AndroidExtensionsBase.rvOtherLoginSheet:
        RecyclerView
    get() = findViewByIdCached(this, R.id.rvOtherLoginSheet, RecyclerView::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase fails only when this property is read,
 * with a ClassCastException from the cast.
 */
public val Activity.rvOtherLoginSheet: RecyclerView
    get() = (this as AndroidExtensionsBase).rvOtherLoginSheet

public val Fragment.rvOtherLoginSheet: RecyclerView
    get() = (this as AndroidExtensionsBase).rvOtherLoginSheet
