package kotlinx.android.synthetic.main.xlvs_hy_view_live_spy_level_vote_gamer_view

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.room.R

/**
 * Both the Activity and Fragment accessors below delegate here, so the id and class live in one
 * place. Their cast throws ClassCastException when the receiver does not implement
 * AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.anim_avatar: LiveAvatarView
    get() = findViewByIdCached(this, R.id.anim_avatar, LiveAvatarView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_level_vote_gamer_view.xml' as their source
 */
val Activity.anim_avatar: LiveAvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_level_vote_gamer_view.xml' as their source
 */
val Fragment.anim_avatar: LiveAvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar

/**
 * Same pattern as anim_avatar. The class passed to the lookup must agree with the declared
 * TextView type.
 */
private val AndroidExtensionsBase.tv_mic_pos: TextView
    get() = findViewByIdCached(this, R.id.tv_mic_pos, TextView::class.java)

/**
 * Activity extension properties for views having 'xlvs_hy_view_live_spy_level_vote_gamer_view.xml' as their source
 */
val Activity.tv_mic_pos: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_pos

/**
 * Fragment extension properties for views having 'xlvs_hy_view_live_spy_level_vote_gamer_view.xml' as their source
 */
val Fragment.tv_mic_pos: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_pos
