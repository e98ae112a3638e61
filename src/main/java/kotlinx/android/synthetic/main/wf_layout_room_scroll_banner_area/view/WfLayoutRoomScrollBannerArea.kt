package kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.recharge.frr.widget.FirstRechargeRewardEntryView
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * Accessor for ll_banners at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.ll_banners: LinearLayout? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.ll_banners, LinearLayout::class.java)

/**
 * Accessor for fl_banner1 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.fl_banner1: FrameLayout? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.fl_banner1, FrameLayout::class.java)

/**
 * Accessor for banner1 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.banner1: Banner<*, *>? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.banner1, Banner::class.java)

/**
 * Accessor for indicator1 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.indicator1: CircleIndicator? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.indicator1, CircleIndicator::class.java)

/**
 * Accessor for iv_close1 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.iv_close1: ImageView? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.iv_close1, ImageView::class.java)

/**
 * Accessor for fl_banner3 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.fl_banner3: FrameLayout? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.fl_banner3, FrameLayout::class.java)

/**
 * Accessor for banner3 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.banner3: Banner<*, *>? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.banner3, Banner::class.java)

/**
 * Accessor for indicator3 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.indicator3: CircleIndicator? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.indicator3, CircleIndicator::class.java)

/**
 * Accessor for iv_close3 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.iv_close3: ImageView? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.iv_close3, ImageView::class.java)

/**
 * Accessor for fl_banner5 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.fl_banner5: FrameLayout? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.fl_banner5, FrameLayout::class.java)

/**
 * Accessor for banner5 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.banner5: Banner<*, *>? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.banner5, Banner::class.java)

/**
 * Accessor for indicator5 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.indicator5: CircleIndicator? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.indicator5, CircleIndicator::class.java)

/**
 * Accessor for iv_close5 at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.iv_close5: ImageView? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.iv_close5, ImageView::class.java)

/**
 * Accessor for float_red_env_stub at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.float_red_env_stub: ViewStub? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.float_red_env_stub, ViewStub::class.java)

/**
 * Accessor for firstRechargeRewardEntryView at kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area.view
 */
public inline val View.firstRechargeRewardEntryView: FirstRechargeRewardEntryView? get()
    = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.firstRechargeRewardEntryView,
    FirstRechargeRewardEntryView::class.java)
