/*
 * Inflates a layout resource and binds its ConstraintLayout root and six child views into public
 * final fields. Two of these views are image views, and two use the Fillet types. Both inflate
 * overloads route through bind, which resolves the children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Nothing is stored beyond these
 * references.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetGameRuleBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot is the only way to reach it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final FilletTextView tvTitle;

  private XlvsHySheetGameRuleBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivSheetClose, @NonNull ImageView ivTopBg,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull TextView tvRule,
      @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivSheetClose = ivSheetClose;
    this.ivTopBg = ivTopBg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetGameRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root itself only because attachToRoot is false; with true
    // it would return parent instead.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_game_rule, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetGameRuleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in `id` for the error message.
    int id;
    // If ivTopBg and tvTitle were both missing, ivTopBg would be reported, since it is looked up
    // first.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      // A cast on this assignment enforces the declared FilletConstraintLayout type, so a plain
      // ConstraintLayout under this ID throws ClassCastException instead of reaching the null
      // check.
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new XlvsHySheetGameRuleBinding((ConstraintLayout) rootView, dimView, ivSheetClose,
          ivTopBg, layoutSheetDialog, tvRule, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
