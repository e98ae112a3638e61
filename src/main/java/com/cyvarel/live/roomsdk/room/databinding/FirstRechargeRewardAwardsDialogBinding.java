/*
 * View binding for the first_recharge_reward_awards_dialog layout. It either inflates that layout
 * or wraps a root that is already inflated, then resolves every required child once and exposes it
 * as a final field, so callers need no repeated findViewById. Both inflate overloads end in bind,
 * which either returns a fully populated instance or throws, naming the id of the absent view. The
 * ConstraintLayout root is exposed in two ways: through getRoot and through the
 * firstRechargeRewardAwardsRoot field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class FirstRechargeRewardAwardsDialogBinding implements ViewBinding {
  /**
   * This is the same object as firstRechargeRewardAwardsRoot; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final TextView firstRechargeRewardAwardsConfirm;

  @NonNull
  public final LinearLayout firstRechargeRewardAwardsGrid;

  /**
   * No id lookup fills this field. bind stores the root itself here, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout firstRechargeRewardAwardsRoot;

  @NonNull
  public final ScrollView firstRechargeRewardAwardsScroll;

  @NonNull
  public final TextView firstRechargeRewardAwardsSubtitle;

  @NonNull
  public final TextView firstRechargeRewardAwardsTitle;

  @NonNull
  public final ShapeableImageView firstRechargeRewardAwardsTopBg;

  @NonNull
  public final FrameLayout firstRechargeRewardAwardsViewport;

  /**
   * Assigned through the generic findChildViewById, so if the layout declares this id on a view
   * that is not a ConstraintLayout, bind fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor therefore stores them without checks.
   */
  private FirstRechargeRewardAwardsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull TextView firstRechargeRewardAwardsConfirm,
      @NonNull LinearLayout firstRechargeRewardAwardsGrid,
      @NonNull ConstraintLayout firstRechargeRewardAwardsRoot,
      @NonNull ScrollView firstRechargeRewardAwardsScroll,
      @NonNull TextView firstRechargeRewardAwardsSubtitle,
      @NonNull TextView firstRechargeRewardAwardsTitle,
      @NonNull ShapeableImageView firstRechargeRewardAwardsTopBg,
      @NonNull FrameLayout firstRechargeRewardAwardsViewport,
      @NonNull ConstraintLayout layoutSheetDialog) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.firstRechargeRewardAwardsConfirm = firstRechargeRewardAwardsConfirm;
    this.firstRechargeRewardAwardsGrid = firstRechargeRewardAwardsGrid;
    this.firstRechargeRewardAwardsRoot = firstRechargeRewardAwardsRoot;
    this.firstRechargeRewardAwardsScroll = firstRechargeRewardAwardsScroll;
    this.firstRechargeRewardAwardsSubtitle = firstRechargeRewardAwardsSubtitle;
    this.firstRechargeRewardAwardsTitle = firstRechargeRewardAwardsTitle;
    this.firstRechargeRewardAwardsTopBg = firstRechargeRewardAwardsTopBg;
    this.firstRechargeRewardAwardsViewport = firstRechargeRewardAwardsViewport;
    this.layoutSheetDialog = layoutSheetDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardAwardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardAwardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_awards_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardAwardsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookup order is fixed. If several ids are absent, the one reported is the earliest in
    // this sequence, starting with dim_view.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_awards_confirm;
      TextView firstRechargeRewardAwardsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_awards_grid;
      LinearLayout firstRechargeRewardAwardsGrid = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsGrid == null) {
        break missingId;
      }

      // findChildViewById searches only inside the root's children and never matches the root
      // itself. So the root is cast here instead of looked up. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the first three lookups.
      ConstraintLayout firstRechargeRewardAwardsRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.first_recharge_reward_awards_scroll;
      ScrollView firstRechargeRewardAwardsScroll = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsScroll == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_awards_subtitle;
      TextView firstRechargeRewardAwardsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsSubtitle == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_awards_title;
      TextView firstRechargeRewardAwardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsTitle == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_awards_top_bg;
      ShapeableImageView firstRechargeRewardAwardsTopBg = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsTopBg == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_awards_viewport;
      FrameLayout firstRechargeRewardAwardsViewport = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsViewport == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Reached only when all nine looked-up children are non-null; the root is cast again for the
      // private rootView field.
      return new FirstRechargeRewardAwardsDialogBinding((ConstraintLayout) rootView, dimView,
          firstRechargeRewardAwardsConfirm, firstRechargeRewardAwardsGrid,
          firstRechargeRewardAwardsRoot, firstRechargeRewardAwardsScroll,
          firstRechargeRewardAwardsSubtitle, firstRechargeRewardAwardsTitle,
          firstRechargeRewardAwardsTopBg, firstRechargeRewardAwardsViewport, layoutSheetDialog);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the message
    // names the id from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
