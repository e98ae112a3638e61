/*
 * Exposes the same three bullet-avatar children as View extension properties, so any View holding
 * that layout can reach them, not only an Activity or Fragment. Each inline getter calls
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_bullet_avatar.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.room.R_2

val View.fl_avatar: FrameLayout
    @JvmName("getFl_avatar") inline get() = 
        KaceViewUtils.findViewById(this, R_2.id.fl_avatar, FrameLayout::class.java)
        
val View.anim_avatar: LiveAvatarView
    @JvmName("getAnim_avatar") inline get() = 
        KaceViewUtils.findViewById(this, R_2.id.anim_avatar, LiveAvatarView::class.java)
        
val View.wiv_avatar_ext: ImageView
    @JvmName("getWiv_avatar_ext") inline get() = 
        KaceViewUtils.findViewById(this, R_2.id.wiv_avatar_ext, ImageView::class.java)
