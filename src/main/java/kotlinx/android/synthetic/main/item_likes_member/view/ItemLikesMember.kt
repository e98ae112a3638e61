/*
 * Resolves the same four widget ids as the Activity and Fragment accessors, but on any View
 * receiver. It does this through KaceViewUtils.findViewById with the expected class, so no cast to
 * AndroidExtensionsBase is involved. Each property read repeats the lookup, since none keeps a
 * backing field.
 */
package kotlinx.android.synthetic.main.item_likes_member.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

public val View.user_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R.id.user_avatar, UserAvatarView::class.java)

public val View.user_nick_layout: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this, R.id.user_nick_layout, UserGradeTextLayout::class.java)

public val View.user_gender_and_vip: LabelView
    get() = KaceViewUtils.findViewById(this, R.id.user_gender_and_vip, LabelView::class.java)

public val View.tv_like_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_like_time, TextView::class.java)
