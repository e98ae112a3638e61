/*
 * Gives typed access to the xlvs_hy_gift_information_sheet layout: a ConstraintLayout root holding
 * a plain View, three ImageViews, a WebImageView, a nested ConstraintLayout, a TextView and a
 * FakeBoldTextView. inflate builds the tree and hands its root to bind. bind looks up eight
 * children by id in a fixed order and constructs the binding only when all are present. Because
 * the constructor is private and the fields final, each public field of any instance refers to a
 * non-null view for the instance's lifetime.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyGiftInformationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final ImageView ivPlayGiftEffect;

  /**
   * Declared as WebImageView, so the view under iv_send_gift_icon must be that class or a
   * subclass; any other class throws ClassCastException during bind.
   */
  @NonNull
  public final WebImageView ivSendGiftIcon;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Likewise, tv_send_price must resolve to a FakeBoldTextView, not just any TextView.
   */
  @NonNull
  public final FakeBoldTextView tvSendPrice;

  private XlvsHyGiftInformationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivGoldIcon, @NonNull ImageView ivPlayGiftEffect,
      @NonNull WebImageView ivSendGiftIcon, @NonNull ImageView ivSheetClose,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull TextView tvGiftName,
      @NonNull FakeBoldTextView tvSendPrice) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivGoldIcon = ivGoldIcon;
    this.ivPlayGiftEffect = ivPlayGiftEffect;
    this.ivSendGiftIcon = ivSendGiftIcon;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvGiftName = tvGiftName;
    this.tvSendPrice = tvSendPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftInformationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftInformationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so it is not added to parent twice. Attaching
    // happens only through the addView below when the flag is set, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_information_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftInformationSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the one that was missing.
    int id;
    // Example: with only tv_send_price missing, seven lookups succeed, the eighth returns null,
    // and id is left at R_2.id.tv_send_price for the message.
    missingId: {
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
      WebImageView ivSendGiftIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R_2.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R_2.id.tv_send_price;
      FakeBoldTextView tvSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after every child was found.
      return new XlvsHyGiftInformationSheetBinding((ConstraintLayout) rootView, dimView, ivGoldIcon,
          ivPlayGiftEffect, ivSendGiftIcon, ivSheetClose, layoutSheetDialog, tvGiftName,
          tvSendPrice);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
