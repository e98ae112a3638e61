/*
 * Gives the same two RoomResources ids to any View receiver through KaceViewUtils.findViewById,
 * with no cast. Each read calls the lookup again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_live_banner.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.RoomResources

val View.wiv_cover: WebImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.wiv_cover, WebImageView::class.java)

val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_close, ImageView::class.java)
