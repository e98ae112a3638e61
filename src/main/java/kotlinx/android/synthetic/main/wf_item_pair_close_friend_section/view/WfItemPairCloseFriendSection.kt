/*
 * Public View extension properties for the children of a section item layout, each resolving one
 * R_2 id through KaceViewUtils.findViewById with the receiver view and the class the property is
 * declared as. The getters hold no state and store nothing, so every read repeats the lookup, and
 * callers that touch a view several times can keep it in a local. Declared types range from plain
 * TextView and ImageView to ConstraintLayout helpers, ViewPager2, a framework GridLayout and
 * custom avatar and RTL image widgets. In each getter, the class argument is the same as the
 * property type.
 */
package kotlinx.android.synthetic.main.wf_item_pair_close_friend_section.view

import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

public val View.space_background: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.space_background, ImageView::class.java)

/**
 * Typed as ConstraintLayout, so callers can work with its constraints directly; if the layout
 * changes this container's type, this declaration and its class argument must change with it.
 */
public val View.content_container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.content_container, ConstraintLayout::class.java)

public val View.section_more: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.section_more, ImageView::class.java)

public val View.build_time: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.build_time, TextView::class.java)

/**
 * A Guideline is a ConstraintLayout helper that is never drawn, so this accessor is useful only as
 * a positioning reference, for example to read or adjust its guide position.
 */
public val View.avatar_center_guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_center_guideline, Guideline::class.java)

public val View.connect_left: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.connect_left, ImageView::class.java)

public val View.connect_right: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.connect_right, ImageView::class.java)

public val View.relation_level_background: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.relation_level_background, ImageView::class.java)

public val View.relation_level: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.relation_level, TextView::class.java)

public val View.intimacy_value: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.intimacy_value, TextView::class.java)

/**
 * UserAvatarView comes from the base widget package rather than the platform, so both avatar
 * accessors expose that widget's API instead of ImageView's.
 */
public val View.left_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.left_avatar, UserAvatarView::class.java)

public val View.right_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.right_avatar, UserAvatarView::class.java)

public val View.left_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.left_name, TextView::class.java)

public val View.right_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.right_name, TextView::class.java)

/**
 * ViewPager2 is the androidx pager; its pages come from a RecyclerView.Adapter that the caller
 * sets, not from this accessor.
 */
public val View.keepsake_pager: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.keepsake_pager, ViewPager2::class.java)

public val View.upgrade_tip: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_tip, LinearLayout::class.java)

public val View.upgrade_tip_message: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_tip_message, TextView::class.java)

public val View.upgrade_tip_action: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_tip_action, LinearLayout::class.java)

/**
 * Both arrow accessors use RtlImageView from the base widget package rather than the plain
 * ImageView used by the other image accessors here.
 */
public val View.previous_keepsake: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.previous_keepsake, RtlImageView::class.java)

public val View.next_keepsake: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.next_keepsake, RtlImageView::class.java)

public val View.owner_actions: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.owner_actions, ConstraintLayout::class.java)

public val View.step_space_halo: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.step_space_halo, ImageView::class.java)

public val View.step_space_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.step_space_icon, ImageView::class.java)

public val View.step_space: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.step_space, TextView::class.java)

public val View.step_reward: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.step_reward, TextView::class.java)

public val View.task_section: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.task_section, ConstraintLayout::class.java)

public val View.task_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.task_container, LinearLayout::class.java)

public val View.task_title_background: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.task_title_background, ImageView::class.java)

public val View.task_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.task_title, TextView::class.java)

public val View.task_rule: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.task_rule, ImageView::class.java)

/**
 * A Barrier is a ConstraintLayout helper whose edge follows the furthest of the views it
 * references; exposing it lets callers change those referenced ids at runtime.
 */
public val View.content_action_bottom: Barrier
    get() = KaceViewUtils.findViewById(this, R_2.id.content_action_bottom, Barrier::class.java)

public val View.wall_section: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.wall_section, ConstraintLayout::class.java)

public val View.wall_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.wall_title, TextView::class.java)

/**
 * This is the framework android.widget.GridLayout, not the androidx one, so code that adds cells
 * must use the framework LayoutParams and Spec types.
 */
public val View.wall_grid: GridLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.wall_grid, GridLayout::class.java)

/**
 * wall_error, loading_state and content_error are separate TextView ids, and nothing here links
 * their visibility, so callers must show and hide each state themselves.
 */
public val View.wall_error: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.wall_error, TextView::class.java)

public val View.loading_state: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.loading_state, TextView::class.java)

public val View.content_error: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.content_error, TextView::class.java)
