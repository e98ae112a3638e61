/*
 * Binds the views of the RoomResources.layout.xlvs_sheet_first_recharge_gift_pack layout to typed,
 * final, non-null fields so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind. bind looks up every required child by ID in a fixed order and only then
 * calls the private constructor, so an instance exists only when all eighteen lookups succeed. A
 * lookup that returns null stops the chain and becomes a NullPointerException naming the missing
 * ID. The root must be a ConstraintLayout, because bind casts it twice: once for the root field
 * and once for rtContent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.textview.WfFilletTextView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetFirstRechargeGiftPackBinding implements ViewBinding {
  /**
   * The inflated root view, reachable only through getRoot; it is the same object as rtContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flLotteryClick;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLotteryGo;

  @NonNull
  public final ImageView ivLotteryIc;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot return
   * one object, and changes made through either affect the whole sheet.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final FilletTextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final WfTextView tvLotteryContent;

  @NonNull
  public final WfFilletTextView tvLotteryTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitleLast;

  private XlvsSheetFirstRechargeGiftPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull View dimView,
      @NonNull FrameLayout flLotteryClick, @NonNull ImageView ivClose,
      @NonNull ImageView ivLotteryGo, @NonNull ImageView ivLotteryIc, @NonNull ImageView ivRule,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout rtContent,
      @NonNull FilletTextView tvAction1, @NonNull TextView tvAction2,
      @NonNull WfTextView tvLotteryContent, @NonNull WfFilletTextView tvLotteryTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTips, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvTitleLast) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.dimView = dimView;
    this.flLotteryClick = flLotteryClick;
    this.ivClose = ivClose;
    this.ivLotteryGo = ivLotteryGo;
    this.ivLotteryIc = ivLotteryIc;
    this.ivRule = ivRule;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.rtContent = rtContent;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvLotteryContent = tvLotteryContent;
    this.tvLotteryTitle = tvLotteryTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTips = tvMoneyTips;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitleLast = tvTitleLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level ConstraintLayout of the layout; whether it already sits in a parent
    // depends on how inflate was called.
    return rootView;
  }

  @NonNull
  public static XlvsSheetFirstRechargeGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params are not resolved against any container,
    // and the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetFirstRechargeGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without adding the view. It also makes inflate return the layout root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_first_recharge_gift_pack, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetFirstRechargeGiftPackBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before each lookup and left alone after a
    // failure, so it names the first missing view when the block is left early.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = RoomResources.id.cl_action;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null if nothing has the ID. The result is cast to the declared type, so a view
      // of another class under this ID throws ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.fl_lottery_click;
      FrameLayout flLotteryClick = ViewBindings.findChildViewById(rootView, id);
      if (flLotteryClick == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottery_go;
      ImageView ivLotteryGo = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryGo == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottery_ic;
      ImageView ivLotteryIc = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryIc == null) {
        break missingId;
      }

      id = RoomResources.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = RoomResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root becomes rtContent without a lookup, since findChildViewById never matches the
      // view it is called on; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_action1;
      FilletTextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_action2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_lottery_content;
      WfTextView tvLotteryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_lottery_title;
      WfFilletTextView tvLotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = RoomResources.id.tv_money_tips;
      TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = RoomResources.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title_last;
      TextView tvTitleLast = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLast == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so every field is set; the root
      // is cast again for the private root field.
      return new XlvsSheetFirstRechargeGiftPackBinding((ConstraintLayout) rootView, clAction,
          dimView, flLotteryClick, ivClose, ivLotteryGo, ivLotteryIc, ivRule, layoutSheetDialog,
          llTitle, recycler, rtContent, tvAction1, tvAction2, tvLotteryContent, tvLotteryTitle,
          tvMoney, tvMoneyTips, tvMoneyUnit, tvTitleLast);
    }
    // Example: if cl_action is found but dim_view is absent, id still holds
    // RoomResources.id.dim_view, so the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
