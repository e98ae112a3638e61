package kotlinx.android.synthetic.main.activity_edit_nick

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Shared lookup behind the Activity and Fragment accessors. Both reach it through an unchecked
 * cast, so a receiver that does not implement AndroidExtensionsBase throws ClassCastException
 * before any lookup. The class passed must match the view type declared for this id in the XML.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    inline get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

/**
 * Returns the view cached by [AndroidExtensionsBase.findViewByIdCached].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * Returns the view cached by [AndroidExtensionsBase.findViewByIdCached].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * Same cached lookup as titleView. The id and CleanableEditText type must stay in step with the
 * layout, or the result is the wrong view type.
 */
private val AndroidExtensionsBase.et_data: CleanableEditText
    inline get() = findViewByIdCached(this, R.id.et_data, CleanableEditText::class.java)

/**
 * Returns the view cached by [AndroidExtensionsBase.findViewByIdCached].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val Activity.et_data: CleanableEditText
    get() = (this as AndroidExtensionsBase).et_data

/**
 * Returns the view cached by [AndroidExtensionsBase.findViewByIdCached].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val Fragment.et_data: CleanableEditText
    get() = (this as AndroidExtensionsBase).et_data

/**
 * Same cached lookup, keyed by R.id.tv_annual_tips.
 */
private val AndroidExtensionsBase.tv_annual_tips: FilletTextView
    inline get() = findViewByIdCached(this, R.id.tv_annual_tips, FilletTextView::class.java)

/**
 * Returns the view cached by [AndroidExtensionsBase.findViewByIdCached].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val Activity.tv_annual_tips: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_annual_tips

/**
 * Returns the view cached by [AndroidExtensionsBase.findViewByIdCached].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val Fragment.tv_annual_tips: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_annual_tips

/**
 * Same cached lookup, keyed by R.id.tv_count.
 */
private val AndroidExtensionsBase.tv_count: TextView
    inline get() = findViewByIdCached(this, R.id.tv_count, TextView::class.java)

/**
 * Returns the view cached by [AndroidExtensionsBase.findViewByIdCached].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val Activity.tv_count: TextView
    get() = (this as AndroidExtensionsBase).tv_count

/**
 * Returns the view cached by [AndroidExtensionsBase.findViewByIdCached].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val Fragment.tv_count: TextView
    get() = (this as AndroidExtensionsBase).tv_count
