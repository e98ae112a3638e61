/*
 * Gives any View typed access to the same seven child views of the self gift item, for when the
 * item is held as a View rather than hosted by an Activity or Fragment. Each getter passes the
 * receiver view, an R_2.id value and the expected class to KaceViewUtils.findViewById, so the
 * receiver is where the lookup starts.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_self_gift.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * No state is kept here, and every read calls KaceViewUtils.findViewById again, so keep the result
 * in a local when it is used several times in one bind.
 */
public val View.resend: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.resend, AppCompatImageView::class.java)

public val View.progress: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, R_2.id.progress, SafeLottieAnimationView::class.java)

public val View.ll_content: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_content, LinearLayout::class.java)

public val View.tv_txt: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_txt, TextView::class.java)

public val View.iv_gift: WebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift, WebImageView::class.java)

public val View.tv_count: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, TextView::class.java)

public val View.anim_avatar: AvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)
