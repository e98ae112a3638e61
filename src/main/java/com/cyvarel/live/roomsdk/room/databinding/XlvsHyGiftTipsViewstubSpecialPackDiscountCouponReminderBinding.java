/*
 * Binds the discount-coupon reminder layout whose root is a
 * TipsGiftGameAcquisitionDiscountCouponReminderView. Both inflate overloads end in bind, which
 * null-checks and casts the root. The resulting object holds that one view twice, as the private
 * root behind getRoot() and as the public giftDetailView.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsGiftGameAcquisitionDiscountCouponReminderView;

public final class XlvsHyGiftTipsViewstubSpecialPackDiscountCouponReminderBinding implements ViewBinding {
  @NonNull
  private final TipsGiftGameAcquisitionDiscountCouponReminderView rootView;

  @NonNull
  public final TipsGiftGameAcquisitionDiscountCouponReminderView giftDetailView;

  private XlvsHyGiftTipsViewstubSpecialPackDiscountCouponReminderBinding(
      @NonNull TipsGiftGameAcquisitionDiscountCouponReminderView rootView,
      @NonNull TipsGiftGameAcquisitionDiscountCouponReminderView giftDetailView) {
    this.rootView = rootView;
    this.giftDetailView = giftDetailView;
  }

  @Override
  @NonNull
  public TipsGiftGameAcquisitionDiscountCouponReminderView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackDiscountCouponReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackDiscountCouponReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_tips_viewstub_special_pack_discount_coupon_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackDiscountCouponReminderBinding bind(
      @NonNull View rootView) {
    // Rejects null before the cast so the failure names the argument. A non-null root of another
    // view type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TipsGiftGameAcquisitionDiscountCouponReminderView giftDetailView = (TipsGiftGameAcquisitionDiscountCouponReminderView) rootView;

    return new XlvsHyGiftTipsViewstubSpecialPackDiscountCouponReminderBinding((TipsGiftGameAcquisitionDiscountCouponReminderView) rootView, giftDetailView);
  }
}
