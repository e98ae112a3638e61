/*
 * Gives any View the same two banner views, wiv_banner and tvLeftTime. It calls
 * KaceViewUtils.findViewById on the receiver, with the R_2 id and expected class, on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_chat_item_banner.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.wiv_banner: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.wiv_banner, ImageView::class.java)

val View.tvLeftTime: com.cyvarel.live.base.biz.widget.StrokeTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvLeftTime, StrokeTextView::class.java)
