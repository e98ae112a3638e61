/*
 * Lets an Activity or Fragment implementing AndroidExtensionsBase read the collapsed avatar view
 * through one private findViewByIdCached lookup; a host not implementing that type throws
 * ClassCastException on access.
 */
package kotlinx.android.synthetic.main.wf_room_game_mode_mic_preview_collapsed_avatar

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.uav_collapsed_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.uav_collapsed_avatar, UserAvatarView::class.java)

val Activity.uav_collapsed_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).uav_collapsed_avatar

val Fragment.uav_collapsed_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).uav_collapsed_avatar
