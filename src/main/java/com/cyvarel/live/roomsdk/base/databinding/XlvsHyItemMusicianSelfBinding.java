/*
 * Binds a ConstraintLayout item from xlvs_hy_item_musician_self with a coin image, a gift image, a
 * count, a money text and a name. inflate builds the tree and optionally adds it to a parent. bind
 * then resolves the five children in order and either returns them with the root or throws a
 * NullPointerException naming the first absent one. clParent is the root itself, not a child.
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

public final class XlvsHyItemMusicianSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root again, cast in bind, so it is the same view that getRoot() returns.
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
   * Private; every child field is non-null because bind reaches this constructor only after all
   * five lookups succeeded.
   */
  private XlvsHyItemMusicianSelfBinding(@NonNull ConstraintLayout rootView,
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
  public static XlvsHyItemMusicianSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemMusicianSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus a later addView makes attaching depend only on attachToParent;
    // passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_musician_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemMusicianSelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Runs before the lookups, so a root of the wrong type fails with ClassCastException rather
      // than the missing-view message.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // iv_coin is tried first, then iv_gift, tv_count, tv_money and tv_name; a layout missing
      // both iv_coin and tv_name reports iv_coin.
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

      return new XlvsHyItemMusicianSelfBinding((ConstraintLayout) rootView, clParent, ivCoin, ivGift,
          tvCount, tvMoney, tvName);
    }
    // The id assigned just before the break is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
