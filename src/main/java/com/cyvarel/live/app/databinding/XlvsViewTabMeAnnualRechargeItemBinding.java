/*
 * Holds typed references to the views of the annual recharge item layout so callers skip repeated
 * id lookups. Both inflate overloads create the layout and pass its root to bind, which resolves
 * each required child and builds the instance. A missing child ends binding with an exception
 * naming its id. The root view doubles as fccLayout, so it must be a FilletLabelConstraintLayout.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class XlvsViewTabMeAnnualRechargeItemBinding implements ViewBinding {
  @NonNull
  private final FilletLabelConstraintLayout rootView;

  @NonNull
  public final FilletLabelConstraintLayout fccLayout;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final FilletImageView ivRightIcon;

  @NonNull
  public final LinearLayout llStarts;

  @NonNull
  public final FilletTextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private XlvsViewTabMeAnnualRechargeItemBinding(@NonNull FilletLabelConstraintLayout rootView,
      @NonNull FilletLabelConstraintLayout fccLayout, @NonNull ImageView ivPlayIcon,
      @NonNull FilletImageView ivRightIcon, @NonNull LinearLayout llStarts,
      @NonNull FilletTextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fccLayout = fccLayout;
    this.ivPlayIcon = ivPlayIcon;
    this.ivRightIcon = ivRightIcon;
    this.llStarts = llStarts;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FilletLabelConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout params are not resolved against any container, so a
   * caller adding the view later must supply them.
   */
  @NonNull
  public static XlvsViewTabMeAnnualRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewTabMeAnnualRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent shape the layout params without adding the view; the
    // addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_view_tab_me_annual_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewTabMeAnnualRechargeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root is taken by cast rather than lookup because findChildViewById searches only below
      // the view it is given; a root of another type throws ClassCastException.
      FilletLabelConstraintLayout fccLayout = (FilletLabelConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing only the first, such as
      // iv_play_icon before iv_right_icon, is reported.
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      FilletImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_starts;
      LinearLayout llStarts = ViewBindings.findChildViewById(rootView, id);
      if (llStarts == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      FilletTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsViewTabMeAnnualRechargeItemBinding((FilletLabelConstraintLayout) rootView,
          fccLayout, ivPlayIcon, ivRightIcon, llStarts, tvSubtitle, tvTitle);
    }
    // id still holds the lookup that failed: if only ll_starts is missing, the message ends with
    // id/ll_starts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
