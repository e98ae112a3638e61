/*
 * Binds a ConstraintLayout item from xlvs_hy_item_light_up_self that shows a gift image, a count,
 * a money text and a name. inflate creates the tree, and bind resolves the four children in turn,
 * throwing a NullPointerException for the first one that is absent. clParent is the root itself,
 * so clParent and getRoot() refer to the same view.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyItemLightUpSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final WebImageView ivGift;

  @NonNull
  public final FilletTextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private XlvsHyItemLightUpSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull WebImageView ivGift,
      @NonNull FilletTextView tvCount, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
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
  public static XlvsHyItemLightUpSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemLightUpSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params; a true attachToParent with a
    // null parent fails on addView.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_light_up_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLightUpSelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child exists.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookup order is iv_gift, tv_count, tv_money, tv_name; if tv_money and tv_name are both
      // absent, the message names tv_money.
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

      return new XlvsHyItemLightUpSelfBinding((ConstraintLayout) rootView, clParent, ivGift,
          tvCount, tvMoney, tvName);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
