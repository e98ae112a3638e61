/*
 * Wraps the light-up tips layout, whose root view is a TipsLightUpView, in a typed binding. Both
 * inflate overloads turn the layout into a view and pass it to bind. bind casts that root once and
 * stores it as both the private root and the public giftDetailView, so the two fields always refer
 * to one view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsLightUpView;

public final class XlvsHyGiftTipsViewstubLightUpBinding implements ViewBinding {
  @NonNull
  private final TipsLightUpView rootView;

  @NonNull
  public final TipsLightUpView giftDetailView;

  private XlvsHyGiftTipsViewstubLightUpBinding(@NonNull TipsLightUpView rootView,
      @NonNull TipsLightUpView giftDetailView) {
    this.rootView = rootView;
    this.giftDetailView = giftDetailView;
  }

  @Override
  @NonNull
  public TipsLightUpView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubLightUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubLightUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to supply layout params, and the explicit addView below does
    // the attaching. attachToParent true with a null parent throws NullPointerException at that
    // addView.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_tips_viewstub_light_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubLightUpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TipsLightUpView giftDetailView = (TipsLightUpView) rootView;

    return new XlvsHyGiftTipsViewstubLightUpBinding((TipsLightUpView) rootView, giftDetailView);
  }
}
