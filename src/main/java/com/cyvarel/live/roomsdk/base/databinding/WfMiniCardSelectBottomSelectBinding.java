/*
 * Binds the wf_mini_card_select_bottom_select layout, whose root is a FrameLayout, to typed fields
 * for a sheet with a title row, a scrolling option list and a cancel control. inflate builds the
 * tree and bind checks eleven required children in order, then builds the binding. The root is
 * stored in two fields, rootLayout and rootView, and both hold the same object.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class WfMiniCardSelectBottomSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final MaxHeightScrollView maxHeightScrollView;

  @NonNull
  public final LinearLayout optionContainer;

  /**
   * This field is filled with frameRoot, the same object as rootLayout, so it does not point to a
   * separate child view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FakeBoldTextView tvCancel;

  @NonNull
  public final FakeBoldTextView tvTitleLeft;

  @NonNull
  public final FakeBoldTextView tvTitleRight;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSelectDialogBottom;

  private WfMiniCardSelectBottomSelectBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout clTitle, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull MaxHeightScrollView maxHeightScrollView, @NonNull LinearLayout optionContainer,
      @NonNull FrameLayout rootView, @NonNull FakeBoldTextView tvCancel,
      @NonNull FakeBoldTextView tvTitleLeft, @NonNull FakeBoldTextView tvTitleRight,
      @NonNull View viewBottomLine, @NonNull View viewLine,
      @NonNull View viewSelectDialogBottom) {
    this.rootLayout = rootLayout;
    this.clTitle = clTitle;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.maxHeightScrollView = maxHeightScrollView;
    this.optionContainer = optionContainer;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
    this.viewSelectDialogBottom = viewSelectDialogBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WfMiniCardSelectBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfMiniCardSelectBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attaching is left to the addView
    // call below.
    View root = inflater.inflate(R_2.layout.wf_mini_card_select_bottom_select, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfMiniCardSelectBottomSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in id.
    int id;
    missingId: {
      id = R_2.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Several ids here use snake_case, such as dim_view, while the fields use camelCase. The
      // mapping is written by hand in this method, so each pair must be kept in step.
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.max_height_scroll_view;
      MaxHeightScrollView maxHeightScrollView = ViewBindings.findChildViewById(rootView, id);
      if (maxHeightScrollView == null) {
        break missingId;
      }

      id = R_2.id.option_container;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      // The root is cast in the middle of the checks. A non-FrameLayout root throws
      // ClassCastException here, before tv_cancel and the later ids are checked.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R_2.id.tv_cancel;
      FakeBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R_2.id.tvTitleLeft;
      FakeBoldTextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R_2.id.tvTitleRight;
      FakeBoldTextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R_2.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R_2.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R_2.id.view_select_dialog_bottom;
      View viewSelectDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectDialogBottom == null) {
        break missingId;
      }

      // frameRoot is passed for both rootLayout and rootView, so the two fields share one object.
      return new WfMiniCardSelectBottomSelectBinding(frameRoot, clTitle, dimView,
          layoutSheetDialog, maxHeightScrollView, optionContainer, frameRoot, tvCancel, tvTitleLeft,
          tvTitleRight, viewBottomLine, viewLine, viewSelectDialogBottom);
    }
    // This is reached only after a lookup returned null; id then holds that view's id, which
    // becomes the message's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
