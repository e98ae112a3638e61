/*
 * Gives typed access to the views of another layout, using the same pattern: each extension getter
 * on View calls KaceViewUtils.findViewById with the receiver, an R.id value and the property's own
 * class. Nothing is cached, so every read repeats the call, and code that touches a view many
 * times can keep the result in a local. The properties are independent of each other. The order in
 * which they are read does not matter, and no state is shared beyond the receiver View.
 */
package kotlinx.android.synthetic.main.activity_bind_user_info.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.RtlImageView

/**
 * The type is ConstraintLayout, and the same type is passed as the class argument. Changing the
 * widget type means editing both places in this line pair together.
 */
public inline val View.rootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public inline val View.fl_top_pag_container: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_top_pag_container, FrameLayout::class.java)

public inline val View.titleView: CommonTitleView
  get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

public inline val View.nsv_root: NestedScrollView
  get() = KaceViewUtils.findViewById(this, R.id.nsv_root, NestedScrollView::class.java)

public inline val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public inline val View.tv_gender_guide: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_gender_guide, TextView::class.java)

/**
 * The same shape appears in the llLoginBoy group below: a LinearLayout, a FrameLayout card, three
 * ImageViews and a TextView, declared in matching order. An edit to one side usually needs the
 * same edit on the other.
 */
public inline val View.llLoginGirl: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llLoginGirl, LinearLayout::class.java)

public inline val View.fl_login_girl_card: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_login_girl_card, FrameLayout::class.java)

public inline val View.iv_login_girl_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_login_girl_bg, ImageView::class.java)

public inline val View.iv_login_girl_avatar: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_login_girl_avatar, ImageView::class.java)

public inline val View.iv_login_girl_ring: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_login_girl_ring, ImageView::class.java)

public inline val View.tv_login_girl: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_login_girl, TextView::class.java)

public inline val View.llLoginBoy: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llLoginBoy, LinearLayout::class.java)

public inline val View.fl_login_boy_card: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_login_boy_card, FrameLayout::class.java)

public inline val View.iv_login_boy_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_login_boy_bg, ImageView::class.java)

public inline val View.iv_login_boy_avatar: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_login_boy_avatar, ImageView::class.java)

public inline val View.iv_login_boy_ring: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_login_boy_ring, ImageView::class.java)

public inline val View.tv_login_boy: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_login_boy, TextView::class.java)

/**
 * This is a ConstraintLayout, not a FrameLayout. Callers receive ConstraintLayout members, and the
 * class handed to the lookup must stay in step with the declared type.
 */
public inline val View.fl_password: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_password, ConstraintLayout::class.java)

public inline val View.tv_password: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_password, FakeBoldTextView::class.java)

/**
 * This is a plain EditText, while the invitation-code field below is an RtlEditText. The two
 * inputs therefore expose different types to callers.
 */
public inline val View.et_password: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_password, EditText::class.java)

public inline val View.iv_password_show: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_password_show, ImageView::class.java)

public inline val View.tv_password_tips: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_password_tips, TextView::class.java)

/**
 * FakeBoldTextView is used here as it is for tv_password and tv_invitation_code. The getter
 * returns it as that type, so no cast is needed at the call site.
 */
public inline val View.tv_birthday: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_birthday, FakeBoldTextView::class.java)

public inline val View.ivBirthdayHelper: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivBirthdayHelper, ImageView::class.java)

/**
 * Here the declared type is AppCompatTextView rather than TextView, and that class is the one
 * passed to findViewById.
 */
public inline val View.tv_switch_birthday: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_switch_birthday, AppCompatTextView::class.java)

public inline val View.iv_birthday_show: RtlImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_birthday_show, RtlImageView::class.java)

/**
 * Despite the tv prefix, this property returns a LinearLayout. The three properties after it are
 * typed ImageView, TextView and ImageView.
 */
public inline val View.tvInvitationExpand: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.tvInvitationExpand, LinearLayout::class.java)

public inline val View.iv_invitation_expand_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_invitation_expand_icon, ImageView::class.java)

public inline val View.tv_invitation_expand_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_invitation_expand_text, TextView::class.java)

public inline val View.iv_invitation_expand_arrow: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_invitation_expand_arrow, ImageView::class.java)

public inline val View.fl_invitation_code: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_invitation_code, ConstraintLayout::class.java)

public inline val View.tv_invitation_code: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_invitation_code, FakeBoldTextView::class.java)

/**
 * RtlEditText is both the declared type and the class argument. Code that reads this field gets
 * RtlEditText members directly.
 */
public inline val View.et_invitation_code: RtlEditText
  get() = KaceViewUtils.findViewById(this, R.id.et_invitation_code, RtlEditText::class.java)

public inline val View.fl_bottom_bar: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_bottom_bar, FrameLayout::class.java)

/**
 * The declared type is TextView, so that is the type callers get, regardless of the name's prefix.
 */
public inline val View.iv_login_next: TextView
  get() = KaceViewUtils.findViewById(this, R.id.iv_login_next, TextView::class.java)
