/*
 * Exposes the views of the vip sign-in group as extension properties on any View. Each getter
 * passes the receiver, an id from the room module's R and the expected class to
 * KaceViewUtils.findViewById. No property has a backing field, so every read runs the lookup
 * again, and a caller touching a view repeatedly may keep it in a local.
 */
@file:JvmName("XlvsViewVipSigninViewgroupKt")

package kotlinx.android.synthetic.main.xlvs_view_vip_signin_viewgroup.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.vip.VipIntegralGiftView

/*
 * Synthetic extension properties for the views of the xlvs_view_vip_signin_viewgroup layout.
 */

public val View.ll_line1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_line1, LinearLayout::class.java)

/**
 * day1 through day7 and day_ext7 all share the type VipIntegralGiftView, so pairing a property
 * with the wrong R.id still compiles; each name must keep its own id.
 */
public val View.day1: VipIntegralGiftView
    get() = KaceViewUtils.findViewById(this, R.id.day1, VipIntegralGiftView::class.java)

public val View.day2: VipIntegralGiftView
    get() = KaceViewUtils.findViewById(this, R.id.day2, VipIntegralGiftView::class.java)

public val View.day3: VipIntegralGiftView
    get() = KaceViewUtils.findViewById(this, R.id.day3, VipIntegralGiftView::class.java)

public val View.ll_line2: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_line2, LinearLayout::class.java)

public val View.day4: VipIntegralGiftView
    get() = KaceViewUtils.findViewById(this, R.id.day4, VipIntegralGiftView::class.java)

public val View.day5: VipIntegralGiftView
    get() = KaceViewUtils.findViewById(this, R.id.day5, VipIntegralGiftView::class.java)

public val View.day6: VipIntegralGiftView
    get() = KaceViewUtils.findViewById(this, R.id.day6, VipIntegralGiftView::class.java)

public val View.ll_line3: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_line3, LinearLayout::class.java)

public val View.day7: VipIntegralGiftView
    get() = KaceViewUtils.findViewById(this, R.id.day7, VipIntegralGiftView::class.java)

/**
 * day_ext7 has an id separate from day7 though both give the same type, so code for the seventh
 * slot must pick the property it means.
 */
public val View.day_ext7: VipIntegralGiftView
    get() = KaceViewUtils.findViewById(this, R.id.day_ext7, VipIntegralGiftView::class.java)

/**
 * Ids resolve against com.cyvarel.live.roomsdk.room.R, while the vip_update_item properties use
 * roomsdk.base.R; moving this layout between modules changes which R must be imported.
 */
public val View.iv_add: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_add, ImageView::class.java)
