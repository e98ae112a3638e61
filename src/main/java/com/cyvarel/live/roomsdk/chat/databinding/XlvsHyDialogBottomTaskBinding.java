/*
 * Exposes the views of the xlvs_hy_dialog_bottom_task layout: a FrameLayout root and eight
 * required children. inflate builds the tree and hands the root to bind. bind finds each child by
 * ID in a fixed order and passes them positionally to the private constructor. bind throws as soon
 * as one ID is missing, so a partly bound instance never exists.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyDialogBottomTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, like viewLine, so swapping the two in the constructor call would still
   * compile.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final MaxHeightScrollView maxHeightScrollView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final FakeBoldTextView tvTime;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are positional and several share a type: two View and two FakeBoldTextView. bind
   * must pass them in this order or fields silently refer to the wrong views.
   */
  private XlvsHyDialogBottomTaskBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivTime, @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull MaxHeightScrollView maxHeightScrollView, @NonNull LinearLayout optionContainer,
      @NonNull FakeBoldTextView tvTime, @NonNull FakeBoldTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivTime = ivTime;
    this.layoutSheetDialog = layoutSheetDialog;
    this.maxHeightScrollView = maxHeightScrollView;
    this.optionContainer = optionContainer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogBottomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogBottomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_bottom_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogBottomTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is dim_view, iv_time, layout_sheet_dialog, max_height_scroll_view,
    // option_container, tv_time, tv_title, view_line. When several are missing only the earliest
    // is reported; for example, lacking both iv_time and tv_title reports iv_time.
    missingId: {
      id = R_2.id.dim_view;
      // findChildViewById returns its generic type, so if the XML element is not assignable to the
      // declared field type, ClassCastException is thrown at this assignment rather than the
      // missing-view error.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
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

      id = R_2.id.tv_time;
      FakeBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The root cast runs only after all eight children are found; a non-FrameLayout root then
      // throws ClassCastException.
      return new XlvsHyDialogBottomTaskBinding((FrameLayout) rootView, dimView, ivTime,
          layoutSheetDialog, maxHeightScrollView, optionContainer, tvTime, tvTitle, viewLine);
    }
    // id holds the ID that failed, and getResourceName turns it into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
