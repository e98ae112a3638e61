/*
 * Binds the post tab screen's views to Activity and Fragment properties. Each view has one private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached with a fixed id and class.
 * Two public wrappers cast the receiver to AndroidExtensionsBase and reuse that getter, so each
 * view's id and type are written once. A receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException when any property is read.
 */
package kotlinx.android.synthetic.main.fragment_post_tab

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.common.biz.noswipeviewpager.NoSwipeViewPager

/**
 * Because this getter is private and inline, its body is copied into both public wrappers below.
 * The class argument fixes the returned type as ImageView.
 */
private inline val AndroidExtensionsBase.`ivPostPageTopBg`: ImageView
    get() = findViewByIdCached(this, 2131363881, ImageView::class.java)

/**
 * Reading this on an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast.
 */
public val Activity.ivPostPageTopBg: ImageView
    get() = (this as AndroidExtensionsBase).`ivPostPageTopBg`

/**
 * Behaves like the Activity version; a Fragment whose class lacks AndroidExtensionsBase fails at
 * the cast.
 */
public val Fragment.ivPostPageTopBg: ImageView
    get() = (this as AndroidExtensionsBase).`ivPostPageTopBg`

/**
 * Typed as ConstraintLayout, so callers can use ConstraintLayout APIs on it without a further
 * cast.
 */
private inline val AndroidExtensionsBase.`ll_post_root`: ConstraintLayout
    get() = findViewByIdCached(this, 2131365016, ConstraintLayout::class.java)

public val Activity.ll_post_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`ll_post_root`

public val Fragment.ll_post_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`ll_post_root`

/**
 * Typed as HomeTabLayout, the widget imported from the base biz package.
 */
private inline val AndroidExtensionsBase.`tab_layout`: HomeTabLayout
    get() = findViewByIdCached(this, 2131366008, HomeTabLayout::class.java)

public val Activity.tab_layout: HomeTabLayout
    get() = (this as AndroidExtensionsBase).`tab_layout`

public val Fragment.tab_layout: HomeTabLayout
    get() = (this as AndroidExtensionsBase).`tab_layout`

/**
 * Unlike the other iv_ accessors, this is typed as FilletConstraintLayout, not ImageView, so
 * callers must treat iv_search as a layout.
 */
private inline val AndroidExtensionsBase.`iv_search`: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131364491, FilletConstraintLayout::class.java)

public val Activity.iv_search: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).`iv_search`

public val Fragment.iv_search: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).`iv_search`

/**
 * A separate ImageView with its own id, distinct from iv_search above.
 */
private inline val AndroidExtensionsBase.`ivSearchIcon`: ImageView
    get() = findViewByIdCached(this, 2131363944, ImageView::class.java)

public val Activity.ivSearchIcon: ImageView
    get() = (this as AndroidExtensionsBase).`ivSearchIcon`

public val Fragment.ivSearchIcon: ImageView
    get() = (this as AndroidExtensionsBase).`ivSearchIcon`

private inline val AndroidExtensionsBase.`iv_rank`: ImageView
    get() = findViewByIdCached(this, 2131364447, ImageView::class.java)

public val Activity.iv_rank: ImageView
    get() = (this as AndroidExtensionsBase).`iv_rank`

public val Fragment.iv_rank: ImageView
    get() = (this as AndroidExtensionsBase).`iv_rank`

private inline val AndroidExtensionsBase.`iv_live`: ImageView
    get() = findViewByIdCached(this, 2131364330, ImageView::class.java)

public val Activity.iv_live: ImageView
    get() = (this as AndroidExtensionsBase).`iv_live`

public val Fragment.iv_live: ImageView
    get() = (this as AndroidExtensionsBase).`iv_live`

/**
 * The three heart match accessors differ only in id and name. Each is read on its own, and none
 * depends on another.
 */
private inline val AndroidExtensionsBase.`iv_heart_match_mute`: ImageView
    get() = findViewByIdCached(this, 2131364260, ImageView::class.java)

public val Activity.iv_heart_match_mute: ImageView
    get() = (this as AndroidExtensionsBase).`iv_heart_match_mute`

public val Fragment.iv_heart_match_mute: ImageView
    get() = (this as AndroidExtensionsBase).`iv_heart_match_mute`

private inline val AndroidExtensionsBase.`iv_heart_match_gender`: ImageView
    get() = findViewByIdCached(this, 2131364258, ImageView::class.java)

public val Activity.iv_heart_match_gender: ImageView
    get() = (this as AndroidExtensionsBase).`iv_heart_match_gender`

public val Fragment.iv_heart_match_gender: ImageView
    get() = (this as AndroidExtensionsBase).`iv_heart_match_gender`

private inline val AndroidExtensionsBase.`iv_heart_match_list`: ImageView
    get() = findViewByIdCached(this, 2131364259, ImageView::class.java)

public val Activity.iv_heart_match_list: ImageView
    get() = (this as AndroidExtensionsBase).`iv_heart_match_list`

public val Fragment.iv_heart_match_list: ImageView
    get() = (this as AndroidExtensionsBase).`iv_heart_match_list`

/**
 * Typed as NoSwipeViewPager, so callers get that class's API directly from viewPager.
 */
private inline val AndroidExtensionsBase.`viewPager`: NoSwipeViewPager
    get() = findViewByIdCached(this, 2131367680, NoSwipeViewPager::class.java)

public val Activity.viewPager: NoSwipeViewPager
    get() = (this as AndroidExtensionsBase).`viewPager`

public val Fragment.viewPager: NoSwipeViewPager
    get() = (this as AndroidExtensionsBase).`viewPager`

/**
 * Adding a view here means repeating the same set: one private inline getter and two public
 * casting wrappers.
 */
private inline val AndroidExtensionsBase.`iv_post_create`: ImageView
    get() = findViewByIdCached(this, 2131364427, ImageView::class.java)

public val Activity.iv_post_create: ImageView
    get() = (this as AndroidExtensionsBase).`iv_post_create`

public val Fragment.iv_post_create: ImageView
    get() = (this as AndroidExtensionsBase).`iv_post_create`
