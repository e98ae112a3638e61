/*
 * Exposes the views of one layout as typed read-only properties on Activity and Fragment. Each
 * view has a private inline getter on AndroidExtensionsBase and two public getters. The private
 * getter calls findViewByIdCached with the host, a RoomResources.id value and the expected class.
 * Each public getter casts its Activity or Fragment to AndroidExtensionsBase and delegates to the
 * private getter. This file keeps no state of its own, and any caching is left to
 * findViewByIdCached, which receives the host as its first argument. Callers need a host that
 * implements AndroidExtensionsBase and whose inflated layout contains these ids.
 */
package kotlinx.android.synthetic.main.wf_fragment_entertainment_order

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.widget.NestedScrollableHost
import com.cyvarel.live.base.infra.widget.RightFadingRecyclerView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * This getter is private and inline, so its lookup body is copied into the two public getters
 * below. The class argument lets the call return the declared type, AppBarLayout.
 */
private inline val AndroidExtensionsBase.app_bar: AppBarLayout
    get() = findViewByIdCached(this, RoomResources.id.app_bar, AppBarLayout::class.java)

/**
 * The `as` cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase, so only hosts that do may read this property.
 */
public val Activity.app_bar: AppBarLayout
    get() = (this as AndroidExtensionsBase).app_bar

/**
 * This uses the same cast as the Activity getter. The receiver type is plain Fragment, so a
 * Fragment that lacks AndroidExtensionsBase fails at runtime instead of at compile time.
 */
public val Fragment.app_bar: AppBarLayout
    get() = (this as AndroidExtensionsBase).app_bar

/**
 * This one is typed as plain View, so callers get only the base View API for this id. It still
 * follows the file's pattern of one private lookup plus Activity and Fragment wrappers.
 */
private inline val AndroidExtensionsBase.landing_header_space: View
    get() = findViewByIdCached(this, RoomResources.id.landing_header_space, View::class.java)

public val Activity.landing_header_space: View
    get() = (this as AndroidExtensionsBase).landing_header_space

public val Fragment.landing_header_space: View
    get() = (this as AndroidExtensionsBase).landing_header_space

private inline val AndroidExtensionsBase.home_banner_root: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.home_banner_root, ConstraintLayout::class.java)

public val Activity.home_banner_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).home_banner_root

public val Fragment.home_banner_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).home_banner_root

/**
 * The property is typed as WebImageView from the base widget package, so members of that class can
 * be used on the returned view without a further cast.
 */
private inline val AndroidExtensionsBase.wiv_home_banner_background: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.wiv_home_banner_background, WebImageView::class.java)

public val Activity.wiv_home_banner_background: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_home_banner_background

public val Fragment.wiv_home_banner_background: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_home_banner_background

private inline val AndroidExtensionsBase.tv_home_banner_title: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_home_banner_title, TextView::class.java)

public val Activity.tv_home_banner_title: TextView
    get() = (this as AndroidExtensionsBase).tv_home_banner_title

public val Fragment.tv_home_banner_title: TextView
    get() = (this as AndroidExtensionsBase).tv_home_banner_title

private inline val AndroidExtensionsBase.iv_home_banner_rule: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_home_banner_rule, ImageView::class.java)

public val Activity.iv_home_banner_rule: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_banner_rule

public val Fragment.iv_home_banner_rule: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_banner_rule

private inline val AndroidExtensionsBase.tv_home_banner_description: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_home_banner_description, TextView::class.java)

public val Activity.tv_home_banner_description: TextView
    get() = (this as AndroidExtensionsBase).tv_home_banner_description

public val Fragment.tv_home_banner_description: TextView
    get() = (this as AndroidExtensionsBase).tv_home_banner_description

/**
 * The property is returned as ConstraintLayout. Each getter resolves its own id, so the views
 * placed under this container can be read directly without first reading filter_bar.
 */
private inline val AndroidExtensionsBase.filter_bar: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.filter_bar, ConstraintLayout::class.java)

public val Activity.filter_bar: ConstraintLayout
    get() = (this as AndroidExtensionsBase).filter_bar

public val Fragment.filter_bar: ConstraintLayout
    get() = (this as AndroidExtensionsBase).filter_bar

private inline val AndroidExtensionsBase.categories_scroll_host: NestedScrollableHost
    get() = findViewByIdCached(this, RoomResources.id.categories_scroll_host, NestedScrollableHost::class.java)

