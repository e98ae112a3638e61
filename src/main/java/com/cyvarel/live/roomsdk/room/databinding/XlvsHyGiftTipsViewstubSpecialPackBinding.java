/*
 * Provides a typed binding for the special-pack tips layout, whose root is a TipsSpecialPackView.
 * The inflate overloads feed the inflated root into bind, and bind performs the null check and the
 * cast. The private constructor then stores that single view in both rootView and giftDetailView.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsSpecialPackView;

public final class XlvsHyGiftTipsViewstubSpecialPackBinding implements ViewBinding {
  @NonNull
  private final TipsSpecialPackView rootView;

  @NonNull
  public final TipsSpecialPackView giftDetailView;

  private XlvsHyGiftTipsViewstubSpecialPackBinding(@NonNull TipsSpecialPackView rootView,
      @NonNull TipsSpecialPackView giftDetailView) {
    this.rootView = rootView;
    this.giftDetailView = giftDetailView;
  }

  @Override
  @NonNull
  public TipsSpecialPackView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_tips_viewstub_special_pack, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's own view, which
    // bind needs for its cast. With attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TipsSpecialPackView giftDetailView = (TipsSpecialPackView) rootView;

    return new XlvsHyGiftTipsViewstubSpecialPackBinding((TipsSpecialPackView) rootView, giftDetailView);
  }
}
