/*
 * Binds a bottom-sheet layout whose root is a ConstraintLayout to seven required descendants plus
 * the root itself. Inflate inflates the layout, optionally attaches it, and passes the root to
 * bind. Bind looks up the children one by one in a fixed order and reuses the root as the
 * rtContent field. It either constructs the holder or throws with the resource name of the first
 * child that was not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyWeeklyCardEntranceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View found by id; only base View methods are available on it.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivSheetBg;

  @NonNull
  public final ShapeableImageView ivWeeklyCardPublicity;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  /**
   * This is the same object as rootView, so rtContent and getRoot() always return the identical
   * view.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeeklyCardAction;

  private XlvsHyWeeklyCardEntranceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivSheetBg,
      @NonNull ShapeableImageView ivWeeklyCardPublicity,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull TextView tvWeeklyCardAction) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivSheetBg = ivSheetBg;
    this.ivWeeklyCardPublicity = ivWeeklyCardPublicity;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.tvWeeklyCardAction = tvWeeklyCardAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyWeeklyCardEntranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyWeeklyCardEntranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true, the explicit
    // addView needs parent to be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_weekly_card_entrance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyWeeklyCardEntranceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is dim view, sheet background, publicity image, sheet dialog, message,
    // title, action. Id always holds the one being tried when a break happens.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_sheet_bg;
      ImageView ivSheetBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivWeeklyCardPublicity;
      ShapeableImageView ivWeeklyCardPublicity = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyCardPublicity == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // No lookup or null check is needed because the field is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. Id still holds
      // layout_sheet_dialog here, but it is reassigned before the next lookup.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvWeeklyCardAction;
      TextView tvWeeklyCardAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCardAction == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, giving the same instance as rtContent.
      return new XlvsHyWeeklyCardEntranceBottomSheetBinding((ConstraintLayout) rootView, dimView,
          ivSheetBg, ivWeeklyCardPublicity, layoutSheetDialog, rtContent, tvMsg, tvTitle,
          tvWeeklyCardAction);
    }
    // Only reachable through a break. For example, if tvTitle is missing, the five views found
    // before it are dropped and tvTitle's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
