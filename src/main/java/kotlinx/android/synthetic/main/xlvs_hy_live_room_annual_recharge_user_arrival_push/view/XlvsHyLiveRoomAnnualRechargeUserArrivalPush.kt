/*
 * Gives any View typed getters for the four child widgets of the annual recharge user arrival push
 * layout. None of the getters has a backing field, so every read passes the receiver, an R_2.id
 * constant and the expected class to KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_annual_recharge_user_arrival_push.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

val View.guideline_avatar_bottom: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guideline_avatar_bottom, Guideline::class.java)

/**
 * Typed as WfAnimView, so callers can use its own methods without a cast. The declared type and
 * the class literal must change together.
 */
val View.gift_float_anim_bg: WfAnimView
    get() = KaceViewUtils.findViewById(this, R_2.id.gift_float_anim_bg, WfAnimView::class.java)

val View.avatarView: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatarView, UserAvatarView::class.java)

val View.tvAnnualTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAnnualTitle, TextView::class.java)
