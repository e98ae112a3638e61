/*
 * Binds the wf_gift_game_acquisition_discount_coupon_popup layout, whose ConstraintLayout root
 * holds a content container, three images (coin, coupon, indicator) and three text views (amount,
 * label, title). inflate builds the view tree and delegates to bind. bind looks the seven children
 * up one at a time in a fixed order, stopping at the first null. If every lookup succeeds, the
 * holder exposes them as public final fields. If one is missing, bind throws a
 * NullPointerException built from the resource name of that id.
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

public final class WfGiftGameAcquisitionDiscountCouponPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies all seven children only after each was found.
   */
  private WfGiftGameAcquisitionDiscountCouponPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCoinIcon,
      @NonNull ImageView ivCouponIcon, @NonNull ImageView ivIndicator,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCoinIcon = ivCoinIcon;
    this.ivCouponIcon = ivCouponIcon;
    this.ivIndicator = ivIndicator;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftGameAcquisitionDiscountCouponPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so layout params come only from whichever container
    // the caller later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGiftGameAcquisitionDiscountCouponPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind. Attaching happens below only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(RoomResources.layout.wf_gift_game_acquisition_discount_coupon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGiftGameAcquisitionDiscountCouponPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // Seven checks run in order, and the first null ends the block. For example, with iv_indicator
    // missing, cl_content, iv_coin_icon and iv_coupon_icon succeed, id becomes iv_indicator, the
    // three text lookups are skipped, and the exception names iv_indicator.
    missingId: {
      id = RoomResources.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = RoomResources.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      // Shares the tv_title id name with other layouts, but the lookup is scoped to this
      // rootView's children.
      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast; otherwise ClassCastException is thrown
      // before any holder exists.
      return new WfGiftGameAcquisitionDiscountCouponPopupBinding((ConstraintLayout) rootView,
          clContent, ivCoinIcon, ivCouponIcon, ivIndicator, tvDiscountAmount, tvDiscountLabel,
          tvTitle);
    }
    // This is reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
