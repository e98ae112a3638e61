/*
 * Offers the same two lookups on any View, with no cast. Each getter has no backing field, so
 * every read calls KaceViewUtils.findViewById with the receiver view, an R_2 id and the expected
 * class.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_vip_game_card_points_remind.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.base.R_2

public val View.flLiveBulletRootView: FilletLinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flLiveBulletRootView, FilletLinearLayout::class.java)

public val View.tvTimerInRoomGetPoint: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvTimerInRoomGetPoint, TextView::class.java)
