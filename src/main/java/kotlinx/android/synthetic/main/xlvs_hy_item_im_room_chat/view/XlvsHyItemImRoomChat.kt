/*
 * Extension properties that read the room chat item's child views from a View receiver instead of
 * an Activity or Fragment. Each read calls KaceViewUtils.findViewById with an R_2 ID and the
 * expected class, and all four are declared non-null.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.RoomChatAvatarGroupView

val View.view_live_bg: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_live_bg, View::class.java)

val View.room_chat_group_view: RoomChatAvatarGroupView
    get() = KaceViewUtils.findViewById(this, R_2.id.room_chat_group_view, RoomChatAvatarGroupView::class.java)

val View.lottie_anim_live: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.lottie_anim_live, SafeLottieAnimationView::class.java)

val View.tv_room_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_name, TextView::class.java)
