/*
 * Wraps a layout whose root is a single LinearLayout in a typed holder. Either inflate overload
 * builds the view tree and hands its root to bind, and bind can also be called on a view that is
 * already inflated.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsViewGiftUniversalBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the one root view for
   * both fields.
   */
  @NonNull
  public final LinearLayout llContainerUniversalGiftBanner;

  private XlvsViewGiftUniversalBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerUniversalGiftBanner) {
    this.rootView = rootView;
    this.llContainerUniversalGiftBanner = llContainerUniversalGiftBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewGiftUniversalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewGiftUniversalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so the parent only supplies layout params; the view is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_gift_universal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewGiftUniversalBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llContainerUniversalGiftBanner = (LinearLayout) rootView;

    return new XlvsViewGiftUniversalBannerBinding((LinearLayout) rootView,
        llContainerUniversalGiftBanner);
  }
}
