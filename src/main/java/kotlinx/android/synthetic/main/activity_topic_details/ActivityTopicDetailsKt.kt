/*
 * Gives typed access to views found by R.id values from any Activity or Fragment. Each view has
 * three properties: a private inline one on AndroidExtensionsBase does the lookup, and a public
 * Activity one and a public Fragment one both forward to it. The lookup passes the receiver, the
 * id and the expected Java class to findViewByIdCached. The public properties cast their receiver
 * to AndroidExtensionsBase with `as`, which throws ClassCastException if the Activity or Fragment
 * does not implement it. This file keeps no state of its own, so any reuse of views between calls
 * depends only on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_topic_details

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.R
import com.google.android.material.appbar.AppBarLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Being private and inline, this getter is copied into the Activity and Fragment wrappers below
 * and cannot be reached outside the file. The class argument has to name the same type as the
 * property, here FrameLayout, because that is the type the caller receives.
 */
private inline val AndroidExtensionsBase.ll_header: FrameLayout
  get() = findViewByIdCached(this, R.id.ll_header, FrameLayout::class.java)

/**
 * This cast is the only link from a plain Activity to the lookup, so the Activity must implement
 * AndroidExtensionsBase. Kotlin's `as` throws at the moment of access, not at compile time.
 */
public val Activity.ll_header: FrameLayout
  get() = (this as AndroidExtensionsBase).ll_header

/**
 * The Fragment version has the same precondition as the Activity one. Both end up in the same
 * lookup with the same id and type, so either receiver reaches the same view.
 */
public val Fragment.ll_header: FrameLayout
  get() = (this as AndroidExtensionsBase).ll_header

/**
 * win_header_bg and win_cover further down both use WebImageView but pass different ids, so each
 * is looked up on its own.
 */
private inline val AndroidExtensionsBase.win_header_bg: WebImageView
  get() = findViewByIdCached(this, R.id.win_header_bg, WebImageView::class.java)

public val Activity.win_header_bg: WebImageView
  get() = (this as AndroidExtensionsBase).win_header_bg

public val Fragment.win_header_bg: WebImageView
  get() = (this as AndroidExtensionsBase).win_header_bg

/**
 * To add a view, copy this three-property pattern and keep the id, the class literal and the
 * declared type in agreement across all three.
 */
private inline val AndroidExtensionsBase.smartRefresh: SmartRefreshLayout
  get() = findViewByIdCached(this, R.id.smartRefresh, SmartRefreshLayout::class.java)

public val Activity.smartRefresh: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).smartRefresh

public val Fragment.smartRefresh: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).smartRefresh

private inline val AndroidExtensionsBase.classicsHeader: ClassicsHeader
  get() = findViewByIdCached(this, R.id.classicsHeader, ClassicsHeader::class.java)

public val Activity.classicsHeader: ClassicsHeader
  get() = (this as AndroidExtensionsBase).classicsHeader

public val Fragment.classicsHeader: ClassicsHeader
  get() = (this as AndroidExtensionsBase).classicsHeader

/**
 * The class literal here is CoordinatorLayout. Whether a view under R.id.root of another type
 * fails, and when, depends on findViewByIdCached.
 */
private inline val AndroidExtensionsBase.root: CoordinatorLayout
  get() = findViewByIdCached(this, R.id.root, CoordinatorLayout::class.java)

public val Activity.root: CoordinatorLayout
  get() = (this as AndroidExtensionsBase).root

public val Fragment.root: CoordinatorLayout
  get() = (this as AndroidExtensionsBase).root

private inline val AndroidExtensionsBase.appbar: AppBarLayout
  get() = findViewByIdCached(this, R.id.appbar, AppBarLayout::class.java)

public val Activity.appbar: AppBarLayout
  get() = (this as AndroidExtensionsBase).appbar

public val Fragment.appbar: AppBarLayout
  get() = (this as AndroidExtensionsBase).appbar

private inline val AndroidExtensionsBase.view_appbar_top: LinearLayout
  get() = findViewByIdCached(this, R.id.view_appbar_top, LinearLayout::class.java)

public val Activity.view_appbar_top: LinearLayout
  get() = (this as AndroidExtensionsBase).view_appbar_top

public val Fragment.view_appbar_top: LinearLayout
  get() = (this as AndroidExtensionsBase).view_appbar_top

private inline val AndroidExtensionsBase.win_cover: WebImageView
  get() = findViewByIdCached(this, R.id.win_cover, WebImageView::class.java)

