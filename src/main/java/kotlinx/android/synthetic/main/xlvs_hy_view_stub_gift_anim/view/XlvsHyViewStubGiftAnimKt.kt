/*
 * Gives any View typed access to its live_gift_view child through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_gift_anim.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.AnimGiftView

/**
 * Computed on each read, so the view is looked up again every time.
 */
val View.live_gift_view: AnimGiftView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.live_gift_view, AnimGiftView::class.java)
