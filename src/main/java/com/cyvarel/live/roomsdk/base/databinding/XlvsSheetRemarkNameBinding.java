/*
 * Inflates the xlvs_sheet_remark_name layout, or wraps a root inflated elsewhere, and keeps typed
 * references to its root and nine views, among them edtName, an EditText. bind looks up the
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * The content field is taken from the root itself, not from a lookup.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsSheetRemarkNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View dimView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final FilletConstraintLayout flContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * A FilletConstraintLayout here, while the intimacy-invite binding types the same id as a plain
   * ConstraintLayout.
   */
  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvCancek;

  @NonNull
  public final FilletTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private XlvsSheetRemarkNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View dimView, @NonNull EditText edtName,
      @NonNull FilletConstraintLayout flContent, @NonNull ImageView ivClose,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull FilletTextView tvCancek,
      @NonNull FilletTextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.dimView = dimView;
    this.edtName = edtName;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvCancek = tvCancek;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetRemarkNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetRemarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout's own root comes back. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_remark_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetRemarkNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the exception.
    int id;
    // Any failed lookup breaks out of this block; only a complete set of views reaches the return.
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing child could be reported, unlike the other
      // sheet bindings, which cast later.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.edt_name;
      // The found view is cast to EditText on assignment, so a view with this id but another class
      // throws ClassCastException rather than the missing-view exception.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R_2.id.fl_content;
      FilletConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.tv_cancek;
      FilletTextView tvCancek = ViewBindings.findChildViewById(rootView, id);
      if (tvCancek == null) {
        break missingId;
      }

      id = R_2.id.tv_sure;
      FilletTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsSheetRemarkNameBinding((ConstraintLayout) rootView, content, dimView, edtName,
          flContent, ivClose, layoutSheetDialog, tvCancek, tvSure, tvTitle);
    }
    // Turns the id of the failed lookup into package:id/name text. For example, a missing tv_sure
    // is reported with its own name, because id was set to R_2.id.tv_sure just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
