/*
 * Exposes five child views of an item view as read-only View extensions, each resolved through
 * KaceViewUtils.findViewById from an R_2 id and the expected widget class. No property has a
 * backing field, so each read makes the lookup call again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_unlock_success_self.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

public val View.content: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.content, TextView::class.java)

/**
 * A file that star-imports both this package and the unsupport view package sees two
 * View.anim_avatar extensions, and must qualify or alias one of them.
 */
public val View.anim_avatar: AvatarView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

public val View.ll_content: FilletLabelLinearLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.ll_content, FilletLabelLinearLayout::class.java)

public val View.resend: AppCompatImageView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.resend, AppCompatImageView::class.java)

public val View.progress: SafeLottieAnimationView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.progress, SafeLottieAnimationView::class.java)
