/*
 * View-receiver versions of the same seven child getters, for code that holds a View rather than
 * an Activity or Fragment. Each read calls KaceViewUtils.findViewById on the receiver with the R_2
 * id and the expected class. There is no cast to AndroidExtensionsBase, so any View can be the
 * receiver.
 */
package kotlinx.android.synthetic.main.xlvs_item_choose_room.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

public val View.cl_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_root, ConstraintLayout::class.java)

public val View.iv_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar, UserAvatarView::class.java)

public val View.tv_room_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_title, TextView::class.java)

public val View.tv_room_host_desc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_host_desc, TextView::class.java)

public val View.tv_room_tag: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_tag, TextView::class.java)

public val View.iv_lottie_tag: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottie_tag, SafeLottieAnimationView::class.java)

/**
 * This getter has the same CheckBox type as the Activity and Fragment getters for this id, so both
 * paths give callers the same API.
 */
public val View.tv_invite_room: CheckBox
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_invite_room, CheckBox::class.java)
