package kotlinx.android.synthetic.main.xlvs_hy_view_stub_pk_first_blood_anim.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_pk_first_blood_anim.xml.
 */
public val View.pk_first_blood_anim_view: WfAnimView
  get() = KaceViewUtils.findViewById(this, R_2.id.pk_first_blood_anim_view, WfAnimView::class.java)
