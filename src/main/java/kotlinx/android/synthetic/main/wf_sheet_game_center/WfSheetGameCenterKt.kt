/*
 * Gives Activities and Fragments that show the game center sheet direct properties for its views,
 * from the dim layer and title down to the games list, state text and bottom fade. Each view has
 * three declarations. A private inline getter on AndroidExtensionsBase calls findViewByIdCached
 * with the R_2 id and class, and public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to it. The receiver must therefore implement
 * AndroidExtensionsBase. Because the cast is an unchecked as, any other Activity or Fragment
 * throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.wf_sheet_game_center

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this getter is hidden outside the file and its body is copied into the
 * two public getters below, so findViewByIdCached is the one lookup path for both receiver kinds.
 */
private inline val AndroidExtensionsBase.dim_view: View
	get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

val Activity.dim_view: View
	get() = (this as AndroidExtensionsBase).dim_view

val Fragment.dim_view: View
	get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.view_navigation_bar_background: View
	get() = findViewByIdCached(this, R_2.id.view_navigation_bar_background, View::class.java)

val Activity.view_navigation_bar_background: View
	get() = (this as AndroidExtensionsBase).view_navigation_bar_background

val Fragment.view_navigation_bar_background: View
	get() = (this as AndroidExtensionsBase).view_navigation_bar_background

/**
 * Typed as ConstraintLayout, whereas the entertainment order service sheet types the same id as
 * ScrollView, so the import must come from the package that matches the inflated layout.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
	get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val Activity.layout_sheet_dialog: ConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: ConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tv_title: TextView
	get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.game_mall_entry: LinearLayout
	get() = findViewByIdCached(this, R_2.id.game_mall_entry, LinearLayout::class.java)

val Activity.game_mall_entry: LinearLayout
	get() = (this as AndroidExtensionsBase).game_mall_entry

val Fragment.game_mall_entry: LinearLayout
	get() = (this as AndroidExtensionsBase).game_mall_entry

private inline val AndroidExtensionsBase.content_area: FrameLayout
	get() = findViewByIdCached(this, R_2.id.content_area, FrameLayout::class.java)

val Activity.content_area: FrameLayout
	get() = (this as AndroidExtensionsBase).content_area

val Fragment.content_area: FrameLayout
	get() = (this as AndroidExtensionsBase).content_area

private inline val AndroidExtensionsBase.rv_games: RecyclerView
	get() = findViewByIdCached(this, R_2.id.rv_games, RecyclerView::class.java)

val Activity.rv_games: RecyclerView
	get() = (this as AndroidExtensionsBase).rv_games

val Fragment.rv_games: RecyclerView
	get() = (this as AndroidExtensionsBase).rv_games

private inline val AndroidExtensionsBase.tv_state: TextView
	get() = findViewByIdCached(this, R_2.id.tv_state, TextView::class.java)

val Activity.tv_state: TextView
	get() = (this as AndroidExtensionsBase).tv_state

val Fragment.tv_state: TextView
	get() = (this as AndroidExtensionsBase).tv_state

/**
 * As with every pair here, the Fragment getter needs the Fragment itself, not its host Activity,
 * to implement AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.view_bottom_fade: View
	get() = findViewByIdCached(this, R_2.id.view_bottom_fade, View::class.java)

val Activity.view_bottom_fade: View
	get() = (this as AndroidExtensionsBase).view_bottom_fade

val Fragment.view_bottom_fade: View
	get() = (this as AndroidExtensionsBase).view_bottom_fade
