/*
 * Exposes three views of the live share guide layout as properties on any View, each looking up
 * its R_2 id through KaceViewUtils.findViewById and passing the class that matches the property's
 * type.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_share_guide.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.ll_share_guide: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_share_guide, LinearLayout::class.java)

public inline val View.iv_live_share: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_live_share, ImageView::class.java)

public inline val View.iv_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)
