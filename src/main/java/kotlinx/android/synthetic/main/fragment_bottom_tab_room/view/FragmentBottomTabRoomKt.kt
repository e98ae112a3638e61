/*
 * Gives any View typed extension properties for the widgets of the bottom-tab room fragment
 * layout, one per view id. Every getter passes the receiver, the matching R.id constant and the
 * expected class to KaceViewUtils.findViewById and returns the result. No result is stored in a
 * backing field, so each read repeats the lookup, and code that touches a widget often should keep
 * it in a local. The getters share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_bottom_tab_room.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.recharge.frr.widget.NewcomerFloatingEntranceView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.biz.floatingview.roomhome.RoomHomeFloatingView
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

public val View.ivEntertainmentPageTopBg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivEntertainmentPageTopBg, ImageView::class.java)

public val View.ll_home_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_home_root, ConstraintLayout::class.java)

/**
 * Host view for fragments; the getter returns only the container, and any fragment inside it must
 * be reached through a FragmentManager.
 */
public val View.fragment_container_view: FragmentContainerView
    get() = KaceViewUtils.findViewById(this, R.id.fragment_container_view, FragmentContainerView::class.java)

/**
 * A Guideline draws nothing; it only positions the views constrained to it, so changing it moves
 * those views.
 */
public val View.top_guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.top_guideline, Guideline::class.java)

public val View.fclSearchArea: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.fclSearchArea, FilletConstraintLayout::class.java)

public val View.ivSearchIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivSearchIcon, ImageView::class.java)

public val View.fl_vip_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_vip_container, FrameLayout::class.java)

public val View.iv_vip_front: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_vip_front, WebImageView::class.java)

public val View.iv_vip_back: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_vip_back, WebImageView::class.java)

public val View.iv_vip_reddot: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.iv_vip_reddot, FilletTextView::class.java)

public val View.ivRank: FilletImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivRank, FilletImageView::class.java)

public val View.iv_live: FilletImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_live, FilletImageView::class.java)

public val View.ivSearch: FilletImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivSearch, FilletImageView::class.java)

public val View.fl_banner_home: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_banner_home, FrameLayout::class.java)

/**
 * Banner::class.java can only name the raw class, so the property is typed Banner<*, *>, and
 * callers must cast to concrete type arguments before using type-specific members.
 */
public val View.banner_home: Banner<*, *>
    get() = KaceViewUtils.findViewById(this, R.id.banner_home, Banner::class.java)

public val View.indicator_home: CircleIndicator
    get() = KaceViewUtils.findViewById(this, R.id.indicator_home, CircleIndicator::class.java)

/**
 * Android removes a ViewStub from its parent once inflate() runs, so this lookup can find the stub
 * only before inflation.
 */
public val View.signUpPendentStub: ViewStub
    get() = KaceViewUtils.findViewById(this, R.id.signUpPendentStub, ViewStub::class.java)

public val View.roomHomeFloatingView: RoomHomeFloatingView
    get() = KaceViewUtils.findViewById(this, R.id.roomHomeFloatingView, RoomHomeFloatingView::class.java)

/**
 * Same lookup as the getters above, with the call wrapped onto a second line.
 */
public val View.newcomerFloatingEntranceView: NewcomerFloatingEntranceView
    get() = KaceViewUtils.findViewById(this, R.id.newcomerFloatingEntranceView,
        NewcomerFloatingEntranceView::class.java)
