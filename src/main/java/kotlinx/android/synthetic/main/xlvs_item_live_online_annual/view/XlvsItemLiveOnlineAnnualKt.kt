/*
 * Gives any View typed properties for the children of the online annual item layout. Each getter
 * passes its receiver, the id constant of the same name and the expected class to
 * KaceViewUtils.findViewById, and returns the result. Nothing is stored here, so every read of a
 * property makes a fresh lookup call.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_online_annual.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

val View.iv_online_bg: ImageView
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.iv_online_bg,ImageView::class.java)

val View.ll_online_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.ll_online_root,ConstraintLayout::class.java)

val View.flAvatar: FrameLayout
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.flAvatar,FrameLayout::class.java)

/**
 * The property is typed as LiveAvatarView, so callers reach that widget's own members without
 * casting.
 */
val View.anim_avatar: LiveAvatarView
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.anim_avatar,LiveAvatarView::class.java)

/**
 * This requests ImageView, whereas the pk user layout's extensions request WebImageView under the
 * same name, so code shared between the two sees different types.
 */
val View.wiv_avatar_ext: ImageView
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.wiv_avatar_ext,ImageView::class.java)

val View.cl_username: ConstraintLayout
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.cl_username,ConstraintLayout::class.java)

/**
 * The property is a UserGradeTextLayout, not a TextView, despite the tv prefix; text calls go
 * through that widget's API.
 */
val View.tv_username: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.tv_username,UserGradeTextLayout::class.java)

val View.ivFollow: ImageView
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.ivFollow,ImageView::class.java)

val View.userGenderAndVipLayout: LabelView
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.userGenderAndVipLayout,LabelView::class.java)

/**
 * This is the only TextView lookup in this set; the rest request layouts, ImageViews or custom
 * widgets.
 */
val View.tv_duration: TextView
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.tv_duration,TextView::class.java)
