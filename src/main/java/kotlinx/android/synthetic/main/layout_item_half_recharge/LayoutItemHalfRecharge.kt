/*
 * Gives activities and fragments direct properties for the five views of a half recharge list
 * item, each resolved by id through AndroidExtensionsBase.findViewByIdCached. Each view has three
 * getters: a private one on AndroidExtensionsBase itself, and public ones on Activity and
 * Fragment. The public ones first cast the receiver to AndroidExtensionsBase, then make the same
 * call with the receiver as the owner. The compiler does not check that cast, so reading one of
 * these from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_item_half_recharge

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Passes itself as both the receiver and the owner argument, the same pair the public getters
 * build after their cast.
 */
private val AndroidExtensionsBase.ivCoin: ImageView
    get() = findViewByIdCached(this, R.id.ivCoin, ImageView::class.java)

/**
 * The as cast runs on every read, before any lookup happens.
 */
public val Activity.ivCoin: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCoin, ImageView::class.java)

public val Fragment.ivCoin: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivCoin, ImageView::class.java)

private val AndroidExtensionsBase.tvCoinCount: TextView
    get() = findViewByIdCached(this, R.id.tvCoinCount, TextView::class.java)

public val Activity.tvCoinCount: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCoinCount, TextView::class.java)

public val Fragment.tvCoinCount: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCoinCount, TextView::class.java)

private val AndroidExtensionsBase.tvPackCoinHint: TextView
    get() = findViewByIdCached(this, R.id.tvPackCoinHint, TextView::class.java)

public val Activity.tvPackCoinHint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPackCoinHint, TextView::class.java)

public val Fragment.tvPackCoinHint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPackCoinHint, TextView::class.java)

private val AndroidExtensionsBase.tvMoney: TextView
    get() = findViewByIdCached(this, R.id.tvMoney, TextView::class.java)

public val Activity.tvMoney: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMoney, TextView::class.java)

public val Fragment.tvMoney: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMoney, TextView::class.java)

private val AndroidExtensionsBase.tv_right_top_subscript: TextView
    get() = findViewByIdCached(this, R.id.tv_right_top_subscript, TextView::class.java)

public val Activity.tv_right_top_subscript: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_right_top_subscript, TextView::class.java)

public val Fragment.tv_right_top_subscript: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_right_top_subscript, TextView::class.java)
