/*
 * Gives Activity and Fragment code typed access to two views of one layout through extension
 * properties. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That private property calls findViewByIdCached with the receiver, an id from
 * R_2 and the class the result must have.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_vip_game_card_points_remind

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.flLiveBulletRootView: FilletLinearLayout
  get() = findViewByIdCached(this, R_2.id.flLiveBulletRootView, FilletLinearLayout::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase. The Fragment
 * getter below has the same requirement.
 */
public val Activity.flLiveBulletRootView: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).flLiveBulletRootView

public val Fragment.flLiveBulletRootView: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).flLiveBulletRootView

private inline val AndroidExtensionsBase.tvTimerInRoomGetPoint: TextView
  get() = findViewByIdCached(this, R_2.id.tvTimerInRoomGetPoint, TextView::class.java)

public val Activity.tvTimerInRoomGetPoint: TextView
  get() = (this as AndroidExtensionsBase).tvTimerInRoomGetPoint

public val Fragment.tvTimerInRoomGetPoint: TextView
  get() = (this as AndroidExtensionsBase).tvTimerInRoomGetPoint
