package kotlinx.android.synthetic.main.xlvs_hy_view_stub_profile_dress_up.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_profile_dress_up.xml.
 */
public val View.anim_view_profile_dress_up: WfAnimView
  get() = KaceViewUtils.findViewById(this, R_2.id.anim_view_profile_dress_up, WfAnimView::class.java)
