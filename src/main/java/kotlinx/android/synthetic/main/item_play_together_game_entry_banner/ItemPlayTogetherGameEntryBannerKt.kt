/*
 * Provides Activity and Fragment accessors for four views: an ImageView, two TextViews and a plain
 * View click area. Every public getter casts its receiver to AndroidExtensionsBase and forwards to
 * a private inline property. Because that property is inline, its lookup code is copied into each
 * caller, and all four accessors go through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_play_together_game_entry_banner

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ivMap: ImageView
	inline get() = this.findViewByIdCached(this, 2131363815, ImageView::class.java)

public val Activity.ivMap: ImageView
	get() = (this as AndroidExtensionsBase).ivMap

public val Fragment.ivMap: ImageView
	get() = (this as AndroidExtensionsBase).ivMap

private val AndroidExtensionsBase.tvTitle: TextView
	inline get() = this.findViewByIdCached(this, 2131366615, TextView::class.java)

public val Activity.tvTitle: TextView
	get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
	get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.tvSubTitle: TextView
	inline get() = this.findViewByIdCached(this, 2131366583, TextView::class.java)

public val Activity.tvSubTitle: TextView
	get() = (this as AndroidExtensionsBase).tvSubTitle

public val Fragment.tvSubTitle: TextView
	get() = (this as AndroidExtensionsBase).tvSubTitle

/**
 * Declared as plain View, so the lookup passes View::class.java and callers can use only View
 * methods.
 */
private val AndroidExtensionsBase.gameCenterClickArea: View
	inline get() = this.findViewByIdCached(this, 2131363333, View::class.java)

public val Activity.gameCenterClickArea: View
	get() = (this as AndroidExtensionsBase).gameCenterClickArea

public val Fragment.gameCenterClickArea: View
	get() = (this as AndroidExtensionsBase).gameCenterClickArea
