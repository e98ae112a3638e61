package kotlinx.android.synthetic.main.xlvs_hy_layout_noble_danmu.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * @return A [androidx.constraintlayout.widget.ConstraintLayout] with id `clRoomDanmu`
 */
public val View.clRoomDanmu: ConstraintLayout
get() = KaceViewUtils.findViewById(this, R_2.id.clRoomDanmu, ConstraintLayout::class.java)

/**
 * @return A [android.widget.ImageView] with id `iv_bg`
 */
public val View.iv_bg: ImageView
get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)

/**
 * @return A [com.cyvarel.live.base.biz.widget.UserAvatarView] with id `user_avatar`
 */
public val View.user_avatar: UserAvatarView
get() = KaceViewUtils.findViewById(this, R_2.id.user_avatar, UserAvatarView::class.java)

/**
 * @return A [android.widget.TextView] with id `tv_nick`
 */
public val View.tv_nick: TextView
get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick, TextView::class.java)

/**
 * @return A [com.cyvarel.live.roomsdk.common.biz.label.LabelView] with id `user_profile_layout`
 */
public val View.user_profile_layout: LabelView
get() = KaceViewUtils.findViewById(this, R_2.id.user_profile_layout, LabelView::class.java)

/**
 * @return A [com.cyvarel.live.base.biz.widget.textview.WfTextView] with id `tv_danmu`
 */
public val View.tv_danmu: WfTextView
get() = KaceViewUtils.findViewById(this, R_2.id.tv_danmu, WfTextView::class.java)
