/*
 * Binds the intimacy-limited sheet layout, whose root is a ConstraintLayout, to typed fields for
 * its dim view, dialog container, refresh layout, title and top background. inflate always
 * inflates unattached, adds the root to parent itself only when asked, and passes the root to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first one missing. All fields are final and set once in the private constructor, so a
 * binding is only obtained through inflate or bind.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class VxlsSheetIntimacyLimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final BaseSmartRefreshLayout recycler;

  @NonNull
  public final FilletTextView tvTitle;

  @NonNull
  public final View vBgTop;

  private VxlsSheetIntimacyLimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull BaseSmartRefreshLayout recycler, @NonNull FilletTextView tvTitle,
      @NonNull View vBgTop) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
    this.vBgTop = vBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout parameters are not resolved against a container, and the view
   * is left unattached.
   */
  @NonNull
  public static VxlsSheetIntimacyLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VxlsSheetIntimacyLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent while
    // attachment is done explicitly on the next lines.
    View root = inflater.inflate(R_2.layout.vxls_sheet_intimacy_limited, parent, false);
    // attachToParent is only meaningful with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VxlsSheetIntimacyLimitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order; when several views are missing, only the first one found missing
    // is reported, because id keeps that lookup's value on break.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.recycler;
      BaseSmartRefreshLayout recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_2.id.v_bg_top;
      View vBgTop = ViewBindings.findChildViewById(rootView, id);
      if (vBgTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with a
      // ClassCastException rather than the missing-view message.
      return new VxlsSheetIntimacyLimitedBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, recycler, tvTitle, vBgTop);
    }
    // The numeric id is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
