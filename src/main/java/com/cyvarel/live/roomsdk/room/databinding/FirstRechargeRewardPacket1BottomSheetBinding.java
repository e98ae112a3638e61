/*
 * View binding for the first_recharge_reward_packet1_bottom_sheet layout. It resolves three
 * children under a ConstraintLayout root: a plain View, a FirstRechargeRewardPacket1PopupView and
 * a FrameLayout. Both inflate overloads call bind, which fills the final fields or throws with the
 * name of the first id not found. The popup field has the custom view's own type, so callers can
 * use its methods without casting.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.recharge.frr.FirstRechargeRewardPacket1PopupView;

public final class FirstRechargeRewardPacket1BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved under the same dim_view id the awards dialog binding uses, but inside this layout's
   * own tree.
   */
  @NonNull
  public final View dimView;

  /**
   * findChildViewById casts to this custom type, so the layout must declare this id on that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FirstRechargeRewardPacket1PopupView firstRechargeRewardPacket1Popup;

  /**
   * This sheet's layout_sheet_dialog is typed FrameLayout; in the awards dialog binding the same
   * id is a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout layoutSheetDialog;

  /**
   * Private; bind calls it only once all three children are non-null.
   */
  private FirstRechargeRewardPacket1BottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView,
      @NonNull FirstRechargeRewardPacket1PopupView firstRechargeRewardPacket1Popup,
      @NonNull FrameLayout layoutSheetDialog) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.firstRechargeRewardPacket1Popup = firstRechargeRewardPacket1Popup;
    this.layoutSheetDialog = layoutSheetDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardPacket1BottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are left without a container to
    // resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardPacket1BottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the sheet root itself; attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_packet1_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardPacket1BottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookup order is dim_view, then the popup, then layout_sheet_dialog, and the earliest absent
    // one is reported.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet1_popup;
      FirstRechargeRewardPacket1PopupView firstRechargeRewardPacket1Popup = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1Popup == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded.
      return new FirstRechargeRewardPacket1BottomSheetBinding((ConstraintLayout) rootView, dimView,
          firstRechargeRewardPacket1Popup, layoutSheetDialog);
    }
    // The id left in the variable is that of the failed lookup; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
