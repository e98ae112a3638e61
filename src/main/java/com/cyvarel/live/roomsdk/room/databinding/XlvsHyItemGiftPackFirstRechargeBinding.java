/*
 * Gives typed access to the five child views of an inflated layout whose root is a
 * FilletConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child by resource id in a fixed order, then either builds the object or
 * throws naming the first id it did not find. The private constructor is called only from bind and
 * sets the final fields once.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemGiftPackFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private XlvsHyItemGiftPackFirstRechargeBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ImageView ivGoldIcon, @NonNull WebImageView ivIcon, @NonNull TextView tvDay,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoldIcon = ivGoldIcon;
    this.ivIcon = ivIcon;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemGiftPackFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemGiftPackFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, because with true LayoutInflater returns the parent instead
    // of the new root, and bind needs the root. Passing parent still lets the root's layout params
    // be built for it.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_gift_pack_first_recharge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemGiftPackFirstRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = RoomResources.id.ivGoldIcon;
      ImageView ivGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = RoomResources.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FilletConstraintLayout, or this cast throws ClassCastException.
      return new XlvsHyItemGiftPackFirstRechargeBinding((FilletConstraintLayout) rootView,
          ivGoldIcon, ivIcon, tvDay, tvMoney, tvName);
    }
    // Example: if ivGoldIcon is found but iv_icon is missing, the break leaves id equal to
    // RoomResources.id.iv_icon, so the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
