/*
 * Gives any View typed access to its live_enter_view child through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_enter_anim.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.widget.enter.AnimEnterView

/**
 * No backing field, so every read repeats the lookup instead of storing the result.
 */
val View.live_enter_view: AnimEnterView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.live_enter_view, AnimEnterView::class.java)
