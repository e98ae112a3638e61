/*
 * Resolves iv_avatar_1 and iv_avatar_2 from any View receiver by passing it, the R_2 id and
 * ImageView class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat_avatar_group_2.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val View.iv_avatar_2: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_avatar_2, ImageView::class.java)
    }

public val View.iv_avatar_1: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_avatar_1, ImageView::class.java)
    }
