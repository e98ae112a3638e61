/*
 * Gives Activity and Fragment owners typed, non-null properties for each view id of the pair
 * close-friend section layout. For every id, a private inline accessor on AndroidExtensionsBase
 * calls findViewByIdCached with the owner, the id from RoomResources.id and the expected view
 * class. Two public getters, one for Activity and one for Fragment, cast their receiver to
 * AndroidExtensionsBase and read that accessor. Nothing here stores a view or any state: each
 * property read runs the cast and the lookup again, so whether views are reused depends entirely
 * on findViewByIdCached and the owner.
 */
package kotlinx.android.synthetic.main.wf_item_pair_close_friend_section

import android.app.Activity
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.RoomResources

// Views are looked up through the owner's kace view cache; Activity and Fragment owners must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.space_background: ImageView
  get() = findViewByIdCached(this, RoomResources.id.space_background, ImageView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase compiles fine and throws ClassCastException on the first read of any
 * property in this file. The private accessor is inlined into this getter, so the lookup call is
 * compiled into the getter's own body.
 */
public val Activity.space_background: ImageView
  get() = (this as AndroidExtensionsBase).space_background

/**
 * The Fragment itself, not its host Activity, is passed as the owner to findViewByIdCached. Which
 * view tree gets searched is therefore decided inside that function, not here.
 */
public val Fragment.space_background: ImageView
  get() = (this as AndroidExtensionsBase).space_background

private inline val AndroidExtensionsBase.content_container: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.content_container, ConstraintLayout::class.java)

/**
 * Adding a view to this file takes three declarations: the private inline accessor and both public
 * getters. If the Fragment getter is left out, fragments cannot reach the new view, even though
 * the Activity getter compiles.
 */
public val Activity.content_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).content_container

/**
 * The public getters cannot themselves be inline. A public inline body may not touch the private
 * accessor, so only the private layer is inlined.
 */
public val Fragment.content_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).content_container

private inline val AndroidExtensionsBase.section_more: ImageView
  get() = findViewByIdCached(this, RoomResources.id.section_more, ImageView::class.java)

/**
 * The declared type and the class argument in the private accessor are written separately. If the
 * layout element changes class, both must be edited together, or the getter promises a type the
 * lookup was not asked for.
 */
public val Activity.section_more: ImageView
  get() = (this as AndroidExtensionsBase).section_more

public val Fragment.section_more: ImageView
  get() = (this as AndroidExtensionsBase).section_more

private inline val AndroidExtensionsBase.build_time: TextView
  get() = findViewByIdCached(this, RoomResources.id.build_time, TextView::class.java)

/**
 * build_time is typed as a plain TextView, so callers set its text directly. No formatting happens
 * in this file.
 */
public val Activity.build_time: TextView
  get() = (this as AndroidExtensionsBase).build_time

public val Fragment.build_time: TextView
  get() = (this as AndroidExtensionsBase).build_time

private inline val AndroidExtensionsBase.avatar_center_guideline: Guideline
  get() = findViewByIdCached(this, RoomResources.id.avatar_center_guideline, Guideline::class.java)

/**
 * Guideline is a ConstraintLayout helper that draws nothing. This property is only useful for
 * moving the views constrained to it, for example by changing its layout params.
 */
public val Activity.avatar_center_guideline: Guideline
  get() = (this as AndroidExtensionsBase).avatar_center_guideline

public val Fragment.avatar_center_guideline: Guideline
  get() = (this as AndroidExtensionsBase).avatar_center_guideline

private inline val AndroidExtensionsBase.connect_left: ImageView
  get() = findViewByIdCached(this, RoomResources.id.connect_left, ImageView::class.java)

/**
 * connect_left and connect_right are separate ids with identical ImageView accessors. Changing one
 * side does not affect the other.
 */
public val Activity.connect_left: ImageView
  get() = (this as AndroidExtensionsBase).connect_left

public val Fragment.connect_left: ImageView
  get() = (this as AndroidExtensionsBase).connect_left

private inline val AndroidExtensionsBase.connect_right: ImageView
  get() = findViewByIdCached(this, RoomResources.id.connect_right, ImageView::class.java)

public val Activity.connect_right: ImageView
  get() = (this as AndroidExtensionsBase).connect_right

public val Fragment.connect_right: ImageView
  get() = (this as AndroidExtensionsBase).connect_right

