/*
 * Gives any View typed accessors for the children of the newcomer-task reward card layout. Each
 * property has only a getter and no backing field. Every read therefore calls
 * KaceViewUtils.findViewById again, passing the receiver, a roomsdk resource id and the expected
 * class. A caller that reads the same view many times should keep the result in a local. The
 * receiver is the view the search is run against, so the result depends on which view the property
 * is read on.
 */
@file:JvmName("NewcomerTaskMeRewardCardKt")

package kotlinx.android.synthetic.main.newcomer_task_me_reward_card.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView

/**
 * Requested as ConstraintLayout; the class argument must match what the layout declares for this
 * id, so the two have to be changed together.
 */
val View.newcomer_task_me_reward_card_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_card_root, ConstraintLayout::class.java)

/**
 * Typed only as View, so callers get no layout-specific API from the header and need their own
 * cast to get one.
 */
val View.newcomer_task_me_card_header: View
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_card_header, View::class.java)

val View.newcomer_task_me_reward_body: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_body, ConstraintLayout::class.java)

val View.newcomer_task_me_reward_icon: ImageView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_icon, ImageView::class.java)

val View.newcomer_task_me_reward_text_group: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_text_group, ConstraintLayout::class.java)

/**
 * Returns NewcomerTaskTitleTextView rather than a plain TextView, so the layout must declare that
 * class for this id.
 */
val View.newcomer_task_me_reward_title: NewcomerTaskTitleTextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_title, NewcomerTaskTitleTextView::class.java)

val View.newcomer_task_me_reward_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_subtitle, TextView::class.java)

val View.newcomer_task_me_reward_progress_group: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_progress_group, ConstraintLayout::class.java)

val View.newcomer_task_me_reward_progress_track: FrameLayout
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_progress_track, FrameLayout::class.java)

/**
 * Track and fill are separate lookups; nothing in these getters sizes the fill against the track.
 */
val View.newcomer_task_me_reward_progress_fill: View
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_progress_fill, View::class.java)

val View.newcomer_task_me_reward_progress_text: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_progress_text, TextView::class.java)

val View.newcomer_task_me_reward_action: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_action, TextView::class.java)

/**
 * The scroll view and the list are each looked up anew on every read, like every other property in
 * this set.
 */
val View.newcomer_task_me_reward_scroll: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_scroll, HorizontalScrollView::class.java)

val View.newcomer_task_me_reward_list: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_list, LinearLayout::class.java)
