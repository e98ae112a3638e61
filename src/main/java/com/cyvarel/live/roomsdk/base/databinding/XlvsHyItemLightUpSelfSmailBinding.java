/*
 * Binds the same four views, a gift image, count, money and name, under a ConstraintLayout root
 * inflated from xlvs_hy_item_light_up_self_smail. Both inflate overloads pass the new tree to
 * bind, the only caller of the private constructor, which fills every field or throws. The
 * NullPointerException it throws names the first child it could not find.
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

public final class XlvsHyItemLightUpSelfSmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root view here, so this field equals getRoot().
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

  private XlvsHyItemLightUpSelfSmailBinding(@NonNull ConstraintLayout rootView,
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
  public static XlvsHyItemLightUpSelfSmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemLightUpSelfSmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params during inflation; addView happens only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_light_up_self_smail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLightUpSelfSmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Children are checked gift, count, money, name; when only tv_name is missing, the first
      // three checks pass and the message names tv_name.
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

      return new XlvsHyItemLightUpSelfSmailBinding((ConstraintLayout) rootView, clParent, ivGift,
          tvCount, tvMoney, tvName);
    }
    // getResourceName turns the id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
