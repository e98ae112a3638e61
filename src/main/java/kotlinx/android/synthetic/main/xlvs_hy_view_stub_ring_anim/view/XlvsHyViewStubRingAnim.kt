package kotlinx.android.synthetic.main.xlvs_hy_view_stub_ring_anim.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.widget.activity.AnimUniActivityView

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_ring_anim.xml.
 */
public val View.live_ring_anim_view: AnimUniActivityView
  get() = KaceViewUtils.findViewById(this, R_2.id.live_ring_anim_view, AnimUniActivityView::class.java)