private inline val AndroidExtensionsBase.relation_level_background: ImageView
  get() = findViewByIdCached(this, RoomResources.id.relation_level_background, ImageView::class.java)

/**
 * relation_level_background and relation_level are separate lookups. Reading one does not look up
 * the other.
 */
public val Activity.relation_level_background: ImageView
  get() = (this as AndroidExtensionsBase).relation_level_background

public val Fragment.relation_level_background: ImageView
  get() = (this as AndroidExtensionsBase).relation_level_background

private inline val AndroidExtensionsBase.relation_level: TextView
  get() = findViewByIdCached(this, RoomResources.id.relation_level, TextView::class.java)

public val Activity.relation_level: TextView
  get() = (this as AndroidExtensionsBase).relation_level

public val Fragment.relation_level: TextView
  get() = (this as AndroidExtensionsBase).relation_level

private inline val AndroidExtensionsBase.intimacy_value: TextView
  get() = findViewByIdCached(this, RoomResources.id.intimacy_value, TextView::class.java)

/**
 * intimacy_value is a TextView. Any number shown in it must be converted to text by the caller.
 */
public val Activity.intimacy_value: TextView
  get() = (this as AndroidExtensionsBase).intimacy_value

public val Fragment.intimacy_value: TextView
  get() = (this as AndroidExtensionsBase).intimacy_value

private inline val AndroidExtensionsBase.left_avatar: UserAvatarView
  get() = findViewByIdCached(this, RoomResources.id.left_avatar, UserAvatarView::class.java)

/**
 * UserAvatarView comes from the base biz widget package, not the framework. The declared type
 * assumes the layout element with this id is of that class.
 */
public val Activity.left_avatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).left_avatar

public val Fragment.left_avatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).left_avatar

private inline val AndroidExtensionsBase.right_avatar: UserAvatarView
  get() = findViewByIdCached(this, RoomResources.id.right_avatar, UserAvatarView::class.java)

/**
 * The right avatar uses its own id. Swapping left and right in callers means swapping the
 * properties, since nothing here pairs them.
 */
public val Activity.right_avatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).right_avatar

public val Fragment.right_avatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).right_avatar

private inline val AndroidExtensionsBase.left_name: TextView
  get() = findViewByIdCached(this, RoomResources.id.left_name, TextView::class.java)

public val Activity.left_name: TextView
  get() = (this as AndroidExtensionsBase).left_name

public val Fragment.left_name: TextView
  get() = (this as AndroidExtensionsBase).left_name

private inline val AndroidExtensionsBase.right_name: TextView
  get() = findViewByIdCached(this, RoomResources.id.right_name, TextView::class.java)

public val Activity.right_name: TextView
  get() = (this as AndroidExtensionsBase).right_name

public val Fragment.right_name: TextView
  get() = (this as AndroidExtensionsBase).right_name

private inline val AndroidExtensionsBase.keepsake_pager: ViewPager2
  get() = findViewByIdCached(this, RoomResources.id.keepsake_pager, ViewPager2::class.java)

/**
 * ViewPager2 gets its pages from an adapter that callers set on it. This getter only returns the
 * pager and never configures it.
 */
public val Activity.keepsake_pager: ViewPager2
  get() = (this as AndroidExtensionsBase).keepsake_pager

public val Fragment.keepsake_pager: ViewPager2
  get() = (this as AndroidExtensionsBase).keepsake_pager

private inline val AndroidExtensionsBase.upgrade_tip: LinearLayout
  get() = findViewByIdCached(this, RoomResources.id.upgrade_tip, LinearLayout::class.java)

/**
 * upgrade_tip is typed LinearLayout. Callers treat it as a container, for example toggling its
 * visibility as a whole.
 */
public val Activity.upgrade_tip: LinearLayout
  get() = (this as AndroidExtensionsBase).upgrade_tip

public val Fragment.upgrade_tip: LinearLayout
  get() = (this as AndroidExtensionsBase).upgrade_tip

private inline val AndroidExtensionsBase.upgrade_tip_message: TextView
  get() = findViewByIdCached(this, RoomResources.id.upgrade_tip_message, TextView::class.java)

public val Activity.upgrade_tip_message: TextView
  get() = (this as AndroidExtensionsBase).upgrade_tip_message

public val Fragment.upgrade_tip_message: TextView
  get() = (this as AndroidExtensionsBase).upgrade_tip_message

private inline val AndroidExtensionsBase.upgrade_tip_action: LinearLayout
  get() = findViewByIdCached(this, RoomResources.id.upgrade_tip_action, LinearLayout::class.java)

