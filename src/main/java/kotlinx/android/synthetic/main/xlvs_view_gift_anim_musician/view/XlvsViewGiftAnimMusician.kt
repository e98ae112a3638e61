/*
 * Exposes the hiya_anim_view child of a View as a WfAnimView, looked up by its R_2 id through
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_anim_musician.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.hiya_anim_view: WfAnimView
  get() = KaceViewUtils.findViewById(this, R_2.id.hiya_anim_view, WfAnimView::class.java)
