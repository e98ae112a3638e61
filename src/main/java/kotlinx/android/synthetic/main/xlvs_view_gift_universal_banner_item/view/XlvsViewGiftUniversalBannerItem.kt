/*
 * Gives any View typed properties for the child widgets of the universal gift banner item layout,
 * one property per R_2.id entry. Each getter passes the receiver view, the id and the expected
 * widget class to KaceViewUtils.findViewById and returns the result as that type. Nothing is
 * stored here, so every read makes a fresh call.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_universal_banner_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView

public val View.iv_bg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)

public val View.avatar_sender: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_sender, UserAvatarView::class.java)

public val View.tv_nick_sender: WfTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick_sender, WfTextView::class.java)

public val View.tv_send_desc: WfTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_send_desc, WfTextView::class.java)

public val View.avatar_receiver: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_receiver, UserAvatarView::class.java)

public val View.tv_nick_receiver: WfTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick_receiver, WfTextView::class.java)

public val View.iv_gift_banner_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift_banner_icon, ImageView::class.java)

public val View.iv_gift_multi: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift_multi, ImageView::class.java)

public val View.iv_gift_num: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift_num, ImageView::class.java)

public val View.tv_gift_num: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_gift_num, TextView::class.java)

/**
 * Each getter keeps its declared type and its class argument the same. If the layout gives
 * tv_count another widget class, both have to change together.
 */
public val View.tv_count: StrokeTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, StrokeTextView::class.java)
