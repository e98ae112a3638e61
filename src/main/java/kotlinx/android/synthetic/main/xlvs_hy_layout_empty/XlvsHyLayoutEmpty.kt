/*
 * Gives Activity and Fragment typed properties for nine views whose ids come from the base R_2
 * class. Each view has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, the id and the class matching the property type. Each view
 * also has public Activity and Fragment properties that cast their receiver to
 * AndroidExtensionsBase and return that getter's result. A host that does not implement
 * AndroidExtensionsBase gets a ClassCastException from any of them before any lookup runs.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_empty

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The imported R_2 is the base one for the whole file, so every id here, starting with
 * nestedScroll, must be declared in that class.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.nestedScroll: NestedScrollView
    get() = findViewByIdCached(this, R_2.id.nestedScroll, NestedScrollView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.nestedScroll: NestedScrollView
    get() = (this as AndroidExtensionsBase).nestedScroll

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.nestedScroll: NestedScrollView
    get() = (this as AndroidExtensionsBase).nestedScroll

/**
 * Both ll_empty and ll_error are requested as LinearLayout, and the class argument here must stay
 * in step with the declared type.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.ll_empty: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_empty, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.ll_empty: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_empty

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.ll_empty: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_empty

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.iv_empty: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_empty, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.iv_empty: ImageView
    get() = (this as AndroidExtensionsBase).iv_empty

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.iv_empty: ImageView
    get() = (this as AndroidExtensionsBase).iv_empty

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_text: TextView
    get() = findViewByIdCached(this, R_2.id.tv_text, TextView::class.java)

/**
 * For example, activity.tv_text casts activity to AndroidExtensionsBase, runs the inlined
 * findViewByIdCached(activity, R_2.id.tv_text, TextView::class.java), and returns that TextView.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.tv_text: TextView
    get() = (this as AndroidExtensionsBase).tv_text

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.tv_text: TextView
    get() = (this as AndroidExtensionsBase).tv_text

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.ll_error: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_error, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.ll_error: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_error

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.ll_error: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_error

/**
 * This getter follows the same ImageView pattern as iv_empty, and only the id differs, so swapping
 * the two ids would hand each caller the other image.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.iv_error: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_error, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.iv_error: ImageView
    get() = (this as AndroidExtensionsBase).iv_error

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.iv_error: ImageView
    get() = (this as AndroidExtensionsBase).iv_error

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_error: TextView
    get() = findViewByIdCached(this, R_2.id.tv_error, TextView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.tv_error: TextView
    get() = (this as AndroidExtensionsBase).tv_error

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.tv_error: TextView
    get() = (this as AndroidExtensionsBase).tv_error

/**
 * tv_refresh is requested as FilletTextView rather than TextView, so callers get that subclass's
 * API, and the class argument has to change along with the declared type.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_refresh: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_refresh, FilletTextView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.tv_refresh: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_refresh

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.tv_refresh: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_refresh

/**
 * This is the only ProgressBar lookup in the file, and its Activity and Fragment forms below
 * follow the same cast-then-delegate path.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.loadingProgressBar: ProgressBar
    get() = findViewByIdCached(this, R_2.id.loadingProgressBar, ProgressBar::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.loadingProgressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).loadingProgressBar

/**
 * In the Fragment form, the Fragment itself, not its activity, is cast and passed as the receiver,
 * so the Fragment must implement AndroidExtensionsBase.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.loadingProgressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).loadingProgressBar
