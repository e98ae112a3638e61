/*
 * Gives any View typed properties for the kick-out list item's child views. Each getter passes the
 * receiver, an id from R_2 and the expected widget class to KaceViewUtils.findViewById. That call
 * runs again on every read of a property, so code that touches the same view many times can keep
 * the result in a local variable.
 */
package kotlinx.android.synthetic.main.xlvs_item_kick_out_list.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_avatar: AvatarView
	get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar, AvatarView::class.java)

public val View.wiv_avatar_ext: WebImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.wiv_avatar_ext, WebImageView::class.java)

public val View.user_nick_layout: UserGradeTextLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

public val View.userGenderAndVipLayout: LabelView
	get() = KaceViewUtils.findViewById(this, R_2.id.userGenderAndVipLayout, LabelView::class.java)

public val View.tv_operate_time: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_operate_time, TextView::class.java)

public val View.tv_allow: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_allow, TextView::class.java)
