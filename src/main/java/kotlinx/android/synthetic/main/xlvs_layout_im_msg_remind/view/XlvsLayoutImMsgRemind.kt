/*
 * Adds typed child-view properties to any View for the xlvs_layout_im_msg_remind layout. Each
 * getter passes the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById.
 * Nothing is kept here, so every read repeats that call, and the receiver must be a view whose
 * subtree holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_layout_im_msg_remind.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Typed as FrameLayout here, while the friend-online layout's property of the same name is a
 * ConstraintLayout, so the imported package decides which one a call site gets.
 */
val View.ll_im_msg_root: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_im_msg_root, FrameLayout::class.java)

val View.llMsgContent: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.llMsgContent, ConstraintLayout::class.java)

val View.ivMsgBackground: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivMsgBackground, ShapeableImageView::class.java)

val View.avatarMsg: AvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.avatarMsg, AvatarView::class.java)

val View.tv_msg_name: WfTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_msg_name, WfTextView::class.java)

val View.tv_msg_content: WfTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_msg_content, WfTextView::class.java)

val View.barrier_right: Barrier
  get() = KaceViewUtils.findViewById(this, R_2.id.barrier_right, Barrier::class.java)

val View.win_msg_icon: WebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.win_msg_icon, WebImageView::class.java)

val View.tvReply: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvReply, TextView::class.java)
