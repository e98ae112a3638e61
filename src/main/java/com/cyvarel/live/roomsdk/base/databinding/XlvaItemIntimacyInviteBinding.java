/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes four of its children,
 * plus the root again as vlContent, as typed final fields. Both inflate overloads build the view
 * tree and pass it to bind. bind is the only caller of the private constructor, so a returned
 * binding has every field resolved. The object keeps no state beyond these view references.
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
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvaItemIntimacyInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout vlContent;

  /**
   * Private so that every instance has passed bind's lookups; vlContent receives the very same
   * object as rootView.
   */
  private XlvaItemIntimacyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoldIcon, @NonNull WebImageView ivIcon, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull ConstraintLayout vlContent) {
    this.rootView = rootView;
    this.ivGoldIcon = ivGoldIcon;
    this.ivIcon = ivIcon;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.vlContent = vlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvaItemIntimacyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvaItemIntimacyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below, and passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R_2.layout.xlva_item_intimacy_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvaItemIntimacyInviteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing child can be reported after the block.
    int id;
    // Lookups run in field order and stop at the first miss, leaving that child's id in id; for
    // example, if iv_icon is absent, id still holds R_2.id.iv_icon when the block exits, and
    // tv_money and tv_name are never searched.
    missingId: {
      id = R_2.id.iv_gold_icon;
      ImageView ivGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The root doubles as vlContent; this cast and the one below throw ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout vlContent = (ConstraintLayout) rootView;

      return new XlvaItemIntimacyInviteBinding((ConstraintLayout) rootView, ivGoldIcon, ivIcon,
          tvMoney, tvName, vlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