public val Activity.win_cover: WebImageView
  get() = (this as AndroidExtensionsBase).win_cover

public val Fragment.win_cover: WebImageView
  get() = (this as AndroidExtensionsBase).win_cover

/**
 * tv_topic_name and tv_topic_name2 near the end of the file are separate ids with the same type.
 * Reading one never reads the other.
 */
private inline val AndroidExtensionsBase.tv_topic_name: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.tv_topic_name, FakeBoldTextView::class.java)

public val Activity.tv_topic_name: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_topic_name

public val Fragment.tv_topic_name: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_topic_name

private inline val AndroidExtensionsBase.fl_user: FrameLayout
  get() = findViewByIdCached(this, R.id.fl_user, FrameLayout::class.java)

public val Activity.fl_user: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_user

public val Fragment.fl_user: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_user

private inline val AndroidExtensionsBase.tv_join_count: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.tv_join_count, FakeBoldTextView::class.java)

public val Activity.tv_join_count: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_join_count

public val Fragment.tv_join_count: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_join_count

private inline val AndroidExtensionsBase.tv_post_count: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.tv_post_count, FakeBoldTextView::class.java)

public val Activity.tv_post_count: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_post_count

public val Fragment.tv_post_count: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_post_count

private inline val AndroidExtensionsBase.tv_desc: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.tv_desc, FakeBoldTextView::class.java)

public val Activity.tv_desc: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_desc: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_desc

/**
 * FilletLayout here and MagicIndicator below come from two different packages, but both go through
 * the same generic lookup. Only the class literal changes.
 */
private inline val AndroidExtensionsBase.fl_indicator: FilletLayout
  get() = findViewByIdCached(this, R.id.fl_indicator, FilletLayout::class.java)

public val Activity.fl_indicator: FilletLayout
  get() = (this as AndroidExtensionsBase).fl_indicator

public val Fragment.fl_indicator: FilletLayout
  get() = (this as AndroidExtensionsBase).fl_indicator

private inline val AndroidExtensionsBase.indicator: MagicIndicator
  get() = findViewByIdCached(this, R.id.indicator, MagicIndicator::class.java)

public val Activity.indicator: MagicIndicator
  get() = (this as AndroidExtensionsBase).indicator

public val Fragment.indicator: MagicIndicator
  get() = (this as AndroidExtensionsBase).indicator

/**
 * The class argument sets the returned type to ViewPager2, so the property's declared type must
 * stay ViewPager2 for the assignment to compile.
 */
private inline val AndroidExtensionsBase.viewpager: ViewPager2
  get() = findViewByIdCached(this, R.id.viewpager, ViewPager2::class.java)

public val Activity.viewpager: ViewPager2
  get() = (this as AndroidExtensionsBase).viewpager

public val Fragment.viewpager: ViewPager2
  get() = (this as AndroidExtensionsBase).viewpager

private inline val AndroidExtensionsBase.fl_title_nav: FrameLayout
  get() = findViewByIdCached(this, R.id.fl_title_nav, FrameLayout::class.java)

public val Activity.fl_title_nav: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_title_nav

public val Fragment.fl_title_nav: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_title_nav

/**
 * fl_title_nav and fl_title are separate FrameLayout ids. Renaming one in the layout means
 * changing only its own three properties.
 */
private inline val AndroidExtensionsBase.fl_title: FrameLayout
  get() = findViewByIdCached(this, R.id.fl_title, FrameLayout::class.java)

public val Activity.fl_title: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_title

public val Fragment.fl_title: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_title

private inline val AndroidExtensionsBase.ic_arrow_left: RtlImageView
  get() = findViewByIdCached(this, R.id.ic_arrow_left, RtlImageView::class.java)

public val Activity.ic_arrow_left: RtlImageView
  get() = (this as AndroidExtensionsBase).ic_arrow_left

public val Fragment.ic_arrow_left: RtlImageView
  get() = (this as AndroidExtensionsBase).ic_arrow_left

/**
 * This is the last view in the file and follows the same inline lookup as every other one:
 * receiver, R.id.tv_topic_name2 and FakeBoldTextView.
 */
private inline val AndroidExtensionsBase.tv_topic_name2: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.tv_topic_name2, FakeBoldTextView::class.java)

public val Activity.tv_topic_name2: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_topic_name2

/**
 * Like every Fragment accessor here, this throws ClassCastException when the Fragment does not
 * implement AndroidExtensionsBase.
 */
public val Fragment.tv_topic_name2: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_topic_name2
