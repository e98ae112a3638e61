/*
 * Adds Activity and Fragment accessors for a payment TextView and an ImageView named tvRadioBtn.
 * Each goes through a private inline AndroidExtensionsBase property that calls findViewByIdCached
 * with a fixed id and class.
 */
package kotlinx.android.synthetic.main.item_payment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_payment: TextView
	inline get() = this.findViewByIdCached(this, 2131367184, TextView::class.java)

public val Activity.tv_payment: TextView
	get() = (this as AndroidExtensionsBase).tv_payment

/**
 * The Fragment receiver must also implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
public val Fragment.tv_payment: TextView
	get() = (this as AndroidExtensionsBase).tv_payment

private val AndroidExtensionsBase.tvRadioBtn: ImageView
	inline get() = this.findViewByIdCached(this, 2131366477, ImageView::class.java)

public val Activity.tvRadioBtn: ImageView
	get() = (this as AndroidExtensionsBase).tvRadioBtn

public val Fragment.tvRadioBtn: ImageView
	get() = (this as AndroidExtensionsBase).tvRadioBtn
