/*
 * Binds the wf_dialog_pair_close_friend_upgrade_success layout to seven typed fields. The inflate
 * overloads build the tree and call bind. bind resolves six children by id and takes the root
 * itself as upgradeSuccessRoot, and the private constructor stores everything once. A missing
 * child or a root that is not a ConstraintLayout makes bind throw instead of returning.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfDialogPairCloseFriendUpgradeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * Declared as FrameLayout, so the element with this id must be a FrameLayout or a subclass.
   * Otherwise the generic lookup's result fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final TextView upgradeSuccessAction;

  @NonNull
  public final FrameLayout upgradeSuccessCard;

  @NonNull
  public final ImageView upgradeSuccessKeepsake;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by searching the children.
   */
  @NonNull
  public final ConstraintLayout upgradeSuccessRoot;

  @NonNull
  public final TextView upgradeSuccessTitle;

  private WfDialogPairCloseFriendUpgradeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull FrameLayout layoutSheetDialog,
      @NonNull TextView upgradeSuccessAction, @NonNull FrameLayout upgradeSuccessCard,
      @NonNull ImageView upgradeSuccessKeepsake, @NonNull ConstraintLayout upgradeSuccessRoot,
      @NonNull TextView upgradeSuccessTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.upgradeSuccessAction = upgradeSuccessAction;
    this.upgradeSuccessCard = upgradeSuccessCard;
    this.upgradeSuccessKeepsake = upgradeSuccessKeepsake;
    this.upgradeSuccessRoot = upgradeSuccessRoot;
    this.upgradeSuccessTitle = upgradeSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfDialogPairCloseFriendUpgradeSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching, when requested, is done by
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static WfDialogPairCloseFriendUpgradeSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_dialog_pair_close_friend_upgrade_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfDialogPairCloseFriendUpgradeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first view not
    // found. Example: if dim_view and layout_sheet_dialog resolve but upgrade_success_action does
    // not, the message names upgrade_success_action and the remaining ids are never checked.
    missingId: {
      id = com.cyvarel.live.roomsdk.room.RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_success_action;
      TextView upgradeSuccessAction = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSuccessAction == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_success_card;
      FrameLayout upgradeSuccessCard = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSuccessCard == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_success_keepsake;
      ImageView upgradeSuccessKeepsake = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSuccessKeepsake == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout, but only after the
      // five lookups above have succeeded.
      ConstraintLayout upgradeSuccessRoot = (ConstraintLayout) rootView;

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.upgrade_success_title;
      TextView upgradeSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSuccessTitle == null) {
        break missingId;
      }

      return new WfDialogPairCloseFriendUpgradeSuccessBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, upgradeSuccessAction, upgradeSuccessCard, upgradeSuccessKeepsake,
          upgradeSuccessRoot, upgradeSuccessTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
