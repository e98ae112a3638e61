/*
 * Extension properties on any View that fetch the widgets of the wf_fragment_entertainment_order
 * layout by their R_2 id, each typed as the class passed to KaceViewUtils.findViewById. The lookup
 * runs against whatever view the caller holds as receiver, such as the inflated root or a parent
 * of the wanted widget. None of these properties has a backing field, so every read calls the
 * lookup again. Callers that read one repeatedly may want to keep the result in a local.
 */
package kotlinx.android.synthetic.main.wf_fragment_entertainment_order.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.cyvarel.live.R
import com.google.android.material.appbar.AppBarLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.widget.NestedScrollableHost
import com.cyvarel.live.base.infra.widget.RightFadingRecyclerView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Every property here takes its id from R_2, and the class argument repeats the declared type. If
 * a widget's type changes in the layout, both must be edited together.
 */
val View.app_bar: AppBarLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.app_bar, AppBarLayout::class.java)

val View.landing_header_space: View
    get() = KaceViewUtils.findViewById(this, R_2.id.landing_header_space, View::class.java)

val View.home_banner_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.home_banner_root, ConstraintLayout::class.java)

val View.wiv_home_banner_background: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_home_banner_background, WebImageView::class.java)

val View.tv_home_banner_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_banner_title, TextView::class.java)

val View.iv_home_banner_rule: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_home_banner_rule, ImageView::class.java)

val View.tv_home_banner_description: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_banner_description, TextView::class.java)

val View.filter_bar: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.filter_bar, ConstraintLayout::class.java)

/**
 * Typed as the project's NestedScrollableHost rather than a generic container, so callers reach
 * its own members without a cast.
 */
val View.categories_scroll_host: NestedScrollableHost
    get() = KaceViewUtils.findViewById(this, R_2.id.categories_scroll_host, NestedScrollableHost::class.java)

val View.rv_categories: RightFadingRecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_categories, RightFadingRecyclerView::class.java)

val View.iv_order_detail: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_order_detail, ImageView::class.java)

/**
 * gender_root is a LinearLayout, while each gender option below is a FrameLayout whose ImageView
 * has an id of its own. Callers can therefore read the option container and its icon
 * independently.
 */
val View.gender_root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.gender_root, LinearLayout::class.java)

val View.gender_male: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.gender_male, FrameLayout::class.java)

val View.iv_gender_male: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gender_male, ImageView::class.java)

val View.gender_female: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.gender_female, FrameLayout::class.java)

val View.iv_gender_female: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gender_female, ImageView::class.java)

val View.view_pager: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.view_pager, ViewPager2::class.java)

/**
 * This EmptyView uses the id index_empty_view. The list layout's EmptyView is reached through
 * empty_view instead.
 */
val View.index_empty_view: EmptyView
    get() = KaceViewUtils.findViewById(this, R_2.id.index_empty_view, EmptyView::class.java)
