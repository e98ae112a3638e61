/*
 * Inflates the xlvs_sheet_intimacy_invite_coupon layout, or wraps a root inflated elsewhere, and
 * holds typed references to its root and twelve views. The inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order and throws on the first one missing. One of the
 * twelve, rtContent, is the root itself rather than a child, so it is the same object getRoot
 * returns.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsSheetIntimacyInviteCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final WebImageView ivHeader;

  /**
   * Held as a FilletConstraintLayout here, unlike the intimacy-invite binding, where the same id
   * is a plain ConstraintLayout.
   */
  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletLinearLayout llMoney;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView. bind assigns it from the root, not from a lookup, so changing it also
   * changes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPrefix;

  @NonNull
  public final FilletTextView tvName;

  @NonNull
  public final FilletTextView tvOpen;

  private XlvsSheetIntimacyInviteCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivGold, @NonNull WebImageView ivHeader,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull FilletLinearLayout llMoney,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout rtContent, @NonNull TextView tvHint,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyPrefix, @NonNull FilletTextView tvName,
      @NonNull FilletTextView tvOpen) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivGold = ivGold;
    this.ivHeader = ivHeader;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llMoney = llMoney;
    this.recycler = recycler;
    this.rtContent = rtContent;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvMoneyPrefix = tvMoneyPrefix;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetIntimacyInviteCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until something adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetIntimacyInviteCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the layout's own root is returned. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_intimacy_invite_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetIntimacyInviteCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the exception.
    int id;
    // A failed lookup breaks out here and skips the constructor call; the throw after the block
    // then reads whichever id was last assigned.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R_2.id.iv_header;
      WebImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.ll_money;
      FilletLinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R_2.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here once dim_view through recycler were found, before tv_hint through
      // tv_open are checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R_2.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R_2.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R_2.id.tv_money_prefix;
      TextView tvMoneyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPrefix == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      FilletTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_2.id.tv_open;
      FilletTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The first argument repeats the cast from above on the same root, so rootView and rtContent
      // end up identical.
      return new XlvsSheetIntimacyInviteCouponBinding((ConstraintLayout) rootView, dimView, ivGold,
          ivHeader, layoutSheetDialog, llMoney, recycler, rtContent, tvHint, tvMoney, tvMoneyPrefix,
          tvName, tvOpen);
    }
    // Converts the failing id to its package:id/name text for the message. For example, a missing
    // tv_open ends the message with its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
