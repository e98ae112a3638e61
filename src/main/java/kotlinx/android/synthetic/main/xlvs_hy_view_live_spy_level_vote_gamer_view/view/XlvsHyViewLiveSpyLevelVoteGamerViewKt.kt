/*
 * Looks up the avatar and mic-position views of a vote gamer layout from a View receiver via
 * KaceViewUtils.findViewById, and repeats the lookup on each read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_spy_level_vote_gamer_view.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.room.R

val View.anim_avatar: LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R.id.anim_avatar, LiveAvatarView::class.java)

val View.tv_mic_pos: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_mic_pos, TextView::class.java)
