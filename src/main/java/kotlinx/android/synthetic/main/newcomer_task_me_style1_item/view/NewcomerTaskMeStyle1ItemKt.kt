/*
 * Extension properties on any View that each return one child of a list item layout by passing the
 * receiver, an R_2 id and the expected class to KaceViewUtils.findViewById. No property stores its
 * result, so every read repeats the lookup. Callers that touch a view many times can keep it in a
 * local.
 */
package kotlinx.android.synthetic.main.newcomer_task_me_style1_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView

/**
 * Because the getter is inline, its body is copied into every call site, so changing the id or
 * class here takes effect only after callers are recompiled.
 */
public inline val View.newcomer_task_me_style1_item_root: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_item_root, ConstraintLayout::class.java)

public inline val View.newcomer_task_me_style1_icon: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_icon, ImageView::class.java)

public inline val View.newcomer_task_me_style1_text_group: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_text_group, ConstraintLayout::class.java)

/**
 * The class argument is the custom NewcomerTaskTitleTextView rather than TextView, so callers get
 * that type's own members without a cast.
 */
public inline val View.newcomer_task_me_style1_title: NewcomerTaskTitleTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_title, NewcomerTaskTitleTextView::class.java)

/**
 * The reward group and the reward views below are separate lookups, so reading the group does not
 * also resolve its children.
 */
public inline val View.newcomer_task_me_style1_reward_group: LinearLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_reward_group, LinearLayout::class.java)

public inline val View.newcomer_task_me_style1_reward_icon: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_reward_icon, ImageView::class.java)

public inline val View.newcomer_task_me_style1_reward_count: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_reward_count, TextView::class.java)

public inline val View.newcomer_task_me_style1_reward_value_label: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_reward_value_label, TextView::class.java)

public inline val View.newcomer_task_me_style1_reward_coin_icon: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_reward_coin_icon, ImageView::class.java)

public inline val View.newcomer_task_me_style1_reward_text: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_reward_text, TextView::class.java)

/**
 * Typed as TextView, so if the layout switches this view to another widget class, the class
 * argument here must change to match.
 */
public inline val View.newcomer_task_me_style1_action: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_action, TextView::class.java)
