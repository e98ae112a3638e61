/*
 * Offers View-receiver lookups for the same four views as the Activity and Fragment file of this
 * _old package, using the same int literal ids. Each inline getter calls
 * KaceViewUtils.findViewById on the receiver.
 */
package kotlinx.android.synthetic.main.item_user_privilege_old.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout

public inline val View.rl_wiv_cover: RatioLayout
  get() = KaceViewUtils.findViewById(this, 2131365672, RatioLayout::class.java)

public inline val View.wiv_cover: WebImageView
  get() = KaceViewUtils.findViewById(this, 2131367952, WebImageView::class.java)

public inline val View.iv_user_car_time: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364572, ImageView::class.java)

/**
 * As with the other three, each read of this property repeats the lookup.
 */
public inline val View.tv_time: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131367408, FakeBoldTextView::class.java)
