/*
 * Exposes the views of the ludo game-over item as extension properties on View. Each read resolves
 * one R_2 id to a typed view by calling KaceViewUtils.findViewById with the receiver, the id and
 * the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_ludo_game_over.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * 游戏结算-子布局
 */

val View.iv_rank: ImageView
    /**
     * Each getter is inline, so every read repeats the lookup at the call site and never keeps the
     * view.
     */
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_rank, ImageView::class.java)

val View.iv_header: UserAvatarView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_header, UserAvatarView::class.java)

val View.iv_ludo: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_ludo, ImageView::class.java)

val View.tv_num: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_num, TextView::class.java)

val View.tv_name: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)
