/*
 * Gives typed access to the xlvs_hy_gift_effect_preview_sheet layout: a ConstraintLayout root
 * holding a plain View, a WfAnimView, a nested ConstraintLayout and a ProgressBar. inflate builds
 * the tree and passes its root to bind. bind resolves the four children by id and returns a
 * binding only when all of them are found, leaving every public field non-null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyGiftEffectPreviewSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying dim_view satisfies the lookup.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final WfAnimView giftEffectPreviewAnimView;

  /**
   * A separate ConstraintLayout from the root; the lookup searches the root's descendants at any
   * depth, so it need not be a direct child.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final ProgressBar pbLoading;

  private XlvsHyGiftEffectPreviewSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull WfAnimView giftEffectPreviewAnimView,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.giftEffectPreviewAnimView = giftEffectPreviewAnimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftEffectPreviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftEffectPreviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_effect_preview_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftEffectPreviewSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the one that was missing.
    int id;
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.gift_effect_preview_anim_view;
      // A view under this id of another class throws ClassCastException at this assignment, not a
      // null result.
      WfAnimView giftEffectPreviewAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftEffectPreviewAnimView == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new XlvsHyGiftEffectPreviewSheetBinding((ConstraintLayout) rootView, dimView,
          giftEffectPreviewAnimView, layoutSheetDialog, pbLoading);
    }
    // Example: with pb_loading absent, the three views already found are dropped, id still holds
    // R_2.id.pb_loading, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
