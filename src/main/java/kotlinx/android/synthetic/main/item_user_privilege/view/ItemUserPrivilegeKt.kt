/*
 * Adds four typed child-view properties to any View. Each getter calls KaceViewUtils.findViewById
 * with the receiver, a RoomResources.id field and the expected widget class.
 */
package kotlinx.android.synthetic.main.item_user_privilege.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The getter is inline, so each read runs the lookup again where it is used. Keep the result in a
 * local when it is needed several times.
 */
public inline val View.rl_wiv_cover: RatioLayout
  get() = KaceViewUtils.findViewById(this, RoomResources.id.rl_wiv_cover, RatioLayout::class.java)

public inline val View.wiv_cover: WebImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.wiv_cover, WebImageView::class.java)

public inline val View.iv_user_car_time: ImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_user_car_time, ImageView::class.java)

public inline val View.tv_time: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_time, FakeBoldTextView::class.java)
