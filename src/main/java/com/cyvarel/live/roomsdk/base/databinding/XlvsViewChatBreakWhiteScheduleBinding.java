/*
 * Holds typed references to the eleven child views of the xlvs_view_chat_break_white_schedule
 * layout, so callers can reach them without doing their own lookups. The layout is inflated
 * straight into a parent the caller supplies, and that parent, not a new view, becomes the root of
 * the binding. inflate attaches the layout and then hands the parent to bind, which finds every
 * child by ID and builds the binding through the private constructor. bind can also be called on
 * its own for a view that already holds these children, and it fails on the first child it cannot
 * find.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewChatBreakWhiteScheduleBinding implements ViewBinding {
  /**
   * Root of the binding. When the binding is built through inflate, this is the caller's parent,
   * because the layout's views are added into that parent rather than wrapped in a root of their
   * own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FilletLabelConstraintLayout accompanyTimeLayout;

  @NonNull
  public final View divView;

  @NonNull
  public final FilletLabelConstraintLayout expireTimeLayout;

  @NonNull
  public final FilletConstraintLayout filletLayout;

  @NonNull
  public final RtlImageView ivBgBreakTop;

  @NonNull
  public final FilletTextView ivContentBg;

  @NonNull
  public final FilletLabelConstraintLayout levelLayout;

  @NonNull
  public final TextView tvAccompanyTime;

  @NonNull
  public final TextView tvBreakDetail;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvLevel;

  /**
   * Private so that every instance comes from bind, which has already checked that each view
   * passed here is non-null.
   */
  private XlvsViewChatBreakWhiteScheduleBinding(@NonNull View rootView,
      @NonNull FilletLabelConstraintLayout accompanyTimeLayout, @NonNull View divView,
      @NonNull FilletLabelConstraintLayout expireTimeLayout,
      @NonNull FilletConstraintLayout filletLayout, @NonNull RtlImageView ivBgBreakTop,
      @NonNull FilletTextView ivContentBg, @NonNull FilletLabelConstraintLayout levelLayout,
      @NonNull TextView tvAccompanyTime, @NonNull TextView tvBreakDetail,
      @NonNull TextView tvExpireTime, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.accompanyTimeLayout = accompanyTimeLayout;
    this.divView = divView;
    this.expireTimeLayout = expireTimeLayout;
    this.filletLayout = filletLayout;
    this.ivBgBreakTop = ivBgBreakTop;
    this.ivContentBg = ivContentBg;
    this.levelLayout = levelLayout;
    this.tvAccompanyTime = tvAccompanyTime;
    this.tvBreakDetail = tvBreakDetail;
    this.tvExpireTime = tvExpireTime;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewChatBreakWhiteScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout has no root of its own to return. A null parent
    // fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so bind is given the parent
    // and searches it for the children.
    inflater.inflate(R_2.layout.xlvs_view_chat_break_white_schedule, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsViewChatBreakWhiteScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each lookup sets id before it searches, so when a check breaks out of this labeled block, id
    // still names the missing view. For example, if only tvLevel is absent, the ten earlier
    // lookups pass and id is left at R_2.id.tvLevel.
    missingId: {
      id = R_2.id.accompanyTimeLayout;
      FilletLabelConstraintLayout accompanyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (accompanyTimeLayout == null) {
        break missingId;
      }

      id = R_2.id.divView;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R_2.id.expireTimeLayout;
      FilletLabelConstraintLayout expireTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeLayout == null) {
        break missingId;
      }

      id = R_2.id.fillet_layout;
      FilletConstraintLayout filletLayout = ViewBindings.findChildViewById(rootView, id);
      if (filletLayout == null) {
        break missingId;
      }

      id = R_2.id.ivBgBreakTop;
      RtlImageView ivBgBreakTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBreakTop == null) {
        break missingId;
      }

      id = R_2.id.ivContentBg;
      FilletTextView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R_2.id.levelLayout;
      FilletLabelConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R_2.id.tvAccompanyTime;
      TextView tvAccompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyTime == null) {
        break missingId;
      }

      id = R_2.id.tvBreakDetail;
      TextView tvBreakDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakDetail == null) {
        break missingId;
      }

      id = R_2.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R_2.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new XlvsViewChatBreakWhiteScheduleBinding(rootView, accompanyTimeLayout, divView,
          expireTimeLayout, filletLayout, ivBgBreakTop, ivContentBg, levelLayout, tvAccompanyTime,
          tvBreakDetail, tvExpireTime, tvLevel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error message
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
