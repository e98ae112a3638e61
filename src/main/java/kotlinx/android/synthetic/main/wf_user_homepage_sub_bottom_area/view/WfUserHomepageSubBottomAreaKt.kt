/*
 * Gives any View typed, read-only shortcuts to ten child widgets, each found by an R.id constant
 * with the same name as the property. Every getter is computed and has no backing field, so each
 * read calls KaceViewUtils.findViewById again with the receiver view, the id and the expected
 * class. Callers that use a widget many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_bottom_area.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

val View.llBottomArea: LinearLayout
  @JvmName(name = "getLlBottomArea")
  public get() = KaceViewUtils.findViewById(this, R.id.llBottomArea, LinearLayout::class.java)

val View.clFollowChatArea: LinearLayout
  @JvmName(name = "getClFollowChatArea")
  public get() = KaceViewUtils.findViewById(this, R.id.clFollowChatArea, LinearLayout::class.java)

val View.fl_follow: FilletLinearLayout
  @JvmName(name = "getFl_follow")
  public get() = KaceViewUtils.findViewById(this, R.id.fl_follow, FilletLinearLayout::class.java)

val View.iv_follow: ImageView
  @JvmName(name = "getIv_follow")
  public get() = KaceViewUtils.findViewById(this, R.id.iv_follow, ImageView::class.java)

/**
 * The class passed to the lookup matches the declared property type. Changing this property to a
 * plain TextView means changing both places.
 */
val View.tv_follow: AppCompatTextView
  @JvmName(name = "getTv_follow")
  public get() = KaceViewUtils.findViewById(this, R.id.tv_follow, AppCompatTextView::class.java)

val View.fl_chat: FilletLinearLayout
  @JvmName(name = "getFl_chat")
  public get() = KaceViewUtils.findViewById(this, R.id.fl_chat, FilletLinearLayout::class.java)

val View.llUserBanTips: ConstraintLayout
  @JvmName(name = "getLlUserBanTips")
  public get() = KaceViewUtils.findViewById(this, R.id.llUserBanTips, ConstraintLayout::class.java)

val View.tv_user_ban_tips: TextView
  @JvmName(name = "getTv_user_ban_tips")
  public get() = KaceViewUtils.findViewById(this, R.id.tv_user_ban_tips, TextView::class.java)

val View.tv_user_unlock: FilletTextView
  @JvmName(name = "getTv_user_unlock")
  public get() = KaceViewUtils.findViewById(this, R.id.tv_user_unlock, FilletTextView::class.java)

val View.iv_unlock_right_tips: ImageView
  @JvmName(name = "getIv_unlock_right_tips")
  public get() = KaceViewUtils.findViewById(this, R.id.iv_unlock_right_tips, ImageView::class.java)
