/*
 * Gives any View access to its live_pag_view child, typed as AnimLiChengView, through
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_licheng_anim.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.widget.licheng.AnimLiChengView

/**
 * No backing field, so the lookup repeats on every read.
 */
val View.live_pag_view: AnimLiChengView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.live_pag_view, AnimLiChengView::class.java)
