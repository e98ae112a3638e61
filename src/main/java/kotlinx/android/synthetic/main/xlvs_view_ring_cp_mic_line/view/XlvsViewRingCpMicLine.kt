/*
 * View-receiver counterpart of the mic line properties, with the same three R_2 ids and classes.
 * Lookups go through KaceViewUtils.findViewById on any View, with no AndroidExtensionsBase cast,
 * and run anew on each read.
 */
package kotlinx.android.synthetic.main.xlvs_view_ring_cp_mic_line.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.roomsdk.base.R_2

public val View.iv_line_left: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_line_left, ImageView::class.java)

public val View.iv_line_right: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_line_right, ImageView::class.java)

public val View.ring_anim_view: RingEntranceLoopAnimView
  get() = KaceViewUtils.findViewById(this, R_2.id.ring_anim_view, RingEntranceLoopAnimView::class.java)
