/*
 * Exposes the views of a topic details layout as read-only extension properties on View, so code
 * holding a parent view can reach each child by name. Every getter passes the receiver, a fixed
 * integer id and the expected class to KaceViewUtils.findViewById, then returns that result
 * directly. Nothing is stored in this file, so each property read repeats the lookup and returns
 * whatever view currently carries that id under the receiver.
 */
package kotlinx.android.synthetic.main.activity_topic_details.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The receiver must be a view whose hierarchy holds this id; on an unrelated view, what is
 * returned is left to KaceViewUtils.
 */
public val View.ll_header: FrameLayout
        get() = KaceViewUtils.findViewById(this, 2131364965, FrameLayout::class.java)

public val View.win_header_bg: WebImageView
        get() = KaceViewUtils.findViewById(this, 2131367901, WebImageView::class.java)

/**
 * The class literal and the declared property type must change together, because each getter
 * returns exactly the type it asks KaceViewUtils for.
 */
public val View.smartRefresh: SmartRefreshLayout
        get() = KaceViewUtils.findViewById(this, 2131365854, SmartRefreshLayout::class.java)

public val View.classicsHeader: ClassicsHeader
        get() = KaceViewUtils.findViewById(this, 2131362567, ClassicsHeader::class.java)

public val View.root: CoordinatorLayout
        get() = KaceViewUtils.findViewById(this, 2131365695, CoordinatorLayout::class.java)

public val View.appbar: AppBarLayout
        get() = KaceViewUtils.findViewById(this, 2131361959, AppBarLayout::class.java)

public val View.view_appbar_top: LinearLayout
        get() = KaceViewUtils.findViewById(this, 2131367692, LinearLayout::class.java)

public val View.win_cover: WebImageView
        get() = KaceViewUtils.findViewById(this, 2131367900, WebImageView::class.java)

/**
 * tv_topic_name and tv_topic_name2 use different ids, so they address two separate views, and
 * setting text on one does not update the other.
 */
public val View.tv_topic_name: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131367447, FakeBoldTextView::class.java)

public val View.fl_user: FrameLayout
        get() = KaceViewUtils.findViewById(this, 2131363271, FrameLayout::class.java)

public val View.tv_join_count: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131367013, FakeBoldTextView::class.java)

public val View.tv_post_count: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131367201, FakeBoldTextView::class.java)

public val View.tv_desc: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131366819, FakeBoldTextView::class.java)

public val View.fl_indicator: FilletLayout
        get() = KaceViewUtils.findViewById(this, 2131363228, FilletLayout::class.java)

/**
 * Reading this inside a loop or scroll callback repeats the lookup each time, so keep the result
 * in a local when it is used more than once.
 */
public val View.indicator: MagicIndicator
        get() = KaceViewUtils.findViewById(this, 2131363524, MagicIndicator::class.java)

public val View.viewpager: ViewPager2
        get() = KaceViewUtils.findViewById(this, 2131367811, ViewPager2::class.java)

public val View.fl_title_nav: FrameLayout
        get() = KaceViewUtils.findViewById(this, 2131363266, FrameLayout::class.java)

public val View.fl_title: FrameLayout
        get() = KaceViewUtils.findViewById(this, 2131363265, FrameLayout::class.java)

public val View.ic_arrow_left: RtlImageView
        get() = KaceViewUtils.findViewById(this, 2131363478, RtlImageView::class.java)

public val View.tv_topic_name2: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131367448, FakeBoldTextView::class.java)
