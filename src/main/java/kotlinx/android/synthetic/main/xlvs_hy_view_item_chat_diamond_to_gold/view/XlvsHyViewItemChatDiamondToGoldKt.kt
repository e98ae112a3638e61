/*
 * Offers the same ids as the Activity and Fragment accessors for the diamond-to-gold item, but as
 * extensions on any View, so no cast is involved. Each read calls KaceViewUtils.findViewById on
 * the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_diamond_to_gold.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Shares its name with the Activity and Fragment anim_avatar; the receiver type and the imported
 * package decide which one a call resolves to.
 */
public val View.anim_avatar: AvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

public val View.ll_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_content, LinearLayout::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

public val View.tvOrderId: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderId, TextView::class.java)

public val View.tvCoinsCount: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCoinsCount, TextView::class.java)

public val View.tvGoDetail: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGoDetail, TextView::class.java)
