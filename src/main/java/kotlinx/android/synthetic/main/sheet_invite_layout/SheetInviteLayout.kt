/*
 * Gives Activity and Fragment receivers typed access to the views of an invite sheet. For each
 * view, a private getter on AndroidExtensionsBase calls findViewByIdCached with an R.id value and
 * the expected class. Public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and delegate to that getter. The as cast is not checked at compile time,
 * so reading any public getter on an Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.sheet_invite_layout

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Kept private so callers reach the cached lookup only through the Activity or Fragment forms.
 * Here layout_sheet_dialog is typed LinearLayout, while the ring sheet package types a view of the
 * same name as ConstraintLayout.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private val AndroidExtensionsBase.layout_sheet_dialog: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_sheet_dialog, LinearLayout::class.java)

public val Activity.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

private val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

public val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

public val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

private val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)

public val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

public val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm
