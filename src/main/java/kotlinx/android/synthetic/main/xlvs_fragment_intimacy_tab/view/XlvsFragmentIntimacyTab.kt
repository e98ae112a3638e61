/*
 * Exposes the children of the intimacy tab layout as typed, read-only extension properties on
 * View, one property per child view. Every getter passes the receiver view, an integer id and the
 * expected class to KaceViewUtils.findViewById, so a property only works when read on a view whose
 * hierarchy holds that id. Nothing is stored here, and each read makes the lookup call again, so
 * code that reads a view often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_intimacy_tab.view

import android.view.View

import com.cytavel.kace.KaceViewUtils

/**
 * The ids in this file are integer literals, so each one must equal the id the matching view
 * carries at runtime for its lookup to find it.
 */
public val View.ns: androidx.core.widget.NestedScrollView
    get() = KaceViewUtils.findViewById(this, 2131365405, androidx.core.widget.NestedScrollView::class.java)

public val View.tv_title: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, 2131367412, android.widget.TextView::class.java)

public val View.iv_rule: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131364484, android.widget.ImageView::class.java)

/**
 * The type is the app's FilletLinearLayout rather than a plain LinearLayout, so the class handed
 * to the lookup must match the view the layout actually inflates.
 */
public val View.ll_invite: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364977, com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

public val View.tv_invite: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, 2131366999, android.widget.TextView::class.java)

public val View.iv_record: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131364449, android.widget.ImageView::class.java)

public val View.iv_rank: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131364447, android.widget.ImageView::class.java)

public val View.iv_dot: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131364171, android.widget.ImageView::class.java)

public val View.iv_rank_banner: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131364448, android.widget.ImageView::class.java)

/**
 * limit_recycler and small_recycler are two separate RecyclerView lookups with different ids, so
 * an adapter or layout manager set on one has no effect on the other.
 */
public val View.limit_recycler: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, 2131364752, androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * ll_limit_more and its text and image children belong with limit_recycler, while ll_more, tv_more
 * and iv_more below belong with small_recycler; keep each group's ids together when editing.
 */
public val View.ll_limit_more: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364984, android.widget.LinearLayout::class.java)

public val View.tv_limit_more: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, 2131367037, android.widget.TextView::class.java)

public val View.iv_limit_more: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131364326, android.widget.ImageView::class.java)

public val View.small_recycler: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365852, androidx.recyclerview.widget.RecyclerView::class.java)

public val View.ll_more: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364996, android.widget.LinearLayout::class.java)

public val View.tv_more: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, 2131367105, android.widget.TextView::class.java)

public val View.iv_more: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131364383, android.widget.ImageView::class.java)

public val View.fl_loadmore: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363234, android.widget.FrameLayout::class.java)
