/*
 * Exposes the views of the game-mode card bullet item as extension properties on any View. Each
 * property resolves its child through KaceViewUtils.findViewById, passing the receiver, an id from
 * R_2.id and the expected class. The properties share no state and need no call order. Each getter
 * has no backing field and runs on every read, so code that touches a view repeatedly while
 * binding should keep it in a local.
 */
package kotlinx.android.synthetic.main.wf_view_live_bullet_item_game_mode_card.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Typed as plain View because the lookup passes View::class.java, so callers get no narrower type
 * for this include.
 */
val View.include_game_card_avatar: View
    get() = KaceViewUtils.findViewById(this, R_2.id.include_game_card_avatar, View::class.java)

val View.layout_game_card_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_game_card_content, LinearLayout::class.java)

val View.layout_game_card_header: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_game_card_header, FrameLayout::class.java)

val View.layout_game_card: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_game_card, LinearLayout::class.java)

val View.iv_game_card_icon: FilletImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_game_card_icon, FilletImageView::class.java)

val View.tv_game_card_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_game_card_title, TextView::class.java)

val View.tv_game_card_action: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_game_card_action, TextView::class.java)

val View.tv_game_req_message: UrlSpanTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_game_req_message, UrlSpanTextView::class.java)
