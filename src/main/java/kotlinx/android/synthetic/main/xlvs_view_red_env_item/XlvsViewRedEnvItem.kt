/*
 * Gives Activities and Fragments typed access to the views of a red-envelope item layout by
 * RoomResources id. Each view has three declarations: a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the id and expected class, and public
 * Activity and Fragment getters that cast the receiver and delegate to it. Because the private
 * getter is inlined into both wrappers, each public read runs just the cast and the cached lookup.
 * Same-named properties on the two receiver types never conflict, since Kotlin picks the one
 * matching the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_view_red_env_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.family.FamilyLabelView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvRobButtonView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches looked-up views
private inline val AndroidExtensionsBase.cl_not_opened: ConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.cl_not_opened, ConstraintLayout::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException whenever this property is read.
 */
val Activity.cl_not_opened: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_not_opened

/**
 * This Fragment form carries the same precondition, and its cast runs again on every read rather
 * than once.
 */
val androidx.fragment.app.Fragment.cl_not_opened: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_not_opened

/**
 * The class passed to findViewByIdCached equals the property type here and in every other getter,
 * so changing a view's type means editing both.
 */
private inline val AndroidExtensionsBase.rob_view: RedEnvRobButtonView
	get() = findViewByIdCached(this, RoomResources.id.rob_view, RedEnvRobButtonView::class.java)

val Activity.rob_view: RedEnvRobButtonView
	get() = (this as AndroidExtensionsBase).rob_view

/**
 * The wrappers add nothing but the cast, so any change to how a view is found belongs in the
 * private getter above them.
 */
val androidx.fragment.app.Fragment.rob_view: RedEnvRobButtonView
	get() = (this as AndroidExtensionsBase).rob_view

/**
 * This is typed as WebImageView rather than ImageView, so callers reach that class's API without a
 * further cast.
 */
private inline val AndroidExtensionsBase.iv_header: WebImageView
	get() = findViewByIdCached(this, RoomResources.id.iv_header, WebImageView::class.java)

val Activity.iv_header: WebImageView
	get() = (this as AndroidExtensionsBase).iv_header

val androidx.fragment.app.Fragment.iv_header: WebImageView
	get() = (this as AndroidExtensionsBase).iv_header

/**
 * Like iv_empty and iv_back, this is a plain ImageView.
 */
private inline val AndroidExtensionsBase.iv_follow: ImageView
	get() = findViewByIdCached(this, RoomResources.id.iv_follow, ImageView::class.java)

val Activity.iv_follow: ImageView
	get() = (this as AndroidExtensionsBase).iv_follow

val androidx.fragment.app.Fragment.iv_follow: ImageView
	get() = (this as AndroidExtensionsBase).iv_follow

private inline val AndroidExtensionsBase.tv_content: TextView
	get() = findViewByIdCached(this, RoomResources.id.tv_content, TextView::class.java)

val Activity.tv_content: TextView
	get() = (this as AndroidExtensionsBase).tv_content

val androidx.fragment.app.Fragment.tv_content: TextView
	get() = (this as AndroidExtensionsBase).tv_content

/**
 * The FamilyLabelView type comes from the base module, unlike the room-sdk RedEnvRobButtonView
 * used for rob_view, but both are looked up the same way.
 */
private inline val AndroidExtensionsBase.family_label: FamilyLabelView
	get() = findViewByIdCached(this, RoomResources.id.family_label, FamilyLabelView::class.java)

val Activity.family_label: FamilyLabelView
	get() = (this as AndroidExtensionsBase).family_label

val androidx.fragment.app.Fragment.family_label: FamilyLabelView
	get() = (this as AndroidExtensionsBase).family_label

/**
 * cl_condition and cl_result use FilletConstraintLayout, while cl_not_opened and cl_result_top are
 * plain ConstraintLayout; keep each class argument in step with its property type.
 */
private inline val AndroidExtensionsBase.cl_condition: FilletConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.cl_condition, FilletConstraintLayout::class.java)

val Activity.cl_condition: FilletConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_condition

val androidx.fragment.app.Fragment.cl_condition: FilletConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_condition

private inline val AndroidExtensionsBase.tv_condition: TextView
	get() = findViewByIdCached(this, RoomResources.id.tv_condition, TextView::class.java)

val Activity.tv_condition: TextView
	get() = (this as AndroidExtensionsBase).tv_condition

val androidx.fragment.app.Fragment.tv_condition: TextView
	get() = (this as AndroidExtensionsBase).tv_condition

/**
 * tv_condition and tv_condition_right have separate ids and getters, so neither is derived from
 * the other.
 */
private inline val AndroidExtensionsBase.tv_condition_right: TextView
	get() = findViewByIdCached(this, RoomResources.id.tv_condition_right, TextView::class.java)

val Activity.tv_condition_right: TextView
	get() = (this as AndroidExtensionsBase).tv_condition_right

val androidx.fragment.app.Fragment.tv_condition_right: TextView
	get() = (this as AndroidExtensionsBase).tv_condition_right

/**
 * The result panel's getters, from here to iv_back, each resolve their own id; reading one never
 * triggers a lookup of another.
 */
private inline val AndroidExtensionsBase.cl_result: FilletConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.cl_result, FilletConstraintLayout::class.java)

val Activity.cl_result: FilletConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_result

val androidx.fragment.app.Fragment.cl_result: FilletConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_result

