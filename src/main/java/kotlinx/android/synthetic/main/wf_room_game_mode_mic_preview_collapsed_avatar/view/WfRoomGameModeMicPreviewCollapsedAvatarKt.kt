/*
 * View receiver form of the collapsed avatar accessor; every read runs KaceViewUtils.findViewById
 * again on the receiver.
 */
package kotlinx.android.synthetic.main.wf_room_game_mode_mic_preview_collapsed_avatar.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

inline val View.uav_collapsed_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.uav_collapsed_avatar, UserAvatarView::class.java)
