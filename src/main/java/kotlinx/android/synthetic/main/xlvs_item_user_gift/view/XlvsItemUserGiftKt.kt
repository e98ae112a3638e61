/*
 * Exposes five typed child views of a View as read-only extension properties. Each getter passes
 * the receiver as the search root, an id from RoomResources.id and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored here, so every read calls KaceViewUtils again.
 */
package kotlinx.android.synthetic.main.xlvs_item_user_gift.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.view_select: View
	get() = KaceViewUtils.findViewById(this, RoomResources.id.view_select, View::class.java)

public val View.anim_avatar: LiveAvatarView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.anim_avatar, LiveAvatarView::class.java)

public val View.fl_text_bg: FrameLayout
	get() = KaceViewUtils.findViewById(this, RoomResources.id.fl_text_bg, FrameLayout::class.java)

public val View.iv_anchor: ImageView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_anchor, ImageView::class.java)

public val View.tv_text: TextView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_text, TextView::class.java)
