/*
 * Wraps one layout's view tree and keeps a final, typed reference to each of its thirteen required
 * views, including three WebImageView and a CircleCardView. Either inflate overload builds the
 * tree and passes its root to bind, which resolves the children by their snake_case ids in field
 * order. The binding is constructed only after every lookup succeeds; otherwise bind throws
 * NullPointerException with the first missing id's name. The root doubles as rtContent, and
 * layoutSheetDialog is a nested child found like the others.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetFavorabilityUpBinding implements ViewBinding {
  /**
   * Same object as rtContent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries dim_view is accepted.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final CircleCardView flLeft;

  @NonNull
  public final FilletTextView go;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivFrame, ivHeaderLeft and ivHeaderRight share the WebImageView type; a view with one of those
   * ids but of another class fails with ClassCastException at assignment in bind.
   */
  @NonNull
  public final WebImageView ivFrame;

  @NonNull
  public final WebImageView ivHeaderLeft;

  @NonNull
  public final WebImageView ivHeaderRight;

  @NonNull
  public final ImageView ivLevel;

  /**
   * A child found by id, not the root, so it must sit below rtContent in the layout.
   */
  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvRelation;

  @NonNull
  public final FilletTextView tvTitle;

  private XlvsHySheetFavorabilityUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull CircleCardView flLeft, @NonNull FilletTextView go,
      @NonNull ImageView ivClose, @NonNull WebImageView ivFrame,
      @NonNull WebImageView ivHeaderLeft, @NonNull WebImageView ivHeaderRight,
      @NonNull ImageView ivLevel, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rtContent, @NonNull TextView tvHint,
      @NonNull FilletTextView tvRelation, @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.flLeft = flLeft;
    this.go = go;
    this.ivClose = ivClose;
    this.ivFrame = ivFrame;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.ivLevel = ivLevel;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvHint = tvHint;
    this.tvRelation = tvRelation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned detached and without parent-built layout
   * params.
   */
  @NonNull
  public static XlvsHySheetFavorabilityUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added through addView, which
   * needs a non-null parent, so bind always gets the layout root.
   */
  @NonNull
  public static XlvsHySheetFavorabilityUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_favorability_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetFavorabilityUpBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves the first missing id. For example, with both
    // iv_level and tv_hint absent, only iv_level is reported.
    int id;
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.fl_left;
      CircleCardView flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R_2.id.go;
      FilletTextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.iv_frame;
      WebImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R_2.id.iv_header_left;
      WebImageView ivHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      id = R_2.id.iv_header_right;
      WebImageView ivHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R_2.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches only descendants; a root of
      // another class throws ClassCastException.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R_2.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R_2.id.tv_relation;
      FilletTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast repeats on the same object already held as rtContent, so both fields
      // reference one view.
      return new XlvsHySheetFavorabilityUpBinding((ConstraintLayout) rootView, dimView, flLeft, go,
          ivClose, ivFrame, ivHeaderLeft, ivHeaderRight, ivLevel, layoutSheetDialog, rtContent,
          tvHint, tvRelation, tvTitle);
    }
    // Reached only by break; getResourceName gives package:type/entry, so a missing tv_title
    // produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
