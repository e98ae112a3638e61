/*
 * Gives Activity and Fragment code typed access to the views of the user track layout, from the
 * scroll container through the special title, paired avatars, counters and lists to the privilege
 * list. Each view has three properties. A private one on AndroidExtensionsBase calls
 * findViewByIdCached with a fixed id and the expected class, and public Activity and Fragment ones
 * cast their receiver and delegate to it. Because of the cast, any Activity or Fragment that reads
 * these must implement AndroidExtensionsBase, or Kotlin throws ClassCastException. None of the
 * properties has a backing field, so each read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.fragment_user_track

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.app.infra.widget.user.UserTitleClassLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

/**
 * The private receiver keeps each lookup in one place, and the public getters below differ only in
 * the receiver type they cast.
 */
private val AndroidExtensionsBase.scrollView: NestedScrollView
  get() = findViewByIdCached(this, 2131365777, NestedScrollView::class.java)

/**
 * The explicit cast is needed because android.app.Activity does not extend AndroidExtensionsBase.
 * With a receiver that does not implement it, this getter throws rather than returning anything.
 */
public val Activity.scrollView: NestedScrollView
  get() = (this as AndroidExtensionsBase).scrollView

/**
 * The Fragment getter follows the same rule, so a Fragment that does not implement
 * AndroidExtensionsBase fails here on its first read.
 */
public val Fragment.scrollView: NestedScrollView
  get() = (this as AndroidExtensionsBase).scrollView

private val AndroidExtensionsBase.ll_special_title: LinearLayout
  get() = findViewByIdCached(this, 2131365049, LinearLayout::class.java)

public val Activity.ll_special_title: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_special_title

public val Fragment.ll_special_title: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_special_title

/**
 * The report image and the special image have neighbouring ids but separate properties, so
 * swapping their names would swap which ImageView a caller changes.
 */
private val AndroidExtensionsBase.iv_user_special_report: ImageView
  get() = findViewByIdCached(this, 2131364578, ImageView::class.java)

public val Activity.iv_user_special_report: ImageView
  get() = (this as AndroidExtensionsBase).iv_user_special_report

public val Fragment.iv_user_special_report: ImageView
  get() = (this as AndroidExtensionsBase).iv_user_special_report

private val AndroidExtensionsBase.iv_user_special: ImageView
  get() = findViewByIdCached(this, 2131364577, ImageView::class.java)

public val Activity.iv_user_special: ImageView
  get() = (this as AndroidExtensionsBase).iv_user_special

public val Fragment.iv_user_special: ImageView
  get() = (this as AndroidExtensionsBase).iv_user_special

private val AndroidExtensionsBase.tv_special_empty: FakeBoldTextView
  get() = findViewByIdCached(this, 2131367365, FakeBoldTextView::class.java)

public val Activity.tv_special_empty: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_special_empty

public val Fragment.tv_special_empty: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_special_empty

/**
 * The class argument fixes the declared type. Changing this widget in the layout means changing
 * the type in the private getter, in its call and in both public getters together.
 */
private val AndroidExtensionsBase.cl_user_special_cp: ConstraintLayout
  get() = findViewByIdCached(this, 2131362556, ConstraintLayout::class.java)

public val Activity.cl_user_special_cp: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_user_special_cp

public val Fragment.cl_user_special_cp: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_user_special_cp

/**
 * The left and right avatars are separate lookups with their own ids, so code that fills one side
 * must read the matching property.
 */
private val AndroidExtensionsBase.special_cp_avatarExtView_left: AvatarExtView
  get() = findViewByIdCached(this, 2131365870, AvatarExtView::class.java)

public val Activity.special_cp_avatarExtView_left: AvatarExtView
  get() = (this as AndroidExtensionsBase).special_cp_avatarExtView_left

public val Fragment.special_cp_avatarExtView_left: AvatarExtView
  get() = (this as AndroidExtensionsBase).special_cp_avatarExtView_left

