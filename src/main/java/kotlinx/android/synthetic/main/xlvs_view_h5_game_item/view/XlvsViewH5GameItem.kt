/*
 * Gives any View typed iv and tv properties, and each read passes the receiver, a RoomResources id
 * and the expected class to KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is
 * involved.
 */
package kotlinx.android.synthetic.main.xlvs_view_h5_game_item.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.RoomResources

val View.iv: FilletWebImageView
    @JvmName(name = "getIv")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv, FilletWebImageView::class.java)

val View.tv: WfTextView
    @JvmName(name = "getTv")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv, WfTextView::class.java)
