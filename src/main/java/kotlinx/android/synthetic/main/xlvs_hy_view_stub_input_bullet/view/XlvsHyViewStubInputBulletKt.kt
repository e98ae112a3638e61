/*
 * Gives any View typed access to its input_bullet_view child through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_input_bullet.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView

/**
 * Holds no state, so each access runs the lookup again.
 */
val View.input_bullet_view: InputBulletView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.input_bullet_view, InputBulletView::class.java)
