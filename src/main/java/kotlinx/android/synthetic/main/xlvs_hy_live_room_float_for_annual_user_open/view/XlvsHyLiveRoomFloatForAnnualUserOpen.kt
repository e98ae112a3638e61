/*
 * View-receiver form of the annual-user-open lookups. Each read passes the receiver, the R_2 id
 * and the expected class to KaceViewUtils.findViewById and, having no backing field, repeats the
 * lookup every time.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_float_for_annual_user_open.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

public val View.annual_user_open_float_bg: WfAnimView
    get() = KaceViewUtils.findViewById(this, R_2.id.annual_user_open_float_bg, WfAnimView::class.java)
/**
 * Shares its name and id with guide_line_title_left in the activity view package.
 */
public val View.guide_line_title_left: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_title_left, Guideline::class.java)
public val View.user_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.user_avatar, UserAvatarView::class.java)
public val View.annual_user_open_tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.annual_user_open_tv_title, TextView::class.java)
