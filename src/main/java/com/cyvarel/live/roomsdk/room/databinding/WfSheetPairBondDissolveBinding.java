/*
 * Gives typed, non-null access to five child views of the layout
 * RoomResources.layout.wf_sheet_pair_bond_dissolve. inflate inflates that layout and passes the
 * root to bind, and bind can also be called on an existing view. bind checks each required id in
 * turn and throws on the first one missing, so a returned instance has every field set.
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
 * Each field is assigned once by the constructor and never changes afterwards.
 */
public final class WfSheetPairBondDissolveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout layoutSheetDialog;

  @NonNull
  public final TextView pairBondDisplaySettingAction;

  @NonNull
  public final TextView pairBondDissolveAction;

  @NonNull
  public final TextView pairBondDissolveCancel;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private WfSheetPairBondDissolveBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull LinearLayout layoutSheetDialog, @NonNull TextView pairBondDisplaySettingAction,
      @NonNull TextView pairBondDissolveAction, @NonNull TextView pairBondDissolveCancel) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.pairBondDisplaySettingAction = pairBondDisplaySettingAction;
    this.pairBondDissolveAction = pairBondDissolveAction;
    this.pairBondDissolveCancel = pairBondDissolveCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetPairBondDissolveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetPairBondDissolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_pair_bond_dissolve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetPairBondDissolveBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, from dim_view to pair_bond_dissolve_cancel; if both
    // pair_bond_dissolve_action and pair_bond_dissolve_cancel are missing, only
    // pair_bond_dissolve_action is named.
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

      id = RoomResources.id.pair_bond_display_setting_action;
      TextView pairBondDisplaySettingAction = ViewBindings.findChildViewById(rootView, id);
      if (pairBondDisplaySettingAction == null) {
        break missingId;
      }

      id = RoomResources.id.pair_bond_dissolve_action;
      TextView pairBondDissolveAction = ViewBindings.findChildViewById(rootView, id);
      if (pairBondDissolveAction == null) {
        break missingId;
      }

      id = RoomResources.id.pair_bond_dissolve_cancel;
      TextView pairBondDissolveCancel = ViewBindings.findChildViewById(rootView, id);
      if (pairBondDissolveCancel == null) {
        break missingId;
      }

      // A root of any type but FrameLayout throws ClassCastException at this cast.
      return new WfSheetPairBondDissolveBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          pairBondDisplaySettingAction, pairBondDissolveAction, pairBondDissolveCancel);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
