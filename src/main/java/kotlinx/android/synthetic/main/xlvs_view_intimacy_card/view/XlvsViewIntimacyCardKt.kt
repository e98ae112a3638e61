/*
 * Adds the same six card views as the Activity and Fragment package, but on any View receiver.
 * Each getter passes that view, an id from R_2.id and the expected class to
 * KaceViewUtils.findViewById. No AndroidExtensionsBase cast is involved, so the receiver needs no
 * extra interface. Each inline read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_card.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

public inline val View.iv_center: WebImageView
  get() = KaceViewUtils.findViewById(this,R_2.id.iv_center, WebImageView::class.java)

public inline val View.tv_relation: TextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_relation, TextView::class.java)

public inline val View.av_left: UserAvatarView
  get() = KaceViewUtils.findViewById(this,R_2.id.av_left, UserAvatarView::class.java)

public inline val View.tv_name_left: TextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_name_left, TextView::class.java)

public inline val View.av_right: UserAvatarView
  get() = KaceViewUtils.findViewById(this,R_2.id.av_right, UserAvatarView::class.java)

public inline val View.tv_name_right: TextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_name_right, TextView::class.java)
