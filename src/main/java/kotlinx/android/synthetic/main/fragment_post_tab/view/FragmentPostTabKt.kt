/*
 * Exposes each widget of the post tab layout as a read-only extension property on View, so code
 * holding the inflated root can write view.tab_layout instead of a manual lookup. Every getter
 * passes the receiver, an R.id constant and the expected class to KaceViewUtils.findViewById, and
 * returns the result under the declared type. The properties keep no state, so each read repeats
 * the lookup.
 */
package kotlinx.android.synthetic.main.fragment_post_tab.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.common.biz.noswipeviewpager.NoSwipeViewPager

/**
 * Extension getters have no backing field, so store the result in a local when one widget is used
 * many times in a method.
 */
public val View.ivPostPageTopBg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivPostPageTopBg, ImageView::class.java)

public val View.ll_post_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_post_root, ConstraintLayout::class.java)

public val View.tab_layout: HomeTabLayout
  get() = KaceViewUtils.findViewById(this, R.id.tab_layout, HomeTabLayout::class.java)

public val View.iv_search: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.iv_search, FilletConstraintLayout::class.java)

public val View.ivSearchIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivSearchIcon, ImageView::class.java)

public val View.iv_rank: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_rank, ImageView::class.java)

public val View.iv_live: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_live, ImageView::class.java)

public val View.iv_heart_match_mute: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_heart_match_mute, ImageView::class.java)

public val View.iv_heart_match_gender: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_heart_match_gender, ImageView::class.java)

public val View.iv_heart_match_list: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_heart_match_list, ImageView::class.java)

/**
 * If the pager type changes in the layout, the id, the class argument and the property type must
 * change together.
 */
public val View.viewPager: NoSwipeViewPager
  get() = KaceViewUtils.findViewById(this, R.id.viewPager, NoSwipeViewPager::class.java)

public val View.iv_post_create: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_post_create, ImageView::class.java)
