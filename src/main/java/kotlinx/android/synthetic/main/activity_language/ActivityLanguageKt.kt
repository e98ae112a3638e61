/*
 * Gives Activity and Fragment typed access to the views of one layout: the root LinearLayout, plus
 * a FrameLayout container and a paired ImageView for each language code. Each id is defined in
 * three layers. A private getter on AndroidExtensionsBase calls findViewByIdCached, and public
 * Activity and Fragment getters cast themselves to AndroidExtensionsBase and delegate to it.
 * Adding a view means adding all three, so that both kinds of host can see it.
 */
package kotlinx.android.synthetic.main.activity_language

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * This getter is private so callers cannot reach it directly; it is the one place where the id and
 * the view class are bound, and the inline getter passes the receiver as the first argument to
 * findViewByIdCached.
 */
private val AndroidExtensionsBase.`rootView`: LinearLayout
	inline get() = findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)


/**
 * The hard cast with as throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these properties work only on hosts that do.
 */
public val Activity.`rootView`: LinearLayout
	get() = (this as AndroidExtensionsBase).`rootView`


/**
 * The same cast rule as the Activity form applies to the Fragment; how a Fragment whose view is
 * not yet created is handled is left to findViewByIdCached.
 */
public val Fragment.`rootView`: LinearLayout
	get() = (this as AndroidExtensionsBase).`rootView`


/**
 * ll_zh pairs with iv_zh_select. Unlike the other image ids, this one carries a _select suffix, so
 * the pattern iv_<code> does not hold for it.
 */
private val AndroidExtensionsBase.`ll_zh`: FrameLayout
	inline get() = findViewByIdCached(this, R.id.ll_zh, FrameLayout::class.java)


public val Activity.`ll_zh`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_zh`


public val Fragment.`ll_zh`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_zh`


private val AndroidExtensionsBase.`iv_zh_select`: ImageView
	inline get() = findViewByIdCached(this, R.id.iv_zh_select, ImageView::class.java)


public val Activity.`iv_zh_select`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_zh_select`


public val Fragment.`iv_zh_select`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_zh_select`


private val AndroidExtensionsBase.`ll_zh_hant`: FrameLayout
	inline get() = findViewByIdCached(this, R.id.ll_zh_hant, FrameLayout::class.java)


public val Activity.`ll_zh_hant`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_zh_hant`


public val Fragment.`ll_zh_hant`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_zh_hant`


private val AndroidExtensionsBase.`iv_zh_hant`: ImageView
	inline get() = findViewByIdCached(this, R.id.iv_zh_hant, ImageView::class.java)


public val Activity.`iv_zh_hant`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_zh_hant`


public val Fragment.`iv_zh_hant`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_zh_hant`


private val AndroidExtensionsBase.`ll_en`: FrameLayout
	inline get() = findViewByIdCached(this, R.id.ll_en, FrameLayout::class.java)


public val Activity.`ll_en`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_en`


public val Fragment.`ll_en`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_en`


private val AndroidExtensionsBase.`iv_en`: ImageView
	inline get() = findViewByIdCached(this, R.id.iv_en, ImageView::class.java)


public val Activity.`iv_en`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_en`


public val Fragment.`iv_en`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_en`


private val AndroidExtensionsBase.`ll_ar`: FrameLayout
	inline get() = findViewByIdCached(this, R.id.ll_ar, FrameLayout::class.java)


public val Activity.`ll_ar`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_ar`


public val Fragment.`ll_ar`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_ar`


private val AndroidExtensionsBase.`iv_ar`: ImageView
	inline get() = findViewByIdCached(this, R.id.iv_ar, ImageView::class.java)


public val Activity.`iv_ar`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_ar`


public val Fragment.`iv_ar`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_ar`


private val AndroidExtensionsBase.`ll_kr`: FrameLayout
	inline get() = findViewByIdCached(this, R.id.ll_kr, FrameLayout::class.java)


public val Activity.`ll_kr`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_kr`


public val Fragment.`ll_kr`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_kr`


private val AndroidExtensionsBase.`iv_kr`: ImageView
	inline get() = findViewByIdCached(this, R.id.iv_kr, ImageView::class.java)


public val Activity.`iv_kr`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_kr`


public val Fragment.`iv_kr`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_kr`


private val AndroidExtensionsBase.`ll_vn`: FrameLayout
	inline get() = findViewByIdCached(this, R.id.ll_vn, FrameLayout::class.java)


public val Activity.`ll_vn`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_vn`


public val Fragment.`ll_vn`: FrameLayout
	get() = (this as AndroidExtensionsBase).`ll_vn`


private val AndroidExtensionsBase.`iv_vn`: ImageView
	inline get() = findViewByIdCached(this, R.id.iv_vn, ImageView::class.java)


public val Activity.`iv_vn`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_vn`


/**
 * This is the last pair of the set. With six codes (zh, zh_hant, en, ar, kr, vn) plus rootView,
 * the file defines 13 ids, each exposed through three properties.
 */
public val Fragment.`iv_vn`: ImageView
	get() = (this as AndroidExtensionsBase).`iv_vn`
