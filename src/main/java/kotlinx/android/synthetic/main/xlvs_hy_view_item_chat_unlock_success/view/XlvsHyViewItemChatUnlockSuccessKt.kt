/*
 * Offers the same three unlock-success item views as View extensions for code that holds an
 * inflated item. Each read calls KaceViewUtils.findViewById with the receiver as the root, with no
 * receiver cast involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_unlock_success.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

public val View.anim_avatar: AvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

public val View.ll_content: FilletLabelLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_content, FilletLabelLinearLayout::class.java)

public val View.content: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.content, TextView::class.java)
