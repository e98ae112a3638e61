/*
 * Wraps the request-sheet layout and exposes its root ConstraintLayout plus fifteen child views as
 * final fields. Both inflate overloads end in bind. bind looks up each child by resource id and
 * then either builds the object through the private constructor or throws when an id is absent.
 * Instances come only from bind, so every field a caller reads is non-null. The object holds
 * references only; the views stay owned by their hierarchy.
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

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyGiftwallRewardRequestSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAskCount;

  @NonNull
  public final ConstraintLayout clGold;

  /**
   * Typed as plain View, so bind only needs some view with id dim_view to exist, whatever its
   * class.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final ImageView ivPlayGiftEffect;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivSendGiftIcon;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvAskCount;

  @NonNull
  public final TextView tvAskReward;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvSendPrice;

  /**
   * Also a plain View, bound from id viewPopupAnchor with no class requirement beyond View.
   */
  @NonNull
  public final View viewPopupAnchor;

  /**
   * Private, so only bind creates instances, and only after it has found every argument; each
   * argument is stored unchanged in the field of the same name.
   */
  private XlvsHyGiftwallRewardRequestSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAskCount, @NonNull ConstraintLayout clGold,
      @NonNull View dimView, @NonNull ImageView ivAdd, @NonNull ImageView ivGoldIcon,
      @NonNull ImageView ivPlayGiftEffect, @NonNull ImageView ivReduce,
      @NonNull ImageView ivSendGiftIcon, @NonNull ImageView ivSheetClose,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull TextView tvAskCount,
      @NonNull TextView tvAskReward, @NonNull TextView tvGiftName, @NonNull TextView tvSendPrice,
      @NonNull View viewPopupAnchor) {
    this.rootView = rootView;
    this.clAskCount = clAskCount;
    this.clGold = clGold;
    this.dimView = dimView;
    this.ivAdd = ivAdd;
    this.ivGoldIcon = ivGoldIcon;
    this.ivPlayGiftEffect = ivPlayGiftEffect;
    this.ivReduce = ivReduce;
    this.ivSendGiftIcon = ivSendGiftIcon;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvAskCount = tvAskCount;
    this.tvAskReward = tvAskReward;
    this.tvGiftName = tvGiftName;
    this.tvSendPrice = tvSendPrice;
    this.viewPopupAnchor = viewPopupAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * generated from a parent.
   */
  @NonNull
  public static XlvsHyGiftwallRewardRequestSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false so the inflater returns the sheet's own root, which bind needs,
   * rather than the parent; parent only supplies layout parameters. When attachToParent is true
   * the root is added by hand afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static XlvsHyGiftwallRewardRequestSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_giftwall_reward_request_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and sets id before each lookup, so the first miss leaves
   * the labelled block with id naming that view. Example: clAskCount and clGold are found but
   * dim_view is not, so id holds R_2.id.dim_view, the remaining lookups are skipped, and the
   * exception names dim_view.
   */
  @NonNull
  public static XlvsHyGiftwallRewardRequestSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.clAskCount;
      ConstraintLayout clAskCount = ViewBindings.findChildViewById(rootView, id);
      if (clAskCount == null) {
        break missingId;
      }

      id = R_2.id.clGold;
      ConstraintLayout clGold = ViewBindings.findChildViewById(rootView, id);
      if (clGold == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R_2.id.iv_gold_icon;
      ImageView ivGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_play_gift_effect;
      ImageView ivPlayGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGiftEffect == null) {
        break missingId;
      }

      id = R_2.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R_2.id.iv_send_gift_icon;
      ImageView ivSendGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGiftIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.tvAskCount;
      TextView tvAskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCount == null) {
        break missingId;
      }

      id = R_2.id.tvAskReward;
      TextView tvAskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAskReward == null) {
        break missingId;
      }

      id = R_2.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R_2.id.tv_send_price;
      TextView tvSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPrice == null) {
        break missingId;
      }

      id = R_2.id.viewPopupAnchor;
      View viewPopupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupAnchor == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new XlvsHyGiftwallRewardRequestSheetBinding((ConstraintLayout) rootView, clAskCount,
          clGold, dimView, ivAdd, ivGoldIcon, ivPlayGiftEffect, ivReduce, ivSendGiftIcon,
          ivSheetClose, layoutSheetDialog, tvAskCount, tvAskReward, tvGiftName, tvSendPrice,
          viewPopupAnchor);
    }
    // Turns the numeric id into its resource name so the message is readable; a layout lacking any
    // required view always ends here with NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
