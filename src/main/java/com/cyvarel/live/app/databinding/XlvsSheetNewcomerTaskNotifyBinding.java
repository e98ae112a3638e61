/*
 * Gives typed access to the views of the xlvs_sheet_newcomer_task_notify layout: a dim view, a
 * popup card with title and background images, five reward image slots in two rows, an intro text,
 * a limit tag, a call-to-action image and text, and a close control. Both inflate methods build
 * the layout and pass its root to bind, and bind also accepts a root the caller already has. bind
 * finds each required child by id and throws on the first one it cannot find, so an instance
 * exists only when every view was found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * views found by the bind call that made it.
 */
public final class XlvsSheetNewcomerTaskNotifyBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout, so a layout whose top element is another class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCloseIcon;

  @NonNull
  public final ImageView ivCta;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutPopupCard;

  /**
   * Each of the five reward slots is looked up by its own id; which row holds each one is set by
   * the layout, not here.
   */
  @NonNull
  public final AppCompatImageView layoutReward1;

  @NonNull
  public final AppCompatImageView layoutReward2;

  @NonNull
  public final AppCompatImageView layoutReward3;

  @NonNull
  public final AppCompatImageView layoutReward4;

  @NonNull
  public final AppCompatImageView layoutReward5;

  @NonNull
  public final LinearLayout layoutRewardRow1;

  @NonNull
  public final LinearLayout layoutRewardRow2;

  @NonNull
  public final LinearLayout layoutRewardRows;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvLimitTag;

  @NonNull
  public final FrameLayout viewClose;

  /**
   * Only bind calls this, and only after all lookups have succeeded; each argument is stored
   * unchanged.
   */
  private XlvsSheetNewcomerTaskNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivBackground,
      @NonNull AppCompatImageView ivCloseIcon, @NonNull ImageView ivCta, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layoutPopupCard, @NonNull AppCompatImageView layoutReward1,
      @NonNull AppCompatImageView layoutReward2, @NonNull AppCompatImageView layoutReward3,
      @NonNull AppCompatImageView layoutReward4, @NonNull AppCompatImageView layoutReward5,
      @NonNull LinearLayout layoutRewardRow1, @NonNull LinearLayout layoutRewardRow2,
      @NonNull LinearLayout layoutRewardRows, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rtContent, @NonNull TextView tvCta,
      @NonNull AppCompatTextView tvIntro, @NonNull AppCompatTextView tvLimitTag,
      @NonNull FrameLayout viewClose) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivBackground = ivBackground;
    this.ivCloseIcon = ivCloseIcon;
    this.ivCta = ivCta;
    this.ivTitle = ivTitle;
    this.layoutPopupCard = layoutPopupCard;
    this.layoutReward1 = layoutReward1;
    this.layoutReward2 = layoutReward2;
    this.layoutReward3 = layoutReward3;
    this.layoutReward4 = layoutReward4;
    this.layoutReward5 = layoutReward5;
    this.layoutRewardRow1 = layoutRewardRow1;
    this.layoutRewardRow2 = layoutRewardRow2;
    this.layoutRewardRows = layoutRewardRows;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvCta = tvCta;
    this.tvIntro = tvIntro;
    this.tvLimitTag = tvLimitTag;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so no parent supplies layout
   * params for the root.
   */
  @NonNull
  public static XlvsSheetNewcomerTaskNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetNewcomerTaskNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given: the parent still supplies
    // the root's layout params, and the inflated root rather than the parent is returned, so it
    // can be attached by hand below.
    View root = inflater.inflate(R.layout.xlvs_sheet_newcomer_task_notify, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so a failed lookup leaves the inflated view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks nineteen ids under rootView in a fixed order and builds the binding only if every
   * lookup returns a view.
   */
  @NonNull
  public static XlvsSheetNewcomerTaskNotifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that failed.
    // For example, if iv_cta is absent, dim_view through iv_close_icon are found, id stays at
    // R.id.iv_cta, the error names it, and no later id is checked.
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      AppCompatImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_cta;
      ImageView ivCta = ViewBindings.findChildViewById(rootView, id);
      if (ivCta == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_popup_card;
      ConstraintLayout layoutPopupCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupCard == null) {
        break missingId;
      }

      id = R.id.layout_reward_1;
      AppCompatImageView layoutReward1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward1 == null) {
        break missingId;
      }

      id = R.id.layout_reward_2;
      AppCompatImageView layoutReward2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward2 == null) {
        break missingId;
      }

      id = R.id.layout_reward_3;
      AppCompatImageView layoutReward3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward3 == null) {
        break missingId;
      }

      id = R.id.layout_reward_4;
      AppCompatImageView layoutReward4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward4 == null) {
        break missingId;
      }

      id = R.id.layout_reward_5;
      AppCompatImageView layoutReward5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward5 == null) {
        break missingId;
      }

      id = R.id.layout_reward_row_1;
      LinearLayout layoutRewardRow1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardRow1 == null) {
        break missingId;
      }

      id = R.id.layout_reward_row_2;
      LinearLayout layoutRewardRow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardRow2 == null) {
        break missingId;
      }

      id = R.id.layout_reward_rows;
      LinearLayout layoutRewardRows = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardRows == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // No lookup takes place here, so rtContent can never be missing and id keeps its last value.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_limit_tag;
      AppCompatTextView tvLimitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTag == null) {
        break missingId;
      }

      id = R.id.view_close;
      FrameLayout viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root goes in both as rootView and,
      // through rtContent, as its own field.
      return new XlvsSheetNewcomerTaskNotifyBinding((ConstraintLayout) rootView, dimView,
          ivBackground, ivCloseIcon, ivCta, ivTitle, layoutPopupCard, layoutReward1, layoutReward2,
          layoutReward3, layoutReward4, layoutReward5, layoutRewardRow1, layoutRewardRow2,
          layoutRewardRows, layoutSheetDialog, rtContent, tvCta, tvIntro, tvLimitTag, viewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout that drops or renames one of these ids fails here at bind time, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
