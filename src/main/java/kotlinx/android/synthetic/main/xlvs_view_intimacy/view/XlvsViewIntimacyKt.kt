/*
 * Gives any View typed properties for ten child views of one layout. Each getter passes the
 * receiver, an id from R_2.id and the expected class to KaceViewUtils.findViewById. The getters
 * are inline, so every read repeats the lookup at the call site and nothing is stored between
 * reads. Callers that touch a view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

public inline val View.iv_bg: WebImageView
  get() = KaceViewUtils.findViewById(this,R_2.id.iv_bg, WebImageView::class.java)

public inline val View.iv_title_bg: WebImageView
  get() = KaceViewUtils.findViewById(this,R_2.id.iv_title_bg, WebImageView::class.java)

public inline val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_title, TextView::class.java)

public inline val View.iv_icon: WebImageView
  get() = KaceViewUtils.findViewById(this,R_2.id.iv_icon, WebImageView::class.java)

public inline val View.iv_empty_icon: WebImageView
  get() = KaceViewUtils.findViewById(this,R_2.id.iv_empty_icon, WebImageView::class.java)

/**
 * Typed as UserAvatarView here, while the label package declares its iv_header as WebImageView, so
 * the imported package decides which class the lookup asks for.
 */
public inline val View.iv_header: UserAvatarView
  get() = KaceViewUtils.findViewById(this,R_2.id.iv_header, UserAvatarView::class.java)

public inline val View.tv_name: TextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_name, TextView::class.java)

public inline val View.tv_empty_name: TextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_empty_name, TextView::class.java)

public inline val View.iv_frame: WebImageView
  get() = KaceViewUtils.findViewById(this,R_2.id.iv_frame, WebImageView::class.java)

public inline val View.iv_anim: WebImageView
  get() = KaceViewUtils.findViewById(this,R_2.id.iv_anim, WebImageView::class.java)
