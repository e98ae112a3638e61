/*
 * View-receiver versions of the two send-item properties. Each inline getter calls
 * KaceViewUtils.findViewById on the receiver with a RoomResources id and the widget class, so the
 * lookup runs on every read.
 */
package kotlinx.android.synthetic.main.item_user_privilege_send.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView
import com.cyvarel.live.roomsdk.room.RoomResources

public inline val View.iv_privilege_send: RatioImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_privilege_send, RatioImageView::class.java)

public inline val View.tv_user_privilege_send: FilletTextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_user_privilege_send, FilletTextView::class.java)
