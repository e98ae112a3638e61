/*
 * Exposes the leisure game card's child views as properties of an Activity or a Fragment. Each id
 * has one private inline getter on AndroidExtensionsBase, which calls findViewByIdCached with the
 * receiver, an R_2 id and the expected class. It also has two public getters that cast their
 * Activity or Fragment receiver to AndroidExtensionsBase and forward to that private getter. The
 * View-based properties with the same names are in the sibling view package.
 */
package kotlinx.android.synthetic.main.xlvs_item_leisure_game_card

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This getter is private and inline, so its body is copied into both public getters below and the
 * lookup call for each id is written only once.
 */
private inline val AndroidExtensionsBase.fl_icon_bg: FrameLayout
	get() = findViewByIdCached(this, R_2.id.fl_icon_bg, FrameLayout::class.java)

/**
 * The cast is unchecked and throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The Fragment getters behave the same way.
 */
public val Activity.fl_icon_bg: FrameLayout
	get() = (this as AndroidExtensionsBase).fl_icon_bg

public val Fragment.fl_icon_bg: FrameLayout
	get() = (this as AndroidExtensionsBase).fl_icon_bg

private inline val AndroidExtensionsBase.wiv_cover: FilletWebImageView
	get() = findViewByIdCached(this, R_2.id.wiv_cover, FilletWebImageView::class.java)

public val Activity.wiv_cover: FilletWebImageView
	get() = (this as AndroidExtensionsBase).wiv_cover

public val Fragment.wiv_cover: FilletWebImageView
	get() = (this as AndroidExtensionsBase).wiv_cover

private inline val AndroidExtensionsBase.tv_icon_label: TextView
	get() = findViewByIdCached(this, R_2.id.tv_icon_label, TextView::class.java)

public val Activity.tv_icon_label: TextView
	get() = (this as AndroidExtensionsBase).tv_icon_label

public val Fragment.tv_icon_label: TextView
	get() = (this as AndroidExtensionsBase).tv_icon_label

private inline val AndroidExtensionsBase.tv_game_label: TextView
	get() = findViewByIdCached(this, R_2.id.tv_game_label, TextView::class.java)

public val Activity.tv_game_label: TextView
	get() = (this as AndroidExtensionsBase).tv_game_label

public val Fragment.tv_game_label: TextView
	get() = (this as AndroidExtensionsBase).tv_game_label

private inline val AndroidExtensionsBase.tv_name: TextView
	get() = findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
	get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
	get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_desc: TextView
	get() = findViewByIdCached(this, R_2.id.tv_desc, TextView::class.java)

public val Activity.tv_desc: TextView
	get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_desc: TextView
	get() = (this as AndroidExtensionsBase).tv_desc