private inline val AndroidExtensionsBase.tv_result_title: TextView
	get() = findViewByIdCached(this, RoomResources.id.tv_result_title, TextView::class.java)

val Activity.tv_result_title: TextView
	get() = (this as AndroidExtensionsBase).tv_result_title

val androidx.fragment.app.Fragment.tv_result_title: TextView
	get() = (this as AndroidExtensionsBase).tv_result_title

/**
 * The generic name recyclerview could clash with a same-named Activity or Fragment extension from
 * another imported synthetic package; the package name is what tells them apart.
 */
private inline val AndroidExtensionsBase.recyclerview: RecyclerView
	get() = findViewByIdCached(this, RoomResources.id.recyclerview, RecyclerView::class.java)

val Activity.recyclerview: RecyclerView
	get() = (this as AndroidExtensionsBase).recyclerview

val androidx.fragment.app.Fragment.recyclerview: RecyclerView
	get() = (this as AndroidExtensionsBase).recyclerview

private inline val AndroidExtensionsBase.iv_empty: ImageView
	get() = findViewByIdCached(this, RoomResources.id.iv_empty, ImageView::class.java)

val Activity.iv_empty: ImageView
	get() = (this as AndroidExtensionsBase).iv_empty

val androidx.fragment.app.Fragment.iv_empty: ImageView
	get() = (this as AndroidExtensionsBase).iv_empty

private inline val AndroidExtensionsBase.cl_result_top: ConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.cl_result_top, ConstraintLayout::class.java)

val Activity.cl_result_top: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_result_top

val androidx.fragment.app.Fragment.cl_result_top: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_result_top

private inline val AndroidExtensionsBase.iv_result_header: WebImageView
	get() = findViewByIdCached(this, RoomResources.id.iv_result_header, WebImageView::class.java)

val Activity.iv_result_header: WebImageView
	get() = (this as AndroidExtensionsBase).iv_result_header

val androidx.fragment.app.Fragment.iv_result_header: WebImageView
	get() = (this as AndroidExtensionsBase).iv_result_header

/**
 * The name and its suffix are two separate TextViews, so their text is set independently.
 */
private inline val AndroidExtensionsBase.tv_result_name: TextView
	get() = findViewByIdCached(this, RoomResources.id.tv_result_name, TextView::class.java)

val Activity.tv_result_name: TextView
	get() = (this as AndroidExtensionsBase).tv_result_name

val androidx.fragment.app.Fragment.tv_result_name: TextView
	get() = (this as AndroidExtensionsBase).tv_result_name

private inline val AndroidExtensionsBase.tv_result_name_suffix: TextView
	get() = findViewByIdCached(this, RoomResources.id.tv_result_name_suffix, TextView::class.java)

val Activity.tv_result_name_suffix: TextView
	get() = (this as AndroidExtensionsBase).tv_result_name_suffix

val androidx.fragment.app.Fragment.tv_result_name_suffix: TextView
	get() = (this as AndroidExtensionsBase).tv_result_name_suffix

/**
 * tv_failure_des, tv_result_money and tv_success_des are typed WfTextView, unlike the other text
 * fields here, so callers receive that class directly.
 */
private inline val AndroidExtensionsBase.tv_failure_des: WfTextView
	get() = findViewByIdCached(this, RoomResources.id.tv_failure_des, WfTextView::class.java)

val Activity.tv_failure_des: WfTextView
	get() = (this as AndroidExtensionsBase).tv_failure_des

val androidx.fragment.app.Fragment.tv_failure_des: WfTextView
	get() = (this as AndroidExtensionsBase).tv_failure_des

/**
 * This is a second WebImageView in the result panel besides iv_result_header, with its own id.
 */
private inline val AndroidExtensionsBase.iv_result_project: WebImageView
	get() = findViewByIdCached(this, RoomResources.id.iv_result_project, WebImageView::class.java)

val Activity.iv_result_project: WebImageView
	get() = (this as AndroidExtensionsBase).iv_result_project

val androidx.fragment.app.Fragment.iv_result_project: WebImageView
	get() = (this as AndroidExtensionsBase).iv_result_project

private inline val AndroidExtensionsBase.tv_result_money: WfTextView
	get() = findViewByIdCached(this, RoomResources.id.tv_result_money, WfTextView::class.java)

val Activity.tv_result_money: WfTextView
	get() = (this as AndroidExtensionsBase).tv_result_money

val androidx.fragment.app.Fragment.tv_result_money: WfTextView
	get() = (this as AndroidExtensionsBase).tv_result_money

private inline val AndroidExtensionsBase.tv_success_des: WfTextView
	get() = findViewByIdCached(this, RoomResources.id.tv_success_des, WfTextView::class.java)

val Activity.tv_success_des: WfTextView
	get() = (this as AndroidExtensionsBase).tv_success_des

val androidx.fragment.app.Fragment.tv_success_des: WfTextView
	get() = (this as AndroidExtensionsBase).tv_success_des

/**
 * The last view follows the same three-part pattern; adding a view to this layout means adding a
 * private getter and both wrappers.
 */
private inline val AndroidExtensionsBase.iv_back: ImageView
	get() = findViewByIdCached(this, RoomResources.id.iv_back, ImageView::class.java)

val Activity.iv_back: ImageView
	get() = (this as AndroidExtensionsBase).iv_back

val androidx.fragment.app.Fragment.iv_back: ImageView
	get() = (this as AndroidExtensionsBase).iv_back
