/*
 * Gives Activities and Fragments typed access to the views of the pair bond dissolve sheet. Each
 * public Activity or Fragment property casts its receiver to AndroidExtensionsBase and forwards to
 * a file-private property of the same name. That private property resolves the view by resource id
 * through findViewByIdCached. Both receiver kinds share those private getters, so a change to how
 * a view is looked up is made in one place per view.
 */
package kotlinx.android.synthetic.main.wf_sheet_pair_bond_dissolve

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such Activities can use these properties.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val Activity.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Activity.pair_bond_display_setting_action: TextView
    get() = (this as AndroidExtensionsBase).pair_bond_display_setting_action

val Activity.pair_bond_dissolve_action: TextView
    get() = (this as AndroidExtensionsBase).pair_bond_dissolve_action

val Activity.pair_bond_dissolve_cancel: TextView
    get() = (this as AndroidExtensionsBase).pair_bond_dissolve_cancel

/**
 * The same rule holds here: the Fragment itself, not its host Activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val Fragment.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.pair_bond_display_setting_action: TextView
    get() = (this as AndroidExtensionsBase).pair_bond_display_setting_action

val Fragment.pair_bond_dissolve_action: TextView
    get() = (this as AndroidExtensionsBase).pair_bond_dissolve_action

val Fragment.pair_bond_dissolve_cancel: TextView
    get() = (this as AndroidExtensionsBase).pair_bond_dissolve_cancel

/**
 * Private to this file, so other files reach these views only through the Activity or Fragment
 * properties above or the View properties in the view package.
 */
private val AndroidExtensionsBase.dim_view: View
    inline get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

private val AndroidExtensionsBase.layout_sheet_dialog: LinearLayout
    inline get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

private val AndroidExtensionsBase.pair_bond_display_setting_action: TextView
    inline get() = findViewByIdCached(this, R_2.id.pair_bond_display_setting_action, TextView::class.java)

private val AndroidExtensionsBase.pair_bond_dissolve_action: TextView
    inline get() = findViewByIdCached(this, R_2.id.pair_bond_dissolve_action, TextView::class.java)

private val AndroidExtensionsBase.pair_bond_dissolve_cancel: TextView
    inline get() = findViewByIdCached(this, R_2.id.pair_bond_dissolve_cancel, TextView::class.java)
