/*
 * These View-receiver versions share their names with the Activity and Fragment properties. Each
 * getter looks up its child by R_2.id through KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_item_avatar.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.chat.R_2

public val View.anim_avatar: AvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

public val View.wiv_avatar_ext: WebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.wiv_avatar_ext, WebImageView::class.java)
