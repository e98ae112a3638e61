/*
 * Gives Activity and Fragment code typed access to nine views through extension properties. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with an
 * R_2.id constant and the expected class. Public Activity and Fragment getters cast their receiver
 * to AndroidExtensionsBase and reuse that getter. The receiver must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException before any lookup.
 */
@file:JvmName("FirstRechargeRewardAwardsDialogKt")

package kotlinx.android.synthetic.main.first_recharge_reward_awards_dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Passes this twice, as the object the method is called on and as its first argument. Being
 * private and inline, the body is copied into the two public getters below rather than called.
 */
private inline val AndroidExtensionsBase.first_recharge_reward_awards_root: ConstraintLayout
  get() = this.findViewByIdCached(this, R_2.id.first_recharge_reward_awards_root, ConstraintLayout::class.java);

/**
 * The as cast is the only bridge from Activity to the lookup, so an Activity that is not an
 * AndroidExtensionsBase fails here on every read.
 */
public val Activity.first_recharge_reward_awards_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_root;

/**
 * Same cast for Fragment: a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException when this is read.
 */
public val Fragment.first_recharge_reward_awards_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_root;

/**
 * Shares its name with View.dim_view in the dialog_user_privacy_policy.view package. Which one a
 * call binds to depends on the receiver type and the imports of the calling file.
 */
private inline val AndroidExtensionsBase.dim_view: View
  get() = this.findViewByIdCached(this, R_2.id.dim_view, View::class.java);

public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view;

public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view;

/**
 * Typed here as ConstraintLayout, while the View extension of the same name in the other package
 * is typed FilletLinearLayout, so switching imports changes the type callers get.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
  get() = this.findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java);

public val Activity.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog;

public val Fragment.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog;

private inline val AndroidExtensionsBase.first_recharge_reward_awards_top_bg: ShapeableImageView
  get() = this.findViewByIdCached(this, R_2.id.first_recharge_reward_awards_top_bg, ShapeableImageView::class.java);

public val Activity.first_recharge_reward_awards_top_bg: ShapeableImageView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_top_bg;

public val Fragment.first_recharge_reward_awards_top_bg: ShapeableImageView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_top_bg;

private inline val AndroidExtensionsBase.first_recharge_reward_awards_title: TextView
  get() = this.findViewByIdCached(this, R_2.id.first_recharge_reward_awards_title, TextView::class.java);

public val Activity.first_recharge_reward_awards_title: TextView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_title;

public val Fragment.first_recharge_reward_awards_title: TextView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_title;

private inline val AndroidExtensionsBase.first_recharge_reward_awards_subtitle: TextView
  get() = this.findViewByIdCached(this, R_2.id.first_recharge_reward_awards_subtitle, TextView::class.java);

public val Activity.first_recharge_reward_awards_subtitle: TextView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_subtitle;

public val Fragment.first_recharge_reward_awards_subtitle: TextView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_subtitle;

/**
 * As in every getter here, the class argument and the declared property type match. Keep them the
 * same when the view's kind changes.
 */
private inline val AndroidExtensionsBase.first_recharge_reward_awards_viewport: FrameLayout
  get() = this.findViewByIdCached(this, R_2.id.first_recharge_reward_awards_viewport, FrameLayout::class.java);

public val Activity.first_recharge_reward_awards_viewport: FrameLayout
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_viewport;

public val Fragment.first_recharge_reward_awards_viewport: FrameLayout
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_viewport;

private inline val AndroidExtensionsBase.first_recharge_reward_awards_scroll: ScrollView
  get() = this.findViewByIdCached(this, R_2.id.first_recharge_reward_awards_scroll, ScrollView::class.java);

public val Activity.first_recharge_reward_awards_scroll: ScrollView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_scroll;

public val Fragment.first_recharge_reward_awards_scroll: ScrollView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_scroll;

private inline val AndroidExtensionsBase.first_recharge_reward_awards_grid: LinearLayout
  get() = this.findViewByIdCached(this, R_2.id.first_recharge_reward_awards_grid, LinearLayout::class.java);

public val Activity.first_recharge_reward_awards_grid: LinearLayout
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_grid;

public val Fragment.first_recharge_reward_awards_grid: LinearLayout
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_grid;

/**
 * Last of the nine views. Adding another means a new private getter plus matching Activity and
 * Fragment wrappers in this same pattern.
 */
private inline val AndroidExtensionsBase.first_recharge_reward_awards_confirm: TextView
  get() = this.findViewByIdCached(this, R_2.id.first_recharge_reward_awards_confirm, TextView::class.java);

public val Activity.first_recharge_reward_awards_confirm: TextView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_confirm;

public val Fragment.first_recharge_reward_awards_confirm: TextView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_awards_confirm;