/**
 * upgrade_tip_action is also a LinearLayout rather than a button class. Any click handling is
 * attached to this container.
 */
public val Activity.upgrade_tip_action: LinearLayout
  get() = (this as AndroidExtensionsBase).upgrade_tip_action

public val Fragment.upgrade_tip_action: LinearLayout
  get() = (this as AndroidExtensionsBase).upgrade_tip_action

private inline val AndroidExtensionsBase.previous_keepsake: RtlImageView
  get() = findViewByIdCached(this, RoomResources.id.previous_keepsake, RtlImageView::class.java)

/**
 * previous_keepsake and next_keepsake are typed RtlImageView from the base biz widget package.
 * Changing them to plain ImageView requires editing both the class argument and the declared type.
 */
public val Activity.previous_keepsake: RtlImageView
  get() = (this as AndroidExtensionsBase).previous_keepsake

public val Fragment.previous_keepsake: RtlImageView
  get() = (this as AndroidExtensionsBase).previous_keepsake

private inline val AndroidExtensionsBase.next_keepsake: RtlImageView
  get() = findViewByIdCached(this, RoomResources.id.next_keepsake, RtlImageView::class.java)

public val Activity.next_keepsake: RtlImageView
  get() = (this as AndroidExtensionsBase).next_keepsake

public val Fragment.next_keepsake: RtlImageView
  get() = (this as AndroidExtensionsBase).next_keepsake

private inline val AndroidExtensionsBase.owner_actions: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.owner_actions, ConstraintLayout::class.java)

/**
 * owner_actions is a ConstraintLayout. Only the container is exposed here; its children need their
 * own ids to be reachable.
 */
public val Activity.owner_actions: ConstraintLayout
  get() = (this as AndroidExtensionsBase).owner_actions

public val Fragment.owner_actions: ConstraintLayout
  get() = (this as AndroidExtensionsBase).owner_actions

private inline val AndroidExtensionsBase.step_space_halo: ImageView
  get() = findViewByIdCached(this, RoomResources.id.step_space_halo, ImageView::class.java)

public val Activity.step_space_halo: ImageView
  get() = (this as AndroidExtensionsBase).step_space_halo

public val Fragment.step_space_halo: ImageView
  get() = (this as AndroidExtensionsBase).step_space_halo

private inline val AndroidExtensionsBase.step_space_icon: ImageView
  get() = findViewByIdCached(this, RoomResources.id.step_space_icon, ImageView::class.java)

public val Activity.step_space_icon: ImageView
  get() = (this as AndroidExtensionsBase).step_space_icon

public val Fragment.step_space_icon: ImageView
  get() = (this as AndroidExtensionsBase).step_space_icon

private inline val AndroidExtensionsBase.step_space: TextView
  get() = findViewByIdCached(this, RoomResources.id.step_space, TextView::class.java)

/**
 * step_space_halo, step_space_icon and step_space are three distinct ids. Each read triggers its
 * own lookup call.
 */
public val Activity.step_space: TextView
  get() = (this as AndroidExtensionsBase).step_space

public val Fragment.step_space: TextView
  get() = (this as AndroidExtensionsBase).step_space

private inline val AndroidExtensionsBase.step_reward: TextView
  get() = findViewByIdCached(this, RoomResources.id.step_reward, TextView::class.java)

public val Activity.step_reward: TextView
  get() = (this as AndroidExtensionsBase).step_reward

public val Fragment.step_reward: TextView
  get() = (this as AndroidExtensionsBase).step_reward

private inline val AndroidExtensionsBase.task_section: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.task_section, ConstraintLayout::class.java)

/**
 * task_section and task_container have different types, ConstraintLayout and LinearLayout. Mixing
 * up the two properties fails at compile time rather than at runtime.
 */
public val Activity.task_section: ConstraintLayout
  get() = (this as AndroidExtensionsBase).task_section

public val Fragment.task_section: ConstraintLayout
  get() = (this as AndroidExtensionsBase).task_section

private inline val AndroidExtensionsBase.task_container: LinearLayout
  get() = findViewByIdCached(this, RoomResources.id.task_container, LinearLayout::class.java)

public val Activity.task_container: LinearLayout
  get() = (this as AndroidExtensionsBase).task_container

public val Fragment.task_container: LinearLayout
  get() = (this as AndroidExtensionsBase).task_container

