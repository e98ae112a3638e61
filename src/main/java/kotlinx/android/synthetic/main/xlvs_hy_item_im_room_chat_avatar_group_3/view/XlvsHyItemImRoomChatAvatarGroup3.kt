/*
 * Looks up the three avatar ImageViews under a given View through KaceViewUtils.findViewById, with
 * no Activity or Fragment needed, so any holder of the layout's root view can use it.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat_avatar_group_3.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val View.iv_avatar_3: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_avatar_3, ImageView::class.java)
    }

public val View.iv_avatar_2: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_avatar_2, ImageView::class.java)
    }

public val View.iv_avatar_1: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_avatar_1, ImageView::class.java)
    }
