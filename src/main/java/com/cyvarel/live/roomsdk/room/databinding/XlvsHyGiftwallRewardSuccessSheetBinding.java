/*
 * Wraps the success-sheet layout and holds its root ConstraintLayout plus fourteen required child
 * views as final fields. The parameterless and three-argument inflate methods both inflate the
 * layout and hand its root to bind. bind resolves every child by id, in the same order as the
 * constructor parameters, before any object exists. A partially bound instance therefore never
 * escapes, and a layout missing any view fails loudly at bind time rather than at first use.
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

public final class XlvsHyGiftwallRewardSuccessSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clGold;

  /**
   * Declared as View, so any view class carrying id dim_view satisfies bind.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final ImageView ivPlayGiftEffect;

  @NonNull
  public final ImageView ivSendGiftIcon;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvRewardConfirm;

  @NonNull
  public final TextView tvRewardSuccessFromDesc;

  @NonNull
  public final TextView tvSendPrice;

  /**
   * Declared as View, so bind accepts any view with id viewLine.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, once all fourteen child lookups have returned non-null values; nothing
   * is validated again here.
   */
  private XlvsHyGiftwallRewardSuccessSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clGold,
      @NonNull View dimView, @NonNull ImageView ivGoldIcon, @NonNull ImageView ivPlayGiftEffect,
      @NonNull ImageView ivSendGiftIcon, @NonNull ImageView ivSheetClose,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull TextView tvDesc1,
      @NonNull TextView tvGiftName, @NonNull TextView tvRewardConfirm,
      @NonNull TextView tvRewardSuccessFromDesc, @NonNull TextView tvSendPrice,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.clGold = clGold;
    this.dimView = dimView;
    this.ivGoldIcon = ivGoldIcon;
    this.ivPlayGiftEffect = ivPlayGiftEffect;
    this.ivSendGiftIcon = ivSendGiftIcon;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvDesc1 = tvDesc1;
    this.tvGiftName = tvGiftName;
    this.tvRewardConfirm = tvRewardConfirm;
    this.tvRewardSuccessFromDesc = tvRewardSuccessFromDesc;
    this.tvSendPrice = tvSendPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, leaving the new root
   * detached and without parent-generated layout parameters.
   */
  @NonNull
  public static XlvsHyGiftwallRewardSuccessSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns this layout's root and bind receives
   * the sheet rather than the parent. Attaching, if requested, happens afterwards with addView,
   * and a null parent combined with true throws at that call.
   */
  @NonNull
  public static XlvsHyGiftwallRewardSuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_giftwall_reward_success_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fourteen lookups in order inside the labelled block. id is reassigned just before each
   * one, so a failed lookup that breaks out leaves id equal to the first absent view. Example: if
   * only tvRewardConfirm is missing, the eleven lookups before it succeed, id is
   * R_2.id.tvRewardConfirm, and the three after it never run.
   */
  @NonNull
  public static XlvsHyGiftwallRewardSuccessSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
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

      id = R_2.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R_2.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R_2.id.tvRewardConfirm;
      TextView tvRewardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardConfirm == null) {
        break missingId;
      }

      id = R_2.id.tvRewardSuccessFromDesc;
      TextView tvRewardSuccessFromDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSuccessFromDesc == null) {
        break missingId;
      }

      id = R_2.id.tv_send_price;
      TextView tvSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPrice == null) {
        break missingId;
      }

      id = R_2.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when nothing broke out of the block; casting rootView throws
      // ClassCastException if the top element is another type.
      return new XlvsHyGiftwallRewardSuccessSheetBinding((ConstraintLayout) rootView, clDialog,
          clGold, dimView, ivGoldIcon, ivPlayGiftEffect, ivSendGiftIcon, ivSheetClose,
          layoutSheetDialog, tvDesc1, tvGiftName, tvRewardConfirm, tvRewardSuccessFromDesc,
          tvSendPrice, viewLine);
    }
    // getResourceName converts the int id to its full resource name for the exception text, so the
    // failing view can be identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