private inline val AndroidExtensionsBase.task_title_background: ImageView
  get() = findViewByIdCached(this, RoomResources.id.task_title_background, ImageView::class.java)

public val Activity.task_title_background: ImageView
  get() = (this as AndroidExtensionsBase).task_title_background

public val Fragment.task_title_background: ImageView
  get() = (this as AndroidExtensionsBase).task_title_background

private inline val AndroidExtensionsBase.task_title: TextView
  get() = findViewByIdCached(this, RoomResources.id.task_title, TextView::class.java)

public val Activity.task_title: TextView
  get() = (this as AndroidExtensionsBase).task_title

public val Fragment.task_title: TextView
  get() = (this as AndroidExtensionsBase).task_title

private inline val AndroidExtensionsBase.task_rule: ImageView
  get() = findViewByIdCached(this, RoomResources.id.task_rule, ImageView::class.java)

public val Activity.task_rule: ImageView
  get() = (this as AndroidExtensionsBase).task_rule

public val Fragment.task_rule: ImageView
  get() = (this as AndroidExtensionsBase).task_rule

private inline val AndroidExtensionsBase.content_action_bottom: Barrier
  get() = findViewByIdCached(this, RoomResources.id.content_action_bottom, Barrier::class.java)

/**
 * Barrier takes its position from the views it references and draws nothing. This getter exists
 * for adjusting that reference set or reading the barrier, not for content.
 */
public val Activity.content_action_bottom: Barrier
  get() = (this as AndroidExtensionsBase).content_action_bottom

public val Fragment.content_action_bottom: Barrier
  get() = (this as AndroidExtensionsBase).content_action_bottom

private inline val AndroidExtensionsBase.wall_section: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.wall_section, ConstraintLayout::class.java)

/**
 * The wall_ properties follow the same three-declaration pattern. Adding another wall view means
 * copying one full group of three.
 */
public val Activity.wall_section: ConstraintLayout
  get() = (this as AndroidExtensionsBase).wall_section

public val Fragment.wall_section: ConstraintLayout
  get() = (this as AndroidExtensionsBase).wall_section

private inline val AndroidExtensionsBase.wall_title: TextView
  get() = findViewByIdCached(this, RoomResources.id.wall_title, TextView::class.java)

public val Activity.wall_title: TextView
  get() = (this as AndroidExtensionsBase).wall_title

public val Fragment.wall_title: TextView
  get() = (this as AndroidExtensionsBase).wall_title

private inline val AndroidExtensionsBase.wall_grid: GridLayout
  get() = findViewByIdCached(this, RoomResources.id.wall_grid, GridLayout::class.java)

/**
 * GridLayout here is android.widget.GridLayout, chosen by the import. A layout that switches to
 * the androidx GridLayout would also need this import and the class argument changed.
 */
public val Activity.wall_grid: GridLayout
  get() = (this as AndroidExtensionsBase).wall_grid

public val Fragment.wall_grid: GridLayout
  get() = (this as AndroidExtensionsBase).wall_grid

private inline val AndroidExtensionsBase.wall_error: TextView
  get() = findViewByIdCached(this, RoomResources.id.wall_error, TextView::class.java)

/**
 * wall_error and content_error are separate TextViews with separate ids. Showing an error in one
 * leaves the other untouched.
 */
public val Activity.wall_error: TextView
  get() = (this as AndroidExtensionsBase).wall_error

public val Fragment.wall_error: TextView
  get() = (this as AndroidExtensionsBase).wall_error

private inline val AndroidExtensionsBase.loading_state: TextView
  get() = findViewByIdCached(this, RoomResources.id.loading_state, TextView::class.java)

/**
 * loading_state is an ordinary TextView. Nothing in this file ties its visibility to the error
 * views.
 */
public val Activity.loading_state: TextView
  get() = (this as AndroidExtensionsBase).loading_state

public val Fragment.loading_state: TextView
  get() = (this as AndroidExtensionsBase).loading_state

private inline val AndroidExtensionsBase.content_error: TextView
  get() = findViewByIdCached(this, RoomResources.id.content_error, TextView::class.java)

public val Activity.content_error: TextView
  get() = (this as AndroidExtensionsBase).content_error

/**
 * content_error is the last accessor in the file. Views added to the layout after it are reachable
 * only once their own three declarations are written.
 */
public val Fragment.content_error: TextView
  get() = (this as AndroidExtensionsBase).content_error
