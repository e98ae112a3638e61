/*
 * Binds the xlvs_item_gift2 layout, whose root is a ConstraintLayout, to twenty-one typed child
 * views. The inflate overloads create the root and forward it to bind. bind fetches each child by
 * id in field order and calls the private constructor only after all of them are found. A binding
 * therefore always holds every view, and a layout missing any child produces a
 * NullPointerException that names the first absent id. Its fields are final, so one holder can
 * serve repeated updates of the same item view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemGift2Binding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name of the GiftTitleAvatar id as it stands, so callers must
   * write it with that exact case.
   */
  @NonNull
  public final LiveAvatarView GiftTitleAvatar;

  @NonNull
  public final ImageView GiftTitleRing;

  @NonNull
  public final LinearLayout gameCountdownContainer;

  @NonNull
  public final TextView gameCountdownText;

  /**
   * A nested ConstraintLayout inside the root, not the root itself. getRoot and this field return
   * different views.
   */
  @NonNull
  public final ConstraintLayout giftContainer;

  /**
   * Typed only as View, so the layout may use any view class for it.
   */
  @NonNull
  public final View giftSelectedBg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGiftSheet;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final WebImageView ivProp;

  @NonNull
  public final WebImageView ivSubscriptDesc;

  @NonNull
  public final LinearLayout llProp;

  @NonNull
  public final LinearLayout llSubscriptDesc;

  @NonNull
  public final TextView tvDebugGiftType;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftOfflineTime;

  @NonNull
  public final WfTextView tvGiftValue;

  @NonNull
  public final TextView tvOwnNum;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final TextView tvSubscriptDesc;

  @NonNull
  public final TextView tvWearDesc;

  /**
   * The order of these twenty-two parameters must match bind's call exactly. Many share a type,
   * such as ImageView, TextView, LinearLayout and WebImageView, so a swapped pair would compile
   * and silently bind the wrong views.
   */
  private XlvsItemGift2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LiveAvatarView GiftTitleAvatar, @NonNull ImageView GiftTitleRing,
      @NonNull LinearLayout gameCountdownContainer, @NonNull TextView gameCountdownText,
      @NonNull ConstraintLayout giftContainer, @NonNull View giftSelectedBg,
      @NonNull ImageView ivCoin, @NonNull ImageView ivGiftSheet, @NonNull ImageView ivLeftTop,
      @NonNull WebImageView ivProp, @NonNull WebImageView ivSubscriptDesc,
      @NonNull LinearLayout llProp, @NonNull LinearLayout llSubscriptDesc,
      @NonNull TextView tvDebugGiftType, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftOfflineTime, @NonNull WfTextView tvGiftValue,
      @NonNull TextView tvOwnNum, @NonNull TextView tvProp, @NonNull TextView tvSubscriptDesc,
      @NonNull TextView tvWearDesc) {
    this.rootView = rootView;
    this.GiftTitleAvatar = GiftTitleAvatar;
    this.GiftTitleRing = GiftTitleRing;
    this.gameCountdownContainer = gameCountdownContainer;
    this.gameCountdownText = gameCountdownText;
    this.giftContainer = giftContainer;
    this.giftSelectedBg = giftSelectedBg;
    this.ivCoin = ivCoin;
    this.ivGiftSheet = ivGiftSheet;
    this.ivLeftTop = ivLeftTop;
    this.ivProp = ivProp;
    this.ivSubscriptDesc = ivSubscriptDesc;
    this.llProp = llProp;
    this.llSubscriptDesc = llSubscriptDesc;
    this.tvDebugGiftType = tvDebugGiftType;
    this.tvGiftName = tvGiftName;
    this.tvGiftOfflineTime = tvGiftOfflineTime;
    this.tvGiftValue = tvGiftValue;
    this.tvOwnNum = tvOwnNum;
    this.tvProp = tvProp;
    this.tvSubscriptDesc = tvSubscriptDesc;
    this.tvWearDesc = tvWearDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemGift2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container. The root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemGift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to LayoutInflater would return parent instead of this root, so attaching is
    // done separately below.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_gift2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with the first missing child id, checked in field order from GiftTitleAvatar to
   * tv_wear_desc.
   */
  @NonNull
  public static XlvsItemGift2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // A break from any check jumps past the return to the throw. id is left holding the id that
    // failed, for example tv_prop if everything before it was found.
    missingId: {
      id = RoomResources.id.GiftTitleAvatar;
      LiveAvatarView GiftTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (GiftTitleAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.GiftTitleRing;
      ImageView GiftTitleRing = ViewBindings.findChildViewById(rootView, id);
      if (GiftTitleRing == null) {
        break missingId;
      }

      id = RoomResources.id.game_countdown_container;
      LinearLayout gameCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameCountdownContainer == null) {
        break missingId;
      }

      id = RoomResources.id.game_countdown_text;
      TextView gameCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (gameCountdownText == null) {
        break missingId;
      }

      id = RoomResources.id.gift_container;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = RoomResources.id.gift_selected_bg;
      View giftSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectedBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gift_sheet;
      ImageView ivGiftSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSheet == null) {
        break missingId;
      }

      id = RoomResources.id.ivLeftTop;
      ImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = RoomResources.id.iv_prop;
      WebImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = RoomResources.id.iv_subscript_desc;
      WebImageView ivSubscriptDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptDesc == null) {
        break missingId;
      }

      id = RoomResources.id.ll_prop;
      LinearLayout llProp = ViewBindings.findChildViewById(rootView, id);
      if (llProp == null) {
        break missingId;
      }

      id = RoomResources.id.ll_subscript_desc;
      LinearLayout llSubscriptDesc = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvDebugGiftType;
      TextView tvDebugGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugGiftType == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftOfflineTime;
      TextView tvGiftOfflineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftOfflineTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_value;
      // The declared type must match the layout's view class. A plain TextView under tv_gift_value
      // would surface as a ClassCastException here rather than as a missing view.
      WfTextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = RoomResources.id.tv_own_num;
      TextView tvOwnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnNum == null) {
        break missingId;
      }

      id = RoomResources.id.tv_prop;
      TextView tvProp = ViewBindings.findChildViewById(rootView, id);
      if (tvProp == null) {
        break missingId;
      }

      id = RoomResources.id.tv_subscript_desc;
      TextView tvSubscriptDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_wear_desc;
      TextView tvWearDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWearDesc == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is cast to ConstraintLayout,
      // so any other root type fails here.
      return new XlvsItemGift2Binding((ConstraintLayout) rootView, GiftTitleAvatar, GiftTitleRing,
          gameCountdownContainer, gameCountdownText, giftContainer, giftSelectedBg, ivCoin,
          ivGiftSheet, ivLeftTop, ivProp, ivSubscriptDesc, llProp, llSubscriptDesc, tvDebugGiftType,
          tvGiftName, tvGiftOfflineTime, tvGiftValue, tvOwnNum, tvProp, tvSubscriptDesc,
          tvWearDesc);
    }
    // Turns the failed int id into its package:type/entry name for the message. An id these
    // resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
