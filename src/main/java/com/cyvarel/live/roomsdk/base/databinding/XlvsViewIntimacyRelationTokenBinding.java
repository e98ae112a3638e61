/*
 * Wraps one inflated intimacy-relation token layout and hands out typed references to its views.
 * Callers either go through inflate, which builds the view tree and forwards it to bind, or call
 * bind directly on an existing tree. bind resolves each required child by id in a fixed order and
 * stops at the first one missing. Otherwise it keeps every reference in final fields, so later
 * code needs no further lookups.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewIntimacyRelationTokenBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the same object as rootView, because the layout's root also serves as this view. It is
   * exposed here under its own name.
   */
  @NonNull
  public final FilletConstraintLayout clRelation;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private XlvsViewIntimacyRelationTokenBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FilletConstraintLayout clRelation,
      @NonNull ImageView ivGoldIcon, @NonNull WebImageView ivIcon, @NonNull TextView tvMoney,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRelation = clRelation;
    this.ivGoldIcon = ivGoldIcon;
    this.ivIcon = ivIcon;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewIntimacyRelationTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewIntimacyRelationTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Adding happens below only when asked, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_intimacy_relation_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewIntimacyRelationTokenBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R_2.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, because the child lookup only looks
      // below the root. A root of any other type throws ClassCastException here, before
      // iv_gold_icon is checked.
      FilletConstraintLayout clRelation = (FilletConstraintLayout) rootView;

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

      return new XlvsViewIntimacyRelationTokenBinding((FilletConstraintLayout) rootView, clContent,
          clRelation, ivGoldIcon, ivIcon, tvMoney, tvName);
    }
    // Reached only through a break. For example, if cl_content is found but iv_gold_icon is not,
    // id still holds iv_gold_icon and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
