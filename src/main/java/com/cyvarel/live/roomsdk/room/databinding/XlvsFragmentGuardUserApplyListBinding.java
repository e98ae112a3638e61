/*
 * Builds a typed holder over the xlvs_fragment_guard_user_apply_list layout: a ConstraintLayout
 * root and eight required children, including a dim view, a sheet container, a LinearLayout, a
 * BaseSmartRefreshLoadLayout, two FilletTextViews, a count TextView and a gap view. inflate
 * creates the tree and always finishes by calling bind. bind resolves each child by ID in a fixed
 * order, and the private constructor runs only once every lookup has returned a view. Once built,
 * the fields are final and keep pointing at the same views.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsFragmentGuardUserApplyListBinding implements ViewBinding {
  /**
   * Private root. Callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final FilletTextView tvApply;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final FilletTextView tvOpenRadioGuard;

  @NonNull
  public final View viewGap;

  private XlvsFragmentGuardUserApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull LinearLayout llOpt, @NonNull BaseSmartRefreshLoadLayout refreshLayout,
      @NonNull FilletTextView tvApply, @NonNull TextView tvCount,
      @NonNull FilletTextView tvOpenRadioGuard, @NonNull View viewGap) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llOpt = llOpt;
    this.refreshLayout = refreshLayout;
    this.tvApply = tvApply;
    this.tvCount = tvCount;
    this.tvOpenRadioGuard = tvOpenRadioGuard;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root stays detached and gets no parent layout params.
   */
  @NonNull
  public static XlvsFragmentGuardUserApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsFragmentGuardUserApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so it returns the new root instead of the
    // parent. A parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_fragment_guard_user_apply_list, parent, false);
    // When attaching, parent must not be null; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsFragmentGuardUserApplyListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // The lookups run in the order dim_view, layout_sheet_dialog, llOpt, refreshLayout, tv_apply,
    // tv_count, tvOpenRadioGuard, viewGap. The first null breaks out of the block. For example, if
    // only tv_count is absent, the first five lookups succeed, the break leaves id at tv_count,
    // and viewGap is never looked up.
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

      id = RoomResources.id.llOpt;
      LinearLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      id = RoomResources.id.refreshLayout;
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

      id = RoomResources.id.tvOpenRadioGuard;
      FilletTextView tvOpenRadioGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRadioGuard == null) {
        break missingId;
      }

      id = RoomResources.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; any other root type throws
      // ClassCastException once all children are found.
      return new XlvsFragmentGuardUserApplyListBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, llOpt, refreshLayout, tvApply, tvCount, tvOpenRadioGuard, viewGap);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
