/*
 * Gives any View typed access to the children of the game-reminder message layout. Each function
 * passes its receiver, an id from R_2 and the expected class to KaceViewUtils.findViewById, then
 * returns the result as that type. The lookup starts at the receiver, so call these on the root
 * inflated from that layout or on a view that contains it.
 */
package kotlinx.android.synthetic.main.xlvs_layout_im_msg_remind_game.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The game-reminder layout types ll_im_msg_root as a FrameLayout, but the friend-online layout
 * types it as a ConstraintLayout. The same id name can therefore mean a different class in each
 * layout.
 */
public fun View.getLl_im_msg_root(): FrameLayout = KaceViewUtils.findViewById(this, R_2.id.ll_im_msg_root, FrameLayout::class.java)

public fun View.getIv_game(): WebImageView = KaceViewUtils.findViewById(this, R_2.id.iv_game, WebImageView::class.java)

public fun View.getTv_game(): TextView = KaceViewUtils.findViewById(this, R_2.id.tv_game, TextView::class.java)

public fun View.getTv_hint(): TextView = KaceViewUtils.findViewById(this, R_2.id.tv_hint, TextView::class.java)

public fun View.getIv_hint(): ImageView = KaceViewUtils.findViewById(this, R_2.id.iv_hint, ImageView::class.java)

public fun View.getLl_content(): ConstraintLayout = KaceViewUtils.findViewById(this, R_2.id.ll_content, ConstraintLayout::class.java)

/**
 * The class passed here is UserAvatarView, while the friend-online accessors use WebImageView for
 * iv_header. It must match the view that carries this id in this layout.
 */
public fun View.getIv_header(): UserAvatarView = KaceViewUtils.findViewById(this, R_2.id.iv_header, UserAvatarView::class.java)

public fun View.getTv_name(): FilletTextView = KaceViewUtils.findViewById(this, R_2.id.tv_name, FilletTextView::class.java)

public fun View.getTv_content(): FilletTextView = KaceViewUtils.findViewById(this, R_2.id.tv_content, FilletTextView::class.java)

public fun View.getV_center(): View = KaceViewUtils.findViewById(this, R_2.id.v_center, View::class.java)

public fun View.getTv_reject(): FilletTextView = KaceViewUtils.findViewById(this, R_2.id.tv_reject, FilletTextView::class.java)

public fun View.getTv_accept(): FilletTextView = KaceViewUtils.findViewById(this, R_2.id.tv_accept, FilletTextView::class.java)
