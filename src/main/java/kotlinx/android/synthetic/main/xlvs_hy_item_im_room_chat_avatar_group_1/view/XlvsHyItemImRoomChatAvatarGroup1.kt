/*
 * View-receiver counterpart, where each read of iv_avatar_1 calls KaceViewUtils.findViewById on
 * the receiver with the R_2 ID.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat_avatar_group_1.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

val View.iv_avatar_1: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar_1, ImageView::class.java)
