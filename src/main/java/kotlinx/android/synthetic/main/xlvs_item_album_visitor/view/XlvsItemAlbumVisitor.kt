/*
 * These are the same five views of the album visitor item, but they are reached from any View,
 * such as an inflated row, by calling KaceViewUtils.findViewById with that view as the root.
 * Nothing is cast and nothing is stored here, so each read makes a fresh call to the helper. The
 * package path keeps these names apart from the Activity and Fragment versions.
 */
package kotlinx.android.synthetic.main.xlvs_item_album_visitor.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar, UserAvatarView::class.java)

public val View.user_nick_layout: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

public val View.userGenderAndVipLayout: LabelView
    get() = KaceViewUtils.findViewById(this, R_2.id.userGenderAndVipLayout, LabelView::class.java)

public val View.tv_operate_time: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_operate_time, TextView::class.java)

public val View.tv_operate_btn: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_operate_btn, TextView::class.java)
