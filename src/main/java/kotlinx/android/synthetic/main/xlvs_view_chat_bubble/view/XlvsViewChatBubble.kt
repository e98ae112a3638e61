/*
 * Exposes the same six views as properties on any android.view.View. Each getter passes the
 * receiver, an R_2.id constant and the expected class to KaceViewUtils.findViewById. Unlike the
 * Activity and Fragment variants, no AndroidExtensionsBase cast is involved, so any View receiver
 * is accepted.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_bubble.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val android.view.View.`iv_live_bullet`: com.cyvarel.live.base.biz.widget.RtlImageView
  get() {
    // Nothing is stored, so each property read calls KaceViewUtils.findViewById again with this
    // view as the first argument.
    return KaceViewUtils.findViewById(this, R_2.id.iv_live_bullet,
        com.cyvarel.live.base.biz.widget.RtlImageView::class.java)
  }

public val android.view.View.`win_left_up`: com.cyvarel.live.base.biz.widget.WebImageView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.win_left_up,
        com.cyvarel.live.base.biz.widget.WebImageView::class.java)
  }

public val android.view.View.`win_right_up`: com.cyvarel.live.base.biz.widget.WebImageView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.win_right_up,
        com.cyvarel.live.base.biz.widget.WebImageView::class.java)
  }

public val android.view.View.`win_right_down`: com.cyvarel.live.base.biz.widget.WebImageView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.win_right_down,
        com.cyvarel.live.base.biz.widget.WebImageView::class.java)
  }

public val android.view.View.`win_left_down`: com.cyvarel.live.base.biz.widget.WebImageView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.win_left_down,
        com.cyvarel.live.base.biz.widget.WebImageView::class.java)
  }

public val android.view.View.`tv_content`: android.widget.TextView
  get() {
    // This follows the same pattern as the image view getters, with android.widget.TextView as the
    // expected class.
    return KaceViewUtils.findViewById(this, R_2.id.tv_content, android.widget.TextView::class.java)
  }
