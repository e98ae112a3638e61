/*
 * Binds the first-recharge reward packet 3 dialog layout to typed fields: a dim view, a popup
 * view, a sheet container, and the root itself. Both inflate overloads inflate the layout and then
 * pass its root to bind. bind can also be called on a root the caller already has. bind finds each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * missing view. The root is returned by getRoot and is also exposed as
 * firstRechargeRewardPacket3DialogRoot, so both give the same ConstraintLayout.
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
import com.cyvarel.live.roomsdk.room.biz.recharge.frr.FirstRechargeRewardPacket3PopupView;

/**
 * Implements ViewBinding so that getRoot returns the inflated root already typed as
 * ConstraintLayout.
 */
public final class FirstRechargeRewardPacket3DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * This is the same object as rootView. bind assigns the cast root here and does not look up a
   * child, so no id check guards this field.
   */
  @NonNull
  public final ConstraintLayout firstRechargeRewardPacket3DialogRoot;

  @NonNull
  public final FirstRechargeRewardPacket3PopupView firstRechargeRewardPacket3Popup;

  @NonNull
  public final FrameLayout layoutSheetDialog;

  private FirstRechargeRewardPacket3DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ConstraintLayout firstRechargeRewardPacket3DialogRoot,
      @NonNull FirstRechargeRewardPacket3PopupView firstRechargeRewardPacket3Popup,
      @NonNull FrameLayout layoutSheetDialog) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.firstRechargeRewardPacket3DialogRoot = firstRechargeRewardPacket3DialogRoot;
    this.firstRechargeRewardPacket3Popup = firstRechargeRewardPacket3Popup;
    this.layoutSheetDialog = layoutSheetDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardPacket3DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root gets no layout params from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardPacket3DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater may use parent for layout params while returning
    // the layout's own root, which is what bind needs. Attaching is left to the next step.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_packet3_dialog, parent, false);
    if (attachToParent) {
      // Because attaching happens here, attachToParent true requires a non-null parent. Passing
      // null throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardPacket3DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException. It is
      // taken directly from rootView, not looked up by id.
      ConstraintLayout firstRechargeRewardPacket3DialogRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.first_recharge_reward_packet3_popup;
      FirstRechargeRewardPacket3PopupView firstRechargeRewardPacket3Popup = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3Popup == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      return new FirstRechargeRewardPacket3DialogBinding((ConstraintLayout) rootView, dimView,
          firstRechargeRewardPacket3DialogRoot, firstRechargeRewardPacket3Popup,
          layoutSheetDialog);
    }
    // Reached only through break, with id holding the lookup that failed. For example, if dim_view
    // is absent, the message names that id's resource, and the popup and sheet lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
