/*
 * Gives Activities and Fragments typed access to the close friend upgrade sheet's views: its dim
 * view and container, plus the title, description, count, action and price views. Activity and
 * Fragment properties cast the receiver to AndroidExtensionsBase and forward to file-private
 * getters. Those getters look each view up by resource id through findViewByIdCached. Names such
 * as dim_view and layout_sheet_dialog repeat those in the dissolve sheet file but live in a
 * separate package, so importing both packages into one file makes those names ambiguous.
 */
package kotlinx.android.synthetic.main.wf_sheet_pair_close_friend_upgrade

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException on
 * access.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val Activity.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Activity.upgrade_stone_title: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_title

val Activity.upgrade_stone_description: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_description

val Activity.upgrade_stone_count: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_count

val Activity.upgrade_stone_action: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_action

/**
 * The price is split into a LinearLayout and a separate TextView with distinct ids, and each is
 * looked up on its own.
 */
val Activity.upgrade_stone_price: LinearLayout
    get() = (this as AndroidExtensionsBase).upgrade_stone_price

val Activity.upgrade_stone_price_text: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_price_text

/**
 * Fragment getters mirror the Activity ones one for one, so a view added above needs a matching
 * Fragment property and private getter.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val Fragment.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.upgrade_stone_title: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_title

val Fragment.upgrade_stone_description: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_description

val Fragment.upgrade_stone_count: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_count

val Fragment.upgrade_stone_action: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_action

val Fragment.upgrade_stone_price: LinearLayout
    get() = (this as AndroidExtensionsBase).upgrade_stone_price

val Fragment.upgrade_stone_price_text: TextView
    get() = (this as AndroidExtensionsBase).upgrade_stone_price_text

/**
 * Shared by the Activity and Fragment properties, and the class argument of each getter matches
 * its declared type.
 */
private val AndroidExtensionsBase.dim_view: View
    inline get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

private val AndroidExtensionsBase.layout_sheet_dialog: LinearLayout
    inline get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

private val AndroidExtensionsBase.upgrade_stone_title: TextView
    inline get() = findViewByIdCached(this, R_2.id.upgrade_stone_title, TextView::class.java)

private val AndroidExtensionsBase.upgrade_stone_description: TextView
    inline get() = findViewByIdCached(this, R_2.id.upgrade_stone_description, TextView::class.java)

private val AndroidExtensionsBase.upgrade_stone_count: TextView
    inline get() = findViewByIdCached(this, R_2.id.upgrade_stone_count, TextView::class.java)

private val AndroidExtensionsBase.upgrade_stone_action: TextView
    inline get() = findViewByIdCached(this, R_2.id.upgrade_stone_action, TextView::class.java)

private val AndroidExtensionsBase.upgrade_stone_price: LinearLayout
    inline get() = findViewByIdCached(this, R_2.id.upgrade_stone_price, LinearLayout::class.java)

private val AndroidExtensionsBase.upgrade_stone_price_text: TextView
    inline get() = findViewByIdCached(this, R_2.id.upgrade_stone_price_text, TextView::class.java)
