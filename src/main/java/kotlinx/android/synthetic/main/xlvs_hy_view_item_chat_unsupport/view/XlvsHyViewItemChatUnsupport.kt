/*
 * View-receiver counterparts of the unsupport item's properties: each read calls
 * KaceViewUtils.findViewById on the given view with an R_2 id and a widget class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_unsupport.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.chat.R_2

public val View.anim_avatar: AvatarView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

public val View.tv_txt: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_txt, TextView::class.java)
