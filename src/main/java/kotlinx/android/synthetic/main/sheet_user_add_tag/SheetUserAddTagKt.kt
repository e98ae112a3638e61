/*
 * Lets an Activity or Fragment reach ten views of the add-tag sheet by name, each typed as its
 * widget class. For every view, a private inline property on AndroidExtensionsBase does the lookup
 * through findViewByIdCached with a fixed integer id and class. Two public properties, one for
 * Activity and one for Fragment, cast their receiver to AndroidExtensionsBase and read that
 * private property. The ids match the View-based accessors in the view package, so an id changed
 * in one file must be changed in the other.
 */
package kotlinx.android.synthetic.main.sheet_user_add_tag

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator

/**
 * Being private and inline, this getter is expanded into the two public getters below, so each id
 * is written once per view here while both receiver kinds share it.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, 2131362706, View::class.java)

/**
 * The as cast succeeds only when the Activity implements AndroidExtensionsBase; otherwise reading
 * this property throws ClassCastException.
 */
public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Fragments follow the same rule as Activities: the cast requires AndroidExtensionsBase.
 */
public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    get() = findViewByIdCached(this, 2131364723, FilletLinearLayout::class.java)

public val Activity.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * tv_sheet_title and tv_select_empty are both returned as FakeBoldTextView, each under its own id.
 */
private inline val AndroidExtensionsBase.tv_sheet_title: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367348, FakeBoldTextView::class.java)

public val Activity.tv_sheet_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_sheet_title

public val Fragment.tv_sheet_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_sheet_title

private inline val AndroidExtensionsBase.iv_sheet_close: ImageView
    get() = findViewByIdCached(this, 2131364518, ImageView::class.java)

public val Activity.iv_sheet_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_sheet_close

public val Fragment.iv_sheet_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_sheet_close

private inline val AndroidExtensionsBase.ll_privilege_title: LinearLayout
    get() = findViewByIdCached(this, 2131365019, LinearLayout::class.java)

public val Activity.ll_privilege_title: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_privilege_title

public val Fragment.ll_privilege_title: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_privilege_title

private inline val AndroidExtensionsBase.tv_select_empty: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367301, FakeBoldTextView::class.java)

public val Activity.tv_select_empty: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_select_empty

public val Fragment.tv_select_empty: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_select_empty

private inline val AndroidExtensionsBase.rvSelectTagList: RecyclerView
    get() = findViewByIdCached(this, 2131365728, RecyclerView::class.java)

public val Activity.rvSelectTagList: RecyclerView
    get() = (this as AndroidExtensionsBase).rvSelectTagList

public val Fragment.rvSelectTagList: RecyclerView
    get() = (this as AndroidExtensionsBase).rvSelectTagList

private inline val AndroidExtensionsBase.indicator: MagicIndicator
    get() = findViewByIdCached(this, 2131363524, MagicIndicator::class.java)

public val Activity.indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).indicator

public val Fragment.indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).indicator

/**
 * ViewPager2 here and MagicIndicator above are looked up separately, and nothing in this file
 * links them.
 */
private inline val AndroidExtensionsBase.viewpager: ViewPager2
    get() = findViewByIdCached(this, 2131367811, ViewPager2::class.java)

public val Activity.viewpager: ViewPager2
    get() = (this as AndroidExtensionsBase).viewpager

public val Fragment.viewpager: ViewPager2
    get() = (this as AndroidExtensionsBase).viewpager

private inline val AndroidExtensionsBase.tv_sheet_confirm: FilletTextView
    get() = findViewByIdCached(this, 2131367346, FilletTextView::class.java)

public val Activity.tv_sheet_confirm: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sheet_confirm

/**
 * The last pair follows the same pattern, so adding a view means adding one private property and
 * both public wrappers.
 */
public val Fragment.tv_sheet_confirm: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sheet_confirm
