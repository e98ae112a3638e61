/*
 * Binds five children, a coin image, a gift image, a count, a money text and a name, under the
 * ConstraintLayout root of xlvs_hy_item_musician_self_smail. Each inflate overload ends in bind,
 * which alone calls the private constructor. bind stops at the first child it cannot find and
 * throws a NullPointerException naming it. clParent reuses the root rather than a looked-up child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyItemMusicianSelfSmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the cast root here, so clParent and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final WebImageView ivGift;

  @NonNull
  public final FilletTextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind once all five lookups returned non-null views.
   */
  private XlvsHyItemMusicianSelfSmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivCoin, @NonNull WebImageView ivGift,
      @NonNull FilletTextView tvCount, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivCoin = ivCoin;
    this.ivGift = ivGift;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemMusicianSelfSmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemMusicianSelfSmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; it is attached to solely when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_musician_self_smail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemMusicianSelfSmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Order is coin, gift, count, money, name; if only tv_money and tv_name are absent, the
      // message names tv_money.
      id = R_2.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R_2.id.iv_gift;
      WebImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      FilletTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new XlvsHyItemMusicianSelfSmailBinding((ConstraintLayout) rootView, clParent, ivCoin,
          ivGift, tvCount, tvMoney, tvName);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