public val Activity.categories_scroll_host: NestedScrollableHost
    get() = (this as AndroidExtensionsBase).categories_scroll_host

public val Fragment.categories_scroll_host: NestedScrollableHost
    get() = (this as AndroidExtensionsBase).categories_scroll_host

/**
 * The property is typed as RightFadingRecyclerView rather than RecyclerView, so callers reach that
 * subclass's own members directly. No adapter or layout manager is attached here, so the caller
 * must set them up.
 */
private inline val AndroidExtensionsBase.rv_categories: RightFadingRecyclerView
    get() = findViewByIdCached(this, RoomResources.id.rv_categories, RightFadingRecyclerView::class.java)

public val Activity.rv_categories: RightFadingRecyclerView
    get() = (this as AndroidExtensionsBase).rv_categories

public val Fragment.rv_categories: RightFadingRecyclerView
    get() = (this as AndroidExtensionsBase).rv_categories

private inline val AndroidExtensionsBase.iv_order_detail: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_order_detail, ImageView::class.java)

public val Activity.iv_order_detail: ImageView
    get() = (this as AndroidExtensionsBase).iv_order_detail

public val Fragment.iv_order_detail: ImageView
    get() = (this as AndroidExtensionsBase).iv_order_detail

private inline val AndroidExtensionsBase.gender_root: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.gender_root, LinearLayout::class.java)

public val Activity.gender_root: LinearLayout
    get() = (this as AndroidExtensionsBase).gender_root

public val Fragment.gender_root: LinearLayout
    get() = (this as AndroidExtensionsBase).gender_root

private inline val AndroidExtensionsBase.gender_male: FrameLayout
    get() = findViewByIdCached(this, RoomResources.id.gender_male, FrameLayout::class.java)

public val Activity.gender_male: FrameLayout
    get() = (this as AndroidExtensionsBase).gender_male

public val Fragment.gender_male: FrameLayout
    get() = (this as AndroidExtensionsBase).gender_male

private inline val AndroidExtensionsBase.iv_gender_male: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_gender_male, ImageView::class.java)

public val Activity.iv_gender_male: ImageView
    get() = (this as AndroidExtensionsBase).iv_gender_male

public val Fragment.iv_gender_male: ImageView
    get() = (this as AndroidExtensionsBase).iv_gender_male

private inline val AndroidExtensionsBase.gender_female: FrameLayout
    get() = findViewByIdCached(this, RoomResources.id.gender_female, FrameLayout::class.java)

public val Activity.gender_female: FrameLayout
    get() = (this as AndroidExtensionsBase).gender_female

public val Fragment.gender_female: FrameLayout
    get() = (this as AndroidExtensionsBase).gender_female

private inline val AndroidExtensionsBase.iv_gender_female: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_gender_female, ImageView::class.java)

public val Activity.iv_gender_female: ImageView
    get() = (this as AndroidExtensionsBase).iv_gender_female

public val Fragment.iv_gender_female: ImageView
    get() = (this as AndroidExtensionsBase).iv_gender_female

/**
 * The property is typed as ViewPager2, so callers configure it through the ViewPager2 API. Nothing
 * in this file attaches an adapter or page callbacks.
 */
private inline val AndroidExtensionsBase.view_pager: ViewPager2
    get() = findViewByIdCached(this, RoomResources.id.view_pager, ViewPager2::class.java)

public val Activity.view_pager: ViewPager2
    get() = (this as AndroidExtensionsBase).view_pager

public val Fragment.view_pager: ViewPager2
    get() = (this as AndroidExtensionsBase).view_pager

/**
 * Like every getter here, this one takes no arguments and does no null check of its own. Whatever
 * findViewByIdCached returns for this id is handed straight to the caller as an EmptyView.
 */
private inline val AndroidExtensionsBase.index_empty_view: EmptyView
    get() = findViewByIdCached(this, RoomResources.id.index_empty_view, EmptyView::class.java)

public val Activity.index_empty_view: EmptyView
    get() = (this as AndroidExtensionsBase).index_empty_view

/**
 * This is the last Fragment wrapper. A Fragment host needs AndroidExtensionsBase and a layout
 * containing index_empty_view, and the Activity form just above has the same requirement.
 */
public val Fragment.index_empty_view: EmptyView
    get() = (this as AndroidExtensionsBase).index_empty_view
