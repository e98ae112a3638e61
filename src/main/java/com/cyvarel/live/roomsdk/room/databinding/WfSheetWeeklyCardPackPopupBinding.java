/*
 * Inflates the wf_sheet_weekly_card_pack_popup layout, or takes an already inflated root, and
 * resolves its 21 required child views into public typed fields, plus the root itself. Both
 * inflate overloads end in bind, so every instance is built by the same lookup sequence, and the
 * constructor stays private. bind checks each id in a fixed order and stops at the first one
 * absent from the tree, throwing NullPointerException with that id's resource name. A root that is
 * not a ConstraintLayout fails with ClassCastException, but only after every lookup has succeeded.
 * Once built, the object only holds references and keeps no other state.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfSheetWeeklyCardPackPopupBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root object here and to weeklyCardPackPopupRoot, so
   * both references point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBuyButton;

  @NonNull
  public final ConstraintLayout clCtaArea;

  @NonNull
  public final ConstraintLayout clPopupContent;

  @NonNull
  public final ImageView closeWeeklyCardPopup;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivBuyButtonBg;

  @NonNull
  public final ImageView ivBuyCoin;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final ImageView ivValueCoin;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llBuyContent;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvAdditionMsg;

  @NonNull
  public final TextView tvBuyCoins;

  @NonNull
  public final TextView tvBuyText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Not found through an id lookup: this is the bound root itself, identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout weeklyCardPackPopupRoot;

  /**
   * Private so instances come only from bind, which has checked every argument for null first;
   * many parameters share a type, so if the order here and in bind's call drifts apart, views
   * would be swapped silently and the code would still compile.
   */
  private WfSheetWeeklyCardPackPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuyButton, @NonNull ConstraintLayout clCtaArea,
      @NonNull ConstraintLayout clPopupContent, @NonNull ImageView closeWeeklyCardPopup,
      @NonNull View dimView, @NonNull ImageView ivBuyButtonBg, @NonNull ImageView ivBuyCoin,
      @NonNull ImageView ivCouponIcon, @NonNull ImageView ivPopupBg, @NonNull ImageView ivValueCoin,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull LinearLayout llBuyContent,
      @NonNull LinearLayout llValue, @NonNull TextView tvAdditionMsg, @NonNull TextView tvBuyCoins,
      @NonNull TextView tvBuyText, @NonNull TextView tvCount, @NonNull TextView tvExpire,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull ConstraintLayout weeklyCardPackPopupRoot) {
    this.rootView = rootView;
    this.clBuyButton = clBuyButton;
    this.clCtaArea = clCtaArea;
    this.clPopupContent = clPopupContent;
    this.closeWeeklyCardPopup = closeWeeklyCardPopup;
    this.dimView = dimView;
    this.ivBuyButtonBg = ivBuyButtonBg;
    this.ivBuyCoin = ivBuyCoin;
    this.ivCouponIcon = ivCouponIcon;
    this.ivPopupBg = ivPopupBg;
    this.ivValueCoin = ivValueCoin;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llBuyContent = llBuyContent;
    this.llValue = llValue;
    this.tvAdditionMsg = tvAdditionMsg;
    this.tvBuyCoins = tvBuyCoins;
    this.tvBuyText = tvBuyText;
    this.tvCount = tvCount;
    this.tvExpire = tvExpire;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.weeklyCardPackPopupRoot = weeklyCardPackPopupRoot;
  }

  /**
   * Satisfies ViewBinding so generic code can reach the top-level view; it returns the same object
   * as the public weeklyCardPackPopupRoot field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the root's XML layout params are
   * not resolved against any parent and the returned view is left detached.
   */
  @NonNull
  public static WfSheetWeeklyCardPackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so it can build layout params, with attachToRoot
   * false; with true the inflater would return the parent rather than the layout root, and bind
   * needs the layout root. Attaching is done afterwards through addView, so passing attachToParent
   * as true requires a non-null parent.
   */
  @NonNull
  public static WfSheetWeeklyCardPackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_sheet_weekly_card_pack_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, which must be the root of this layout. For
   * example, if every view before tvExpire is found but tv_expire is absent, id is left at
   * RoomResources.id.tv_expire and the message reads "Missing required view with ID: " followed by
   * a name of the form package:id/tv_expire. Only the first missing view is reported, even when
   * several are absent.
   */
  @NonNull
  public static WfSheetWeeklyCardPackPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // The labeled block gives all failures a single exit: returning from inside it is the only
    // success path, and falling out of it always leads to the throw.
    missingId: {
      id = RoomResources.id.cl_buy_button;
      ConstraintLayout clBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (clBuyButton == null) {
        break missingId;
      }

      id = RoomResources.id.cl_cta_area;
      ConstraintLayout clCtaArea = ViewBindings.findChildViewById(rootView, id);
      if (clCtaArea == null) {
        break missingId;
      }

      id = RoomResources.id.cl_popup_content;
      ConstraintLayout clPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (clPopupContent == null) {
        break missingId;
      }

      id = RoomResources.id.closeWeeklyCardPopup;
      ImageView closeWeeklyCardPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeWeeklyCardPopup == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_buy_button_bg;
      ImageView ivBuyButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyButtonBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_buy_coin;
      ImageView ivBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCoin == null) {
        break missingId;
      }

      id = RoomResources.id.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_popup_bg;
      ImageView ivPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_value_coin;
      ImageView ivValueCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivValueCoin == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_buy_content;
      LinearLayout llBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (llBuyContent == null) {
        break missingId;
      }

      id = RoomResources.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = RoomResources.id.tv_addition_msg;
      TextView tvAdditionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_buy_coins;
      TextView tvBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoins == null) {
        break missingId;
      }

      id = RoomResources.id.tv_buy_text;
      TextView tvBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = RoomResources.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast throws ClassCastException if bind was
      // given a view of another type, and it runs only after all 21 lookups have passed.
      ConstraintLayout weeklyCardPackPopupRoot = (ConstraintLayout) rootView;

      return new WfSheetWeeklyCardPackPopupBinding((ConstraintLayout) rootView, clBuyButton,
          clCtaArea, clPopupContent, closeWeeklyCardPopup, dimView, ivBuyButtonBg, ivBuyCoin,
          ivCouponIcon, ivPopupBg, ivValueCoin, layoutSheetDialog, llBuyContent, llValue,
          tvAdditionMsg, tvBuyCoins, tvBuyText, tvCount, tvExpire, tvSubtitle, tvTitle, tvValue,
          weeklyCardPackPopupRoot);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here
    // belongs to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
