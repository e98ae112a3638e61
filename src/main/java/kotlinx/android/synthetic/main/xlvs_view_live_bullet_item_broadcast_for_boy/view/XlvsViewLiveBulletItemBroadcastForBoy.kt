/*
 * Resolves the same two boy-broadcast item views from any View receiver through
 * KaceViewUtils.findViewById, so no AndroidExtensionsBase host is needed.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_broadcast_for_boy.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

public val android.view.View.`tv_msg`: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_msg, TextView::class.java)

public val android.view.View.`btnJump`: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.btnJump, FilletTextView::class.java)
