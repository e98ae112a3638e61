/*
 * Inflates the xlvs_sheet_intimacy_invite layout, or wraps one already inflated, and holds typed
 * references to its root ConstraintLayout and 25 child views found by id. Both inflate overloads
 * end in bind, which is also the entry point for a root inflated elsewhere. bind either finds
 * every required view and passes them all to the private constructor, or throws naming the first
 * id it could not find. The fields are final and set once, so a binding always points at the views
 * it was built from and is never rebound.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsSheetIntimacyInviteBinding implements ViewBinding {
  /**
   * Callers reach the root only through getRoot. bind fills it by casting the view it receives,
   * and that cast runs only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView animView;

  @NonNull
  public final FilletConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final IntimacyView intimacy;

  @NonNull
  public final WebImageView ivCoupon;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * Typed as a plain ConstraintLayout here, while the coupon and remark-name bindings hold the
   * same id as a FilletConstraintLayout, so code shared across these sheets cannot assume one type
   * for it.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletLinearLayout llMoney;

  @NonNull
  public final RecyclerView rvToken;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final FilletTextView tvBrother;

  @NonNull
  public final TextView tvCouponHint;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final FilletTextView tvGuimi;

  @NonNull
  public final FilletTextView tvInvite;

  @NonNull
  public final TextView tvMoneyPrefix;

  @NonNull
  public final TextView tvTitleRelation;

  @NonNull
  public final TextView tvTitleToken;

  @NonNull
  public final FilletTextView tvZhiji;

  @NonNull
  public final ConstraintLayout vlContent;

  @NonNull
  public final FilletTextView yvTitle;

  private XlvsSheetIntimacyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView animView, @NonNull FilletConstraintLayout clCoupon,
      @NonNull ConstraintLayout clHeader, @NonNull View dimView, @NonNull IntimacyView intimacy,
      @NonNull WebImageView ivCoupon, @NonNull ImageView ivGold, @NonNull ImageView ivRightIcon,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull FilletLinearLayout llMoney,
      @NonNull RecyclerView rvToken, @NonNull NestedScrollView scroll, @NonNull TextView tvAllMoney,
      @NonNull FilletTextView tvBrother, @NonNull TextView tvCouponHint,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponNum,
      @NonNull FilletTextView tvGuimi, @NonNull FilletTextView tvInvite,
      @NonNull TextView tvMoneyPrefix, @NonNull TextView tvTitleRelation,
      @NonNull TextView tvTitleToken, @NonNull FilletTextView tvZhiji,
      @NonNull ConstraintLayout vlContent, @NonNull FilletTextView yvTitle) {
    this.rootView = rootView;
    this.animView = animView;
    this.clCoupon = clCoupon;
    this.clHeader = clHeader;
    this.dimView = dimView;
    this.intimacy = intimacy;
    this.ivCoupon = ivCoupon;
    this.ivGold = ivGold;
    this.ivRightIcon = ivRightIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llMoney = llMoney;
    this.rvToken = rvToken;
    this.scroll = scroll;
    this.tvAllMoney = tvAllMoney;
    this.tvBrother = tvBrother;
    this.tvCouponHint = tvCouponHint;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvGuimi = tvGuimi;
    this.tvInvite = tvInvite;
    this.tvMoneyPrefix = tvMoneyPrefix;
    this.tvTitleRelation = tvTitleRelation;
    this.tvTitleToken = tvTitleToken;
    this.tvZhiji = tvZhiji;
    this.vlContent = vlContent;
    this.yvTitle = yvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The layout's root, which is the view to attach or show; every field is a view found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static XlvsSheetIntimacyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes, so
    // whatever later adds the root supplies its own or default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetIntimacyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies LayoutParams and inflate returns
    // the layout's own root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_intimacy_invite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children by id in a fixed order and stops at the first one that is absent, so at
   * most one missing id is reported per call.
   */
  @NonNull
  public static XlvsSheetIntimacyInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the failed lookup's id.
    missingId: {
      // The order decides the message. If anim_view is found but cl_coupon is not, the break
      // leaves id at R_2.id.cl_coupon and the message ends with its name in the form
      // package:id/cl_coupon.
      id = R_2.id.anim_view;
      // The found view is cast to the local's declared type on assignment, so a view with the
      // right id but a different class throws ClassCastException here rather than the missing-view
      // exception.
      WfAnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R_2.id.cl_coupon;
      FilletConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R_2.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.intimacy;
      IntimacyView intimacy = ViewBindings.findChildViewById(rootView, id);
      if (intimacy == null) {
        break missingId;
      }

      id = R_2.id.iv_coupon;
      WebImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R_2.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R_2.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.ll_money;
      FilletLinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R_2.id.rv_token;
      RecyclerView rvToken = ViewBindings.findChildViewById(rootView, id);
      if (rvToken == null) {
        break missingId;
      }

      id = R_2.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R_2.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R_2.id.tv_brother;
      FilletTextView tvBrother = ViewBindings.findChildViewById(rootView, id);
      if (tvBrother == null) {
        break missingId;
      }

      id = R_2.id.tv_coupon_hint;
      TextView tvCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHint == null) {
        break missingId;
      }

      id = R_2.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R_2.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R_2.id.tv_guimi;
      FilletTextView tvGuimi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuimi == null) {
        break missingId;
      }

      id = R_2.id.tv_invite;
      FilletTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R_2.id.tv_money_prefix;
      TextView tvMoneyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPrefix == null) {
        break missingId;
      }

      id = R_2.id.tv_title_relation;
      TextView tvTitleRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRelation == null) {
        break missingId;
      }

      id = R_2.id.tv_title_token;
      TextView tvTitleToken = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToken == null) {
        break missingId;
      }

      id = R_2.id.tv_zhiji;
      FilletTextView tvZhiji = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiji == null) {
        break missingId;
      }

      id = R_2.id.vl_content;
      ConstraintLayout vlContent = ViewBindings.findChildViewById(rootView, id);
      if (vlContent == null) {
        break missingId;
      }

      id = R_2.id.yv_title;
      FilletTextView yvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all 25 children were found, so a missing child is
      // reported before a root of the wrong type would be.
      return new XlvsSheetIntimacyInviteBinding((ConstraintLayout) rootView, animView, clCoupon,
          clHeader, dimView, intimacy, ivCoupon, ivGold, ivRightIcon, layoutSheetDialog, llMoney,
          rvToken, scroll, tvAllMoney, tvBrother, tvCouponHint, tvCouponName, tvCouponNum, tvGuimi,
          tvInvite, tvMoneyPrefix, tvTitleRelation, tvTitleToken, tvZhiji, vlContent, yvTitle);
    }
    // getResourceName turns the int id back into package:type/entry text, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
