/*
 * Provides the same ten lookups on any View. Each function passes the receiver view, a fixed id
 * and the expected class to KaceViewUtils.findViewById. No cast is needed, so the receiver may be
 * any View.
 */
package kotlinx.android.synthetic.main.activity_home_recommend_setting.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The ids match the Activity and Fragment accessors one for one, such as 2131365699 for the
 * LinearLayout. Both files must change together.
 */
fun View.getRootView(): LinearLayout {
  return KaceViewUtils.findViewById(this, 2131365699, LinearLayout::class.java)
}

fun View.getTitleView(): CommonTitleView {
  return KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)
}

fun View.getCl_accept_sending_playmates(): ConstraintLayout {
  return KaceViewUtils.findViewById(this, 2131362436, ConstraintLayout::class.java)
}

fun View.getTv_title_accept_sending_playmates(): TextView {
  return KaceViewUtils.findViewById(this, 2131367413, TextView::class.java)
}

fun View.getTv_desc_accept_sending_playmates(): TextView {
  return KaceViewUtils.findViewById(this, 2131366820, TextView::class.java)
}

/**
 * The returned type is AppSwitch, the same class the other accessors request for this id.
 */
fun View.getSwitch_accept_sending_playmates(): AppSwitch {
  return KaceViewUtils.findViewById(this, 2131365965, AppSwitch::class.java)
}

fun View.getCl_allow_room_release(): ConstraintLayout {
  return KaceViewUtils.findViewById(this, 2131362439, ConstraintLayout::class.java)
}

fun View.getTv_title_allow_room_release(): TextView {
  return KaceViewUtils.findViewById(this, 2131367415, TextView::class.java)
}

fun View.getTv_desc_allow_room_release(): TextView {
  return KaceViewUtils.findViewById(this, 2131366822, TextView::class.java)
}

/**
 * This is the last lookup. Id 2131365967 with AppSwitch matches its namesakes in the other
 * package.
 */
fun View.getSwitch_allow_room_release(): AppSwitch {
  return KaceViewUtils.findViewById(this, 2131365967, AppSwitch::class.java)
}
