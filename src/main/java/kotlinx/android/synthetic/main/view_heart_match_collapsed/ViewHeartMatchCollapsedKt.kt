/*
 * Exposes nine views of one layout to both Activity and Fragment code through extension
 * properties. For each view, a private property on AndroidExtensionsBase calls findViewByIdCached
 * with the receiver, a view id and the widget class. The public Activity and Fragment properties
 * cast their receiver to AndroidExtensionsBase and read that private property. As a result, the
 * lookup for each id is written only once and is shared by both receiver types.
 */
package kotlinx.android.synthetic.main.view_heart_match_collapsed

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

/**
 * This property is private, so only the Activity and Fragment wrappers below reach it. It passes
 * the receiver as the first argument, and the view id and class select the result.
 */
private val AndroidExtensionsBase.vExpandIndicator: ImageView
    get() = findViewByIdCached(this, 2131367621, ImageView::class.java);

/**
 * The as-cast throws ClassCastException on the first read if the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.vExpandIndicator: ImageView
    get() = (this as AndroidExtensionsBase).vExpandIndicator;

/**
 * The same cast rule applies here: the Fragment's class has to implement AndroidExtensionsBase.
 */
public val Fragment.vExpandIndicator: ImageView
    get() = (this as AndroidExtensionsBase).vExpandIndicator;

/**
 * Every trio follows this shape, so adding a view means adding the private lookup and both public
 * wrappers.
 */
private val AndroidExtensionsBase.ivBackground: ImageView
    get() = findViewByIdCached(this, 2131363637, ImageView::class.java);

public val Activity.ivBackground: ImageView
    get() = (this as AndroidExtensionsBase).ivBackground;

public val Fragment.ivBackground: ImageView
    get() = (this as AndroidExtensionsBase).ivBackground;

private val AndroidExtensionsBase.flPagContainer: FrameLayout
    get() = findViewByIdCached(this, 2131363159, FrameLayout::class.java);

public val Activity.flPagContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).flPagContainer;

public val Fragment.flPagContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).flPagContainer;

private val AndroidExtensionsBase.llTitleArea: LinearLayout
    get() = findViewByIdCached(this, 2131364906, LinearLayout::class.java);

public val Activity.llTitleArea: LinearLayout
    get() = (this as AndroidExtensionsBase).llTitleArea;

public val Fragment.llTitleArea: LinearLayout
    get() = (this as AndroidExtensionsBase).llTitleArea;

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, 2131366615, TextView::class.java);

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle;

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle;

private val AndroidExtensionsBase.tvSubtitle: TextView
    get() = findViewByIdCached(this, 2131366584, TextView::class.java);

public val Activity.tvSubtitle: TextView
    get() = (this as AndroidExtensionsBase).tvSubtitle;

public val Fragment.tvSubtitle: TextView
    get() = (this as AndroidExtensionsBase).tvSubtitle;

private val AndroidExtensionsBase.llRightArea: LinearLayout
    get() = findViewByIdCached(this, 2131364881, LinearLayout::class.java);

public val Activity.llRightArea: LinearLayout
    get() = (this as AndroidExtensionsBase).llRightArea;

public val Fragment.llRightArea: LinearLayout
    get() = (this as AndroidExtensionsBase).llRightArea;

private val AndroidExtensionsBase.tvLeftCount: TextView
    get() = findViewByIdCached(this, 2131366337, TextView::class.java);

public val Activity.tvLeftCount: TextView
    get() = (this as AndroidExtensionsBase).tvLeftCount;

public val Fragment.tvLeftCount: TextView
    get() = (this as AndroidExtensionsBase).tvLeftCount;

private val AndroidExtensionsBase.ivArrow: ImageView
    get() = findViewByIdCached(this, 2131363614, ImageView::class.java);

/**
 * Like every id in this file, this one is given inline and is repeated nowhere else.
 */
public val Activity.ivArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivArrow;

public val Fragment.ivArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivArrow;
