/*
 * Exposes the card_view and avatar children of a View as typed extension properties, looked up by
 * their R_2 ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_avatar.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Inline getter: each read calls KaceViewUtils.findViewById anew, and nothing here keeps the
 * result.
 */
val View.card_view: CircleCardView
    @JvmName("getCard_view") inline get() = 
        KaceViewUtils.findViewById(this, R_2.id.card_view, CircleCardView::class.java)
        
val View.avatar: FilletWebImageView
    @JvmName("getAvatar") inline get() = 
        KaceViewUtils.findViewById(this, R_2.id.avatar, FilletWebImageView::class.java)
