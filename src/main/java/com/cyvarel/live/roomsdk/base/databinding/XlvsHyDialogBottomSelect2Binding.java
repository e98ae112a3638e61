/*
 * Binds one layout with a FrameLayout root, exposing eight required children, several of custom
 * widget types, as typed final fields. The root is held privately and returned by getRoot. inflate
 * builds the tree detached, optionally attaches it to a parent, and calls bind. bind searches the
 * children in a fixed order and is the only caller of the private constructor, so a returned
 * binding has every child resolved.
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

public final class XlvsHyDialogBottomSelect2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under dim_view satisfies the lookup; the same holds for
   * viewLine and viewSelectDialogBottom.
   */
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
   * Only stores references; bind has already ensured each one exists.
   */
  private XlvsHyDialogBottomSelect2Binding(@NonNull FrameLayout rootView, @NonNull View dimView,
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
    // Returns the FrameLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogBottomSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogBottomSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout's own root; attaching is done below
    // and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_bottom_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogBottomSelect2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing child can be reported after the block.
    int id;
    // Search order is dim_view, layout_sheet_dialog, max_height_scroll_view, option_container,
    // tv_cancel, tv_title, view_line, view_select_dialog_bottom; with option_container and
    // tv_cancel both missing, the error names option_container because the block exits at the
    // first miss.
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
      // The declared variable type is checked on assignment, so a view of another class under this
      // id throws ClassCastException instead of the missing-view error.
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

      // The root is not looked up; this cast throws ClassCastException if the inflated root is not
      // a FrameLayout.
      return new XlvsHyDialogBottomSelect2Binding((FrameLayout) rootView, dimView,
          layoutSheetDialog, maxHeightScrollView, optionContainer, tvCancel, tvTitle, viewLine,
          viewSelectDialogBottom);
    }
    // Only reached by a break; getResourceName converts the id held in id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
