/*
 * Gives any View typed shortcuts to the child widgets of one layout. Each extension property keeps
 * no backing field, so every read calls KaceViewUtils.findViewById again with the receiver, an id
 * from R_2.id and the expected class. Code that touches a widget many times can keep the result in
 * a local instead of repeating the lookup.
 */
package kotlinx.android.synthetic.main.wf_chat_contact_info_self.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.roomsdk.chat.R_2

val View.resend: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.resend, AppCompatImageView::class.java)
    
/**
 * progress is a SafeLottieAnimationView with its own id, separate from the resend image, so each
 * can be changed without the other.
 */
val View.progress: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, R_2.id.progress, SafeLottieAnimationView::class.java)
    
/**
 * Despite the ll prefix, this lookup asks for a ConstraintLayout, so only ConstraintLayout and
 * View members apply to the result.
 */
val View.ll_content: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_content, ConstraintLayout::class.java)
    
val View.ivCardBg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivCardBg, ImageView::class.java)
    
val View.ivCardCorner: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivCardCorner, ImageView::class.java)
    
/**
 * Despite the iv prefix, this id is looked up as a FilletLabelConstraintLayout, not an ImageView.
 */
val View.ivUserAvatarRing: FilletLabelConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ivUserAvatarRing, FilletLabelConstraintLayout::class.java)
    
val View.ivCardAvatar: AvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivCardAvatar, AvatarView::class.java)
    
val View.tvUserName: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvUserName, TextView::class.java)
    
val View.ivContactLogo: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivContactLogo, ImageView::class.java)
    
val View.tvContactInfo: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvContactInfo, TextView::class.java)
    
val View.ivContactCopy: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivContactCopy, ImageView::class.java)
    
/**
 * A second AvatarView under its own id, apart from ivCardAvatar, so code that sets an avatar has
 * to pick one of them.
 */
val View.anim_avatar: AvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)
