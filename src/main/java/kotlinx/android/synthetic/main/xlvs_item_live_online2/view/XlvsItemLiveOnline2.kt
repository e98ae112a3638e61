/*
 * Gives any View typed, named access to the child views of an online-list item layout. Each
 * property looks up one id from RoomResources.id through KaceViewUtils.findViewById, with the
 * receiver as the starting view and the expected widget class as the type.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_online2.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The getters hold no state of their own, so every read repeats the lookup; binding code that
 * touches a view several times can keep the result in a local.
 */
val View.fll_online_bg: FilletLabelLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.fll_online_bg, FilletLabelLayout::class.java)
val View.win_online_aristocracy_bg: WebImageView get() = KaceViewUtils.findViewById(this, RoomResources.id.win_online_aristocracy_bg, WebImageView::class.java)
val View.ll_online_root: ConstraintLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_online_root, ConstraintLayout::class.java)
val View.flAvatar: FrameLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.flAvatar, FrameLayout::class.java)
val View.anim_avatar: LiveAvatarView get() = KaceViewUtils.findViewById(this, RoomResources.id.anim_avatar, LiveAvatarView::class.java)
val View.wiv_avatar_ext: ImageView get() = KaceViewUtils.findViewById(this, RoomResources.id.wiv_avatar_ext, ImageView::class.java)
val View.cl_username: ConstraintLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.cl_username, ConstraintLayout::class.java)
val View.tv_username: UserGradeTextLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_username, UserGradeTextLayout::class.java)
val View.userGenderAndVipLayout: LabelView get() = KaceViewUtils.findViewById(this, RoomResources.id.userGenderAndVipLayout, LabelView::class.java)
val View.tv_duration: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_duration, TextView::class.java)
/**
 * This layout's follow control is a TextView, while the annual layout's accessors expose an
 * ImageView named ivFollow.
 */
val View.ftvFollow: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.ftvFollow, TextView::class.java)
/**
 * Typed as plain View, so only View members are reachable without a cast.
 */
val View.view_online_line: View get() = KaceViewUtils.findViewById(this, RoomResources.id.view_online_line, View::class.java)
