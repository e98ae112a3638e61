/*
 * Adds View extension properties for the live bullet view and the bullet input view. Each read
 * passes the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_layout_room_live_bullet.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.bullet.LiveBulletView
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView

val View.live_bullet_view: LiveBulletView
    get() = KaceViewUtils.findViewById(this, R_2.id.live_bullet_view, LiveBulletView::class.java)

val View.input_bullet_view: InputBulletView
    get() = KaceViewUtils.findViewById(this, R_2.id.input_bullet_view, InputBulletView::class.java)
