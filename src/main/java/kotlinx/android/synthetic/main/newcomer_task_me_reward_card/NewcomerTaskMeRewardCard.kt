/*
 * Gives Activities and Fragments typed, named access to the views of the newcomer task reward
 * card, including the embedded header, the reward body, the progress views, the action label and a
 * horizontal scroll with its list. Each public property casts its receiver to
 * AndroidExtensionsBase and asks that object's findViewByIdCached for the RoomResources id and the
 * expected class, so the Activity or Fragment must implement AndroidExtensionsBase or the read
 * fails. Each name also has a private twin on AndroidExtensionsBase that makes the same call. The
 * header comes back as a plain View, which is the receiver the header file's countdown properties
 * take.
 */
package kotlinx.android.synthetic.main.newcomer_task_me_reward_card

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView

/**
 * Private, so visible only inside this file; it passes the base itself as both receiver and first
 * argument of findViewByIdCached, the same call the public Activity and Fragment variants make
 * after their cast.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_card_root: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_card_root, ConstraintLayout::class.java)

/**
 * The as cast is unchecked: an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here, before any lookup runs. Inside let, it is the cast receiver, used both
 * to call findViewByIdCached and as its first argument.
 */
val Activity.newcomer_task_me_reward_card_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_card_root, ConstraintLayout::class.java) }

/**
 * Same as the Activity version, but the cast applies to the Fragment object itself, so the
 * Fragment, not its host Activity, must implement AndroidExtensionsBase.
 */
val Fragment.newcomer_task_me_reward_card_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_card_root, ConstraintLayout::class.java) }

/**
 * Typed as plain View rather than a layout class, so callers that need the header's parts read
 * them through the View extensions in the newcomer_task_me_card_header.view package, for example
 * header.newcomer_task_me_countdown_day.
 */
private val AndroidExtensionsBase.newcomer_task_me_card_header: View
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_card_header, View::class.java)

/**
 * Each read repeats the cast and the findViewByIdCached call; this getter keeps no field, so how
 * cheap a repeated read is depends on findViewByIdCached alone.
 */
val Activity.newcomer_task_me_card_header: View
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_card_header, View::class.java) }

val Fragment.newcomer_task_me_card_header: View
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_card_header, View::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_body: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_body, ConstraintLayout::class.java)

val Activity.newcomer_task_me_reward_body: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_body, ConstraintLayout::class.java) }

val Fragment.newcomer_task_me_reward_body: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_body, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_icon: ImageView
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_icon, ImageView::class.java)

val Activity.newcomer_task_me_reward_icon: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_icon, ImageView::class.java) }

val Fragment.newcomer_task_me_reward_icon: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_icon, ImageView::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_text_group: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_text_group, ConstraintLayout::class.java)

val Activity.newcomer_task_me_reward_text_group: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_text_group, ConstraintLayout::class.java) }

val Fragment.newcomer_task_me_reward_text_group: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_text_group, ConstraintLayout::class.java) }

/**
 * The only property typed with a project class, NewcomerTaskTitleTextView; the Class argument
 * matches the declared type, and both have to change together if the view type in the layout
 * changes.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_title: NewcomerTaskTitleTextView
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_title, NewcomerTaskTitleTextView::class.java)

val Activity.newcomer_task_me_reward_title: NewcomerTaskTitleTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_title, NewcomerTaskTitleTextView::class.java) }

val Fragment.newcomer_task_me_reward_title: NewcomerTaskTitleTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_title, NewcomerTaskTitleTextView::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_subtitle: TextView
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_subtitle, TextView::class.java)

val Activity.newcomer_task_me_reward_subtitle: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_subtitle, TextView::class.java) }

val Fragment.newcomer_task_me_reward_subtitle: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_subtitle, TextView::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_progress_group: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_progress_group, ConstraintLayout::class.java)

val Activity.newcomer_task_me_reward_progress_group: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_progress_group, ConstraintLayout::class.java) }

val Fragment.newcomer_task_me_reward_progress_group: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_progress_group, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_progress_track: FrameLayout
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_progress_track, FrameLayout::class.java)

val Activity.newcomer_task_me_reward_progress_track: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_progress_track, FrameLayout::class.java) }

val Fragment.newcomer_task_me_reward_progress_track: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_progress_track, FrameLayout::class.java) }

/**
 * Requested as plain View, so callers get only the View API from it without a further cast.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_progress_fill: View
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_progress_fill, View::class.java)

val Activity.newcomer_task_me_reward_progress_fill: View
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_progress_fill, View::class.java) }

val Fragment.newcomer_task_me_reward_progress_fill: View
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_progress_fill, View::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_progress_text: TextView
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_progress_text, TextView::class.java)

val Activity.newcomer_task_me_reward_progress_text: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_progress_text, TextView::class.java) }

val Fragment.newcomer_task_me_reward_progress_text: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_progress_text, TextView::class.java) }

/**
 * Though named as an action, the view is a TextView, and no click handling is attached here;
 * callers set it up themselves.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_action: TextView
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_action, TextView::class.java)

val Activity.newcomer_task_me_reward_action: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_action, TextView::class.java) }

val Fragment.newcomer_task_me_reward_action: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_action, TextView::class.java) }

/**
 * The scroll and the list below are looked up independently by id; nothing here checks that the
 * list sits inside the scroll.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_scroll: HorizontalScrollView
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_scroll, HorizontalScrollView::class.java)

val Activity.newcomer_task_me_reward_scroll: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_scroll, HorizontalScrollView::class.java) }

val Fragment.newcomer_task_me_reward_scroll: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_scroll, HorizontalScrollView::class.java) }

/**
 * Returned as LinearLayout, so callers can add or remove reward child views with the usual
 * ViewGroup methods; each read returns whatever findViewByIdCached yields for that id at that
 * moment.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_list: LinearLayout
  get() = findViewByIdCached(this, RoomResources.id.newcomer_task_me_reward_list, LinearLayout::class.java)

val Activity.newcomer_task_me_reward_list: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_list, LinearLayout::class.java) }

/**
 * Like the other Fragment variants, it casts the Fragment itself rather than its Activity, so the
 * Fragment is the object findViewByIdCached receives as both receiver and argument.
 */
val Fragment.newcomer_task_me_reward_list: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, RoomResources.id.newcomer_task_me_reward_list, LinearLayout::class.java) }
