/*
 * Extension properties that let code holding a View read the child views of the home room card
 * layout by ID. Each getter passes the receiver, an R_2 ID and the expected class to
 * KaceViewUtils.findViewById, so every read makes a fresh call and nothing is stored in this file.
 * Properties typed with ? leave room for a missing view, while the others are declared non-null.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_room_card_play_together_sdk.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Declared non-null, unlike iv_lottie and the other ?-typed properties, so callers use it without
 * a null check.
 */
val View.iv_cover: AvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_cover, AvatarView::class.java)

/**
 * Nullable type, so callers must handle a null result before using the animation view.
 */
val View.iv_lottie: SafeLottieAnimationView?
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)

val View.avatarNightMask: View?
    get() = KaceViewUtils.findViewById(this, R_2.id.avatarNightMask, View::class.java)

val View.ivGender: ImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGender, ImageView::class.java)

val View.ivBgIcon: ImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBgIcon, ImageView::class.java)

/**
 * The class argument must match the declared FakeBoldTextView type, because the result is returned
 * as that type.
 */
val View.tvTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

val View.ivRoomTypeIcon: ImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomTypeIcon, ImageView::class.java)

val View.tv_room_tag: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_tag, TextView::class.java)

val View.roomTagNightMask: View?
    get() = KaceViewUtils.findViewById(this, R_2.id.roomTagNightMask, View::class.java)

val View.tv_room_status: TextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_status, TextView::class.java)

/**
 * Each read repeats the lookup, so a local variable is cheaper when the count is set several
 * times.
 */
val View.tv_member_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_member_count, TextView::class.java)
