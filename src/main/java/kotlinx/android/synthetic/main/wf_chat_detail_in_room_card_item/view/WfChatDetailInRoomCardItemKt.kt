/*
 * Gives any View typed properties for the same seven ids of the room card layout, for code that
 * holds an inflated item view rather than an Activity or Fragment. Each getter is public inline,
 * so its call to KaceViewUtils.findViewById with the receiver, the id and the class is copied into
 * every caller. Each read makes that call again, since this file stores nothing.
 */
package kotlinx.android.synthetic.main.wf_chat_detail_in_room_card_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The property names match the Activity and Fragment versions, so which one a reference resolves
 * to depends on the package imported at the call site.
 */
public inline val View.ll_in_room: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.ll_in_room, ConstraintLayout::class.java)
  }

public inline val View.ivBg: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.ivBg, ImageView::class.java)
  }

public inline val View.userAvatarView: UserAvatarView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.userAvatarView, UserAvatarView::class.java)
  }

public inline val View.tv_room_name: FakeBoldTextView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.tv_room_name, FakeBoldTextView::class.java)
  }

public inline val View.iv_lottie_liveRoom: SafeLottieAnimationView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.iv_lottie_liveRoom, SafeLottieAnimationView::class.java)
  }

public inline val View.tvDesc: TextView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.tvDesc, TextView::class.java)
  }

public inline val View.clRightArrow: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.clRightArrow, ConstraintLayout::class.java)
  }
