/*
 * Binds a layout whose ConstraintLayout root holds an image, name and price text views, and a
 * plain View found by view_selected. inflate builds the root without attaching it and optionally
 * adds it to parent. bind then resolves the four children by id in a fixed order and fails with
 * the resource name of the first one that is missing.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRelationGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Typed as plain View, so a widget of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewSelected;

  private XlvsHyLiveRelationGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveRelationGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveRelationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only. Attaching is done by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_relation_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveRelationGiftBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Example: if iv_gift and tv_gift_name resolve but tv_gift_price is missing, the block exits
    // with id at tv_gift_price and view_selected is never searched.
    missingId: {
      id = RoomResources.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = RoomResources.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException; this happens
      // only after all four children were found.
      return new XlvsHyLiveRelationGiftBinding((ConstraintLayout) rootView, ivGift, tvGiftName,
          tvGiftPrice, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
