/*
 * Wraps one inflated dialog layout, whose root is a FrameLayout, and hands callers typed
 * references to eight of its child views. Both inflate overloads end in bind, which finds each
 * required child below the root and only then calls the private constructor, so every instance
 * holds all eight references non-null. If the layout lacks any listed id, bind throws instead of
 * returning a partial binding.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyDialogBottomSelectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as FrameLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final MaxHeightScrollView maxHeightScrollView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final FakeBoldTextView tvCancel;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSelectDialogBottom;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored without further checks.
   */
  private XlvsHyDialogBottomSelectBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull MaxHeightScrollView maxHeightScrollView, @NonNull LinearLayout optionContainer,
      @NonNull FakeBoldTextView tvCancel, @NonNull FakeBoldTextView tvTitle,
      @NonNull View viewLine, @NonNull View viewSelectDialogBottom) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.maxHeightScrollView = maxHeightScrollView;
    this.optionContainer = optionContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSelectDialogBottom = viewSelectDialogBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root here. Passing false keeps inflate
    // returning the layout root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_bottom_select, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogBottomSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Each failed check breaks out of this labeled block to the throw below, and id still holds
    // the id that failed. For example, if both dim_view and tv_title are absent, the search stops
    // at dim_view, the first one checked, and only that name is reported.
    missingId: {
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

      id = R_2.id.tv_cancel;
      FakeBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all eight lookups found a view. The cast assumes the layout's top
      // element is a FrameLayout and fails with a ClassCastException otherwise.
      return new XlvsHyDialogBottomSelectBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          maxHeightScrollView, optionContainer, tvCancel, tvTitle, viewLine,
          viewSelectDialogBottom);
    }
    // Turns the int id into its full resource name, one ending in id/tv_cancel for a missing
    // cancel view, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
