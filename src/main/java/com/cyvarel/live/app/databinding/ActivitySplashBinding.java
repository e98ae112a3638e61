/*
 * Binds the splash layout: a WfAnimView, four brand and decoration images, a skip TextView, and a
 * ConstraintLayout root. Both inflate overloads inflate R.layout.activity_splash and pass the root
 * to bind. bind finds each child by id and builds the binding only if none is missing. Otherwise
 * it throws a NullPointerException naming the first id not found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.animation.WfAnimView;

/**
 * Each public field is set once from a lookup that bind has already null-checked, so none of them
 * is null.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final WfAnimView hiyaAnimView;

  @NonNull
  public final AppCompatImageView ivSplashBottomBubble;

  @NonNull
  public final AppCompatImageView ivSplashBrand;

  @NonNull
  public final ImageView ivSplashBrandSlogan;

  @NonNull
  public final AppCompatImageView ivSplashTopDecorate;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSkip;

  /**
   * rootView_ and rootView are the same root object, because bind passes the one root for both
   * constructor arguments.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView_,
      @NonNull WfAnimView hiyaAnimView, @NonNull AppCompatImageView ivSplashBottomBubble,
      @NonNull AppCompatImageView ivSplashBrand, @NonNull ImageView ivSplashBrandSlogan,
      @NonNull AppCompatImageView ivSplashTopDecorate, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvSkip) {
    this.rootView_ = rootView_;
    this.hiyaAnimView = hiyaAnimView;
    this.ivSplashBottomBubble = ivSplashBottomBubble;
    this.ivSplashBrand = ivSplashBrand;
    this.ivSplashBrandSlogan = ivSplashBrandSlogan;
    this.ivSplashTopDecorate = ivSplashTopDecorate;
    this.rootView = rootView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true throws NullPointerException at addView. With a
   * parent given, the root takes layout params from its type before bind runs.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. Example: if iv_splash_brand and tvSkip are
   * both missing, the block leaves at iv_splash_brand, so only that name appears in the message.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.hiyaAnimView;
      WfAnimView hiyaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (hiyaAnimView == null) {
        break missingId;
      }

      id = R.id.iv_splash_bottom_bubble;
      AppCompatImageView ivSplashBottomBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBottomBubble == null) {
        break missingId;
      }

      id = R.id.iv_splash_brand;
      AppCompatImageView ivSplashBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBrand == null) {
        break missingId;
      }

      id = R.id.iv_splash_brand_slogan;
      ImageView ivSplashBrandSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBrandSlogan == null) {
        break missingId;
      }

      id = R.id.iv_splash_top_decorate;
      AppCompatImageView ivSplashTopDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashTopDecorate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, once the five
      // earlier lookups have passed.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, hiyaAnimView,
          ivSplashBottomBubble, ivSplashBrand, ivSplashBrandSlogan, ivSplashTopDecorate, rootView2,
          tvSkip);
    }
    // id still holds the failed lookup. getResourceName converts it to a readable package:id/entry
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
