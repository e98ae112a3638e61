/*
 * Exposes the eight views of the choose-members layout as typed properties on Activity and
 * Fragment. Each view has one private accessor on AndroidExtensionsBase that calls
 * findViewByIdCached with the R_2 id and the expected class. It also has two internal accessors
 * that cast the Activity or Fragment to AndroidExtensionsBase and delegate to that private
 * accessor. So each view's id and type are written once, and both host forms reach the same call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_choose_members

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.tablayout.MemberChooseTabLayout

/**
 * Both host forms below rely on this accessor, so a change to this view's layout id or type is
 * made here only.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout
  get() = findViewByIdCached(this, R_2.id.rootView, LinearLayout::class.java)

/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException the first time the property is read, so the host class must implement
 * it.
 */
internal inline val Activity.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * The same precondition holds for Fragment: the fragment object itself, not its activity, must
 * implement AndroidExtensionsBase.
 */
internal inline val Fragment.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.tvCancel: TextView
  get() = findViewByIdCached(this, R_2.id.tvCancel, TextView::class.java)

internal inline val Activity.tvCancel: TextView
  get() = (this as AndroidExtensionsBase).tvCancel

internal inline val Fragment.tvCancel: TextView
  get() = (this as AndroidExtensionsBase).tvCancel

private inline val AndroidExtensionsBase.title: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.title, FakeBoldTextView::class.java)

internal inline val Activity.title: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).title

internal inline val Fragment.title: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.tvFinish: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tvFinish, FilletTextView::class.java)

internal inline val Activity.tvFinish: FilletTextView
  get() = (this as AndroidExtensionsBase).tvFinish

internal inline val Fragment.tvFinish: FilletTextView
  get() = (this as AndroidExtensionsBase).tvFinish

private inline val AndroidExtensionsBase.tabLayout: MemberChooseTabLayout
  get() = findViewByIdCached(this, R_2.id.tabLayout, MemberChooseTabLayout::class.java)

internal inline val Activity.tabLayout: MemberChooseTabLayout
  get() = (this as AndroidExtensionsBase).tabLayout

internal inline val Fragment.tabLayout: MemberChooseTabLayout
  get() = (this as AndroidExtensionsBase).tabLayout

private inline val AndroidExtensionsBase.llSearch: LinearLayout
  get() = findViewByIdCached(this, R_2.id.llSearch, LinearLayout::class.java)

internal inline val Activity.llSearch: LinearLayout
  get() = (this as AndroidExtensionsBase).llSearch

internal inline val Fragment.llSearch: LinearLayout
  get() = (this as AndroidExtensionsBase).llSearch

/**
 * Unlike the camel-case names of the other views, this property keeps the underscore form of its
 * id et_search, so callers must use that exact name.
 */
private inline val AndroidExtensionsBase.et_search: CleanableEditText
  get() = findViewByIdCached(this, R_2.id.et_search, CleanableEditText::class.java)

internal inline val Activity.et_search: CleanableEditText
  get() = (this as AndroidExtensionsBase).et_search

internal inline val Fragment.et_search: CleanableEditText
  get() = (this as AndroidExtensionsBase).et_search

private inline val AndroidExtensionsBase.viewpager: ViewPager
  get() = findViewByIdCached(this, R_2.id.viewpager, ViewPager::class.java)

internal inline val Activity.viewpager: ViewPager
  get() = (this as AndroidExtensionsBase).viewpager

internal inline val Fragment.viewpager: ViewPager
  get() = (this as AndroidExtensionsBase).viewpager