private val AndroidExtensionsBase.special_cp_avatarExtView_right: AvatarExtView
  get() = findViewByIdCached(this, 2131365871, AvatarExtView::class.java)

public val Activity.special_cp_avatarExtView_right: AvatarExtView
  get() = (this as AndroidExtensionsBase).special_cp_avatarExtView_right

public val Fragment.special_cp_avatarExtView_right: AvatarExtView
  get() = (this as AndroidExtensionsBase).special_cp_avatarExtView_right

/**
 * Unlike the ImageView properties above, this one is typed SafeLottieAnimationView, and callers
 * receive that type.
 */
private val AndroidExtensionsBase.iv_cp_star: SafeLottieAnimationView
  get() = findViewByIdCached(this, 2131364145, SafeLottieAnimationView::class.java)

public val Activity.iv_cp_star: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).iv_cp_star

public val Fragment.iv_cp_star: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).iv_cp_star

/**
 * The days and level texts both use FakeBoldTextView with adjacent ids. Each getter is
 * independent, so reading one never looks up the other.
 */
private val AndroidExtensionsBase.tv_cp_days: FakeBoldTextView
  get() = findViewByIdCached(this, 2131366804, FakeBoldTextView::class.java)

public val Activity.tv_cp_days: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_cp_days

public val Fragment.tv_cp_days: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_cp_days

private val AndroidExtensionsBase.tv_cp_lv: FakeBoldTextView
  get() = findViewByIdCached(this, 2131366805, FakeBoldTextView::class.java)

public val Activity.tv_cp_lv: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_cp_lv

public val Fragment.tv_cp_lv: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_cp_lv

private val AndroidExtensionsBase.rv_special_friend_list: RecyclerView
  get() = findViewByIdCached(this, 2131365756, RecyclerView::class.java)

public val Activity.rv_special_friend_list: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_special_friend_list

public val Fragment.rv_special_friend_list: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_special_friend_list

/**
 * Typed as plain View, so callers can only use View members unless they cast.
 */
private val AndroidExtensionsBase.view_special_bottom: View
  get() = findViewByIdCached(this, 2131367773, View::class.java)

public val Activity.view_special_bottom: View
  get() = (this as AndroidExtensionsBase).view_special_bottom

public val Fragment.view_special_bottom: View
  get() = (this as AndroidExtensionsBase).view_special_bottom

private val AndroidExtensionsBase.tv_title_class: FakeBoldTextView
  get() = findViewByIdCached(this, 2131367418, FakeBoldTextView::class.java)

public val Activity.tv_title_class: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_title_class

public val Fragment.tv_title_class: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_title_class

private val AndroidExtensionsBase.user_title_class: UserTitleClassLayout
  get() = findViewByIdCached(this, 2131367606, UserTitleClassLayout::class.java)

public val Activity.user_title_class: UserTitleClassLayout
  get() = (this as AndroidExtensionsBase).user_title_class

public val Fragment.user_title_class: UserTitleClassLayout
  get() = (this as AndroidExtensionsBase).user_title_class

private val AndroidExtensionsBase.ll_privilege_title: LinearLayout
  get() = findViewByIdCached(this, 2131365019, LinearLayout::class.java)

public val Activity.ll_privilege_title: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_privilege_title

public val Fragment.ll_privilege_title: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_privilege_title

/**
 * Like every other getter here, this last lookup has no backing field, so each read calls
 * findViewByIdCached again.
 */
private val AndroidExtensionsBase.rvPrivilegeList: RecyclerView
  get() = findViewByIdCached(this, 2131365725, RecyclerView::class.java)

public val Activity.rvPrivilegeList: RecyclerView
  get() = (this as AndroidExtensionsBase).rvPrivilegeList

public val Fragment.rvPrivilegeList: RecyclerView
  get() = (this as AndroidExtensionsBase).rvPrivilegeList
