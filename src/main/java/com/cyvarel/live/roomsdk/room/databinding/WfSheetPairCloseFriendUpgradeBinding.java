/*
 * Gives typed, non-null access to eight child views of the layout
 * RoomResources.layout.wf_sheet_pair_close_friend_upgrade. inflate inflates that layout and hands
 * the root to bind, and bind also works on a view inflated elsewhere. bind looks up each id in a
 * fixed order and throws on the first one missing. As a result, every instance carries all eight
 * views.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Fields are set once in the constructor; the binding only holds references and never changes the
 * views itself.
 */
public final class WfSheetPairCloseFriendUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout layoutSheetDialog;

  @NonNull
  public final TextView upgradeStoneAction;

  @NonNull
  public final TextView upgradeStoneCount;

  @NonNull
  public final TextView upgradeStoneDescription;

  @NonNull
  public final LinearLayout upgradeStonePrice;

  @NonNull
  public final TextView upgradeStonePriceText;

  @NonNull
  public final TextView upgradeStoneTitle;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private WfSheetPairCloseFriendUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull View dimView, @NonNull LinearLayout layoutSheetDialog,
      @NonNull TextView upgradeStoneAction, @NonNull TextView upgradeStoneCount,
      @NonNull TextView upgradeStoneDescription, @NonNull LinearLayout upgradeStonePrice,
      @NonNull TextView upgradeStonePriceText, @NonNull TextView upgradeStoneTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.upgradeStoneAction = upgradeStoneAction;
    this.upgradeStoneCount = upgradeStoneCount;
    this.upgradeStoneDescription = upgradeStoneDescription;
    this.upgradeStonePrice = upgradeStonePrice;
    this.upgradeStonePriceText = upgradeStonePriceText;
    this.upgradeStoneTitle = upgradeStoneTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetPairCloseFriendUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetPairCloseFriendUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the root.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_pair_close_friend_upgrade, parent, false);
    // addView runs on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetPairCloseFriendUpgradeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, the error message can name the view that
    // failed.
    int id;
    // findChildViewById is generic, so the cast to each local's type happens at the assignment. A
    // view with the right id but the wrong class throws ClassCastException there, not at the null
    // check. For example, a TextView with id upgrade_stone_price fails, because that id must be a
    // LinearLayout while upgrade_stone_price_text must be a TextView.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      LinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_stone_action;
      TextView upgradeStoneAction = ViewBindings.findChildViewById(rootView, id);
      if (upgradeStoneAction == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_stone_count;
      TextView upgradeStoneCount = ViewBindings.findChildViewById(rootView, id);
      if (upgradeStoneCount == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_stone_description;
      TextView upgradeStoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (upgradeStoneDescription == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_stone_price;
      LinearLayout upgradeStonePrice = ViewBindings.findChildViewById(rootView, id);
      if (upgradeStonePrice == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_stone_price_text;
      TextView upgradeStonePriceText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeStonePriceText == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_stone_title;
      TextView upgradeStoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeStoneTitle == null) {
        break missingId;
      }

      // All lookups passed; the cast requires the layout's root to be a FrameLayout.
      return new WfSheetPairCloseFriendUpgradeBinding((FrameLayout) rootView, dimView,
          layoutSheetDialog, upgradeStoneAction, upgradeStoneCount, upgradeStoneDescription,
          upgradeStonePrice, upgradeStonePriceText, upgradeStoneTitle);
    }
    // Only a missing view reaches this point, and it is reported as a NullPointerException
    // carrying its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
