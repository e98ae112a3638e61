/*
 * Exposes the views of the visitors header layout as typed properties on Activity and Fragment.
 * Each view gets one private inline getter on AndroidExtensionsBase, which passes a fixed integer
 * id and the expected class to findViewByIdCached. It also gets two public getters that cast the
 * receiver to AndroidExtensionsBase and call that private getter. The ids match those used by the
 * View-based accessors in the view subpackage, so both sets reach the same views.
 */
package kotlinx.android.synthetic.main.xlvs_hy_my_visitors_header

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Because it is private and inline, this getter's body is copied into each public accessor below
 * rather than called as a shared function. The id and the class argument must stay paired with the
 * property type.
 */
private inline val AndroidExtensionsBase.fclTodayVisitors: FilletConstraintLayout
        get() = findViewByIdCached(this, 2131362884, FilletConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
public val Activity.fclTodayVisitors: FilletConstraintLayout
        get() = (this as AndroidExtensionsBase).fclTodayVisitors

/**
 * The same cast rule applies to any Fragment that is used as a receiver.
 */
public val Fragment.fclTodayVisitors: FilletConstraintLayout
        get() = (this as AndroidExtensionsBase).fclTodayVisitors

private inline val AndroidExtensionsBase.tvTodayTitle: FakeBoldTextView
        get() = findViewByIdCached(this, 2131366635, FakeBoldTextView::class.java)

public val Activity.tvTodayTitle: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tvTodayTitle

public val Fragment.tvTodayTitle: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tvTodayTitle

private inline val AndroidExtensionsBase.tvTodayCount: FakeBoldTextView
        get() = findViewByIdCached(this, 2131366633, FakeBoldTextView::class.java)

public val Activity.tvTodayCount: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tvTodayCount

public val Fragment.tvTodayCount: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tvTodayCount

/**
 * This is the only text view in this file typed as FilletTextView rather than FakeBoldTextView. If
 * the layout changes its class, change the class argument and the property type together.
 */
private inline val AndroidExtensionsBase.tvTodayNewCount: FilletTextView
        get() = findViewByIdCached(this, 2131366634, FilletTextView::class.java)

public val Activity.tvTodayNewCount: FilletTextView
        get() = (this as AndroidExtensionsBase).tvTodayNewCount

public val Fragment.tvTodayNewCount: FilletTextView
        get() = (this as AndroidExtensionsBase).tvTodayNewCount

/**
 * The total-side properties mirror the today-side ones, but there is no new-count view for the
 * total side.
 */
private inline val AndroidExtensionsBase.fclTotalVisitors: FilletConstraintLayout
        get() = findViewByIdCached(this, 2131362885, FilletConstraintLayout::class.java)

public val Activity.fclTotalVisitors: FilletConstraintLayout
        get() = (this as AndroidExtensionsBase).fclTotalVisitors

public val Fragment.fclTotalVisitors: FilletConstraintLayout
        get() = (this as AndroidExtensionsBase).fclTotalVisitors

private inline val AndroidExtensionsBase.tvTotalTitle: FakeBoldTextView
        get() = findViewByIdCached(this, 2131366638, FakeBoldTextView::class.java)

public val Activity.tvTotalTitle: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tvTotalTitle

public val Fragment.tvTotalTitle: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tvTotalTitle

private inline val AndroidExtensionsBase.tvTotalCount: FakeBoldTextView
        get() = findViewByIdCached(this, 2131366637, FakeBoldTextView::class.java)

public val Activity.tvTotalCount: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tvTotalCount

public val Fragment.tvTotalCount: FakeBoldTextView
        get() = (this as AndroidExtensionsBase).tvTotalCount
