/*
 * Binds the user apply list sheet layout to typed fields for its dim view, sheet container,
 * divider, refresh layout, apply button, count and title. inflate loads the layout and hands the
 * root to bind, which resolves the seven children in order and either builds an instance or throws
 * at the first absent id. The root must be a ConstraintLayout, and callers read the public final
 * fields directly afterwards.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetUserApplyListBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * Same class as the root, but bind finds it among the root's descendants, so it is always a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final View line;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final FilletTextView tvApply;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind; the argument order must match the order bind passes
   * its lookup results.
   */
  private XlvsSheetUserApplyListBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull View line,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull FilletTextView tvApply,
      @NonNull TextView tvCount, @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.tvApply = tvApply;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetUserApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetUserApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is the view bound; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_user_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetUserApplyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = RoomResources.id.refreshLayout;
      // The view under refreshLayout must be a BaseSmartRefreshLoadLayout or subclass; another
      // class throws ClassCastException here rather than being reported as missing.
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = RoomResources.id.tv_apply;
      FilletTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      // tv_title is also used by the other sheets in this package; the search stays under this
      // root, and the view must be a FakeBoldTextView.
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast after all seven lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child is found.
      return new XlvsSheetUserApplyListBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, line, refreshLayout, tvApply, tvCount, tvTitle);
    }
    // id holds the first lookup that failed, e.g. a layout without line but with dim_view and
    // layout_sheet_dialog reports line and skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
