/*
 * Gives any View typed extension properties for the same eleven child views, with the ids and
 * classes used by the Activity and Fragment getters in the other layout_post_member file. Each
 * read calls KaceViewUtils.findViewById with the receiver view, the id and the class, so the
 * search starts from that view and runs again on every access.
 */
package kotlinx.android.synthetic.main.layout_post_member.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

val View.rootView: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131365699, LinearLayout::class.java)

val View.user_avatar: UserAvatarView
  get() = KaceViewUtils.findViewById(this, 2131367576, UserAvatarView::class.java)

val View.iv_lottie_room: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, 2131364358, SafeLottieAnimationView::class.java)

val View.user_nick_layout: UserGradeTextLayout
  get() = KaceViewUtils.findViewById(this, 2131367603, UserGradeTextLayout::class.java)

val View.userGenderAndVipLayout: LabelView
  get() = KaceViewUtils.findViewById(this, 2131367557, LabelView::class.java)

val View.llExtraInfo: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364830, LinearLayout::class.java)

/**
 * Requests the same class as tvPostLocation below but under a different id, so swapping the two
 * ids still type-checks.
 */
val View.tv_post_time: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131367203, FakeBoldTextView::class.java)

val View.tvPostLocation: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131366462, FakeBoldTextView::class.java)

val View.tv_go_chat: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131366940, FilletTextView::class.java)

val View.iv_post_more: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364429, ImageView::class.java)

/**
 * Must keep the same id and class as the Activity and Fragment tv_post_follow getters so that
 * every access path resolves the same view.
 */
val View.tv_post_follow: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131367202, FilletTextView::class.java)
