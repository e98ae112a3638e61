/*
 * Binds the wf_item_pair_bond_wall_card layout, a ConstraintLayout root with a Guideline and a
 * BondWallTitleTextView inside it. Both inflate overloads end in bind. bind finds the two children
 * by ID in a fixed order and builds the binding, or throws naming the first absent ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondWallTitleTextView;

public final class WfItemPairBondWallCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   * It must still be present in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline pairBondTitleCenter;

  @NonNull
  public final BondWallTitleTextView pairBondWallTitle;

  private WfItemPairBondWallCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline pairBondTitleCenter,
      @NonNull BondWallTitleTextView pairBondWallTitle) {
    this.rootView = rootView;
    this.pairBondTitleCenter = pairBondTitleCenter;
    this.pairBondWallTitle = pairBondWallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemPairBondWallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemPairBondWallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot stays false, so the returned view
    // is the card root that bind later casts.
    View root = inflater.inflate(RoomResources.layout.wf_item_pair_bond_wall_card, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemPairBondWallCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = RoomResources.id.pair_bond_title_center;
      Guideline pairBondTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (pairBondTitleCenter == null) {
        break missingId;
      }

      // Reached only after the guideline was found, so when both children are missing the message
      // names pair_bond_title_center.
      id = RoomResources.id.pair_bond_wall_title;
      BondWallTitleTextView pairBondWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairBondWallTitle == null) {
        break missingId;
      }

      return new WfItemPairBondWallCardBinding((ConstraintLayout) rootView, pairBondTitleCenter,
          pairBondWallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
