/*
 * Provides typed lookups for ten views of one layout as extension functions on Activity and
 * Fragment, with private counterparts on AndroidExtensionsBase. The ten views are a LinearLayout,
 * a CommonTitleView, and two groups that each hold a ConstraintLayout, two TextViews and an
 * AppSwitch. Every accessor hands the receiver, a fixed integer id and the expected view class to
 * findViewByIdCached, then returns its result unchanged. The Activity and Fragment versions first
 * cast the receiver to AndroidExtensionsBase, so they only work on receivers that implement it.
 */
package kotlinx.android.synthetic.main.activity_home_recommend_setting

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The private variants need no cast because the receiver already is an AndroidExtensionsBase. It
 * is passed both as the call target and as the first argument. Each one uses the same id and class
 * as its public Activity and Fragment namesake.
 */
private fun AndroidExtensionsBase.getRootView(): LinearLayout {
  return findViewByIdCached(this, 2131365699, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.getTitleView(): CommonTitleView {
  return findViewByIdCached(this, 2131366083, CommonTitleView::class.java)
}

/**
 * From here on, each group of four accessors uses the ids and classes in a fixed order: container,
 * title text, description text, switch.
 */
private fun AndroidExtensionsBase.getCl_accept_sending_playmates(): ConstraintLayout {
  return findViewByIdCached(this, 2131362436, ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.getTv_title_accept_sending_playmates(): TextView {
  return findViewByIdCached(this, 2131367413, TextView::class.java)
}

private fun AndroidExtensionsBase.getTv_desc_accept_sending_playmates(): TextView {
  return findViewByIdCached(this, 2131366820, TextView::class.java)
}

private fun AndroidExtensionsBase.getSwitch_accept_sending_playmates(): AppSwitch {
  return findViewByIdCached(this, 2131365965, AppSwitch::class.java)
}

/**
 * This second group keeps the same four-part order as the first. Its ids are close to the first
 * group's but distinct, for example 2131362439 here against 2131362436.
 */
private fun AndroidExtensionsBase.getCl_allow_room_release(): ConstraintLayout {
  return findViewByIdCached(this, 2131362439, ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.getTv_title_allow_room_release(): TextView {
  return findViewByIdCached(this, 2131367415, TextView::class.java)
}

private fun AndroidExtensionsBase.getTv_desc_allow_room_release(): TextView {
  return findViewByIdCached(this, 2131366822, TextView::class.java)
}

private fun AndroidExtensionsBase.getSwitch_allow_room_release(): AppSwitch {
  return findViewByIdCached(this, 2131365967, AppSwitch::class.java)
}

/**
 * The cast with as throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, since no other lookup path exists here.
 */
fun Activity.getRootView(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131365699, LinearLayout::class.java)
}

fun Activity.getTitleView(): CommonTitleView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
}

/**
 * Worked trace: activity.getCl_accept_sending_playmates() casts the activity, then calls
 * findViewByIdCached(base, 2131362436, ConstraintLayout::class.java). The private variant above
 * passes the same id and class.
 */
fun Activity.getCl_accept_sending_playmates(): ConstraintLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131362436, ConstraintLayout::class.java)
}

fun Activity.getTv_title_accept_sending_playmates(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131367413, TextView::class.java)
}

fun Activity.getTv_desc_accept_sending_playmates(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131366820, TextView::class.java)
}

fun Activity.getSwitch_accept_sending_playmates(): AppSwitch {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131365965, AppSwitch::class.java)
}

fun Activity.getCl_allow_room_release(): ConstraintLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131362439, ConstraintLayout::class.java)
}

fun Activity.getTv_title_allow_room_release(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131367415, TextView::class.java)
}

fun Activity.getTv_desc_allow_room_release(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131366822, TextView::class.java)
}

/**
 * Changing an id means editing it in four places: the private, Activity, Fragment and View
 * accessors of the same name.
 */
fun Activity.getSwitch_allow_room_release(): AppSwitch {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131365967, AppSwitch::class.java)
}

/**
 * Fragment accessors mirror the Activity ones line for line, and the cast here has the same rule.
 * A Fragment that is not an AndroidExtensionsBase makes the call throw instead of returning a
 * view.
 */
fun Fragment.getRootView(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131365699, LinearLayout::class.java)
}

fun Fragment.getTitleView(): CommonTitleView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
}

fun Fragment.getCl_accept_sending_playmates(): ConstraintLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131362436, ConstraintLayout::class.java)
}

fun Fragment.getTv_title_accept_sending_playmates(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131367413, TextView::class.java)
}

fun Fragment.getTv_desc_accept_sending_playmates(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131366820, TextView::class.java)
}

/**
 * The Fragment switch accessor uses the same id as the Activity one, 2131365965.
 */
fun Fragment.getSwitch_accept_sending_playmates(): AppSwitch {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131365965, AppSwitch::class.java)
}

fun Fragment.getCl_allow_room_release(): ConstraintLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131362439, ConstraintLayout::class.java)
}

fun Fragment.getTv_title_allow_room_release(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131367415, TextView::class.java)
}

fun Fragment.getTv_desc_allow_room_release(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131366822, TextView::class.java)
}

/**
 * This is the last Fragment accessor. Its id, 2131365967, matches the Activity and private switch
 * accessors of the same name.
 */
fun Fragment.getSwitch_allow_room_release(): AppSwitch {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, 2131365967, AppSwitch::class.java)
}
