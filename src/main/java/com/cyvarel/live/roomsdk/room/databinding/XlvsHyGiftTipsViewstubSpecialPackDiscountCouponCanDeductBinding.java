/*
 * Binds the special-pack discount-coupon layout whose root is a
 * TipsGiftGameAcquisitionDiscountCouponCanDeductView. Callers inflate it through either overload
 * or wrap an existing view with bind. In every path bind casts the root, and the private
 * constructor stores that one view in both rootView and giftDetailView, so getRoot() and
 * giftDetailView are interchangeable.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsGiftGameAcquisitionDiscountCouponCanDeductView;

public final class XlvsHyGiftTipsViewstubSpecialPackDiscountCouponCanDeductBinding implements ViewBinding {
  @NonNull
  private final TipsGiftGameAcquisitionDiscountCouponCanDeductView rootView;

  @NonNull
  public final TipsGiftGameAcquisitionDiscountCouponCanDeductView giftDetailView;

  /**
   * Private, so the only way in is bind, which passes the same non-null view as both arguments.
   */
  private XlvsHyGiftTipsViewstubSpecialPackDiscountCouponCanDeductBinding(
      @NonNull TipsGiftGameAcquisitionDiscountCouponCanDeductView rootView,
      @NonNull TipsGiftGameAcquisitionDiscountCouponCanDeductView giftDetailView) {
    this.rootView = rootView;
    this.giftDetailView = giftDetailView;
  }

  @Override
  @NonNull
  public TipsGiftGameAcquisitionDiscountCouponCanDeductView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackDiscountCouponCanDeductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackDiscountCouponCanDeductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attaching happens separately, so the return value
    // stays the inflated root. Inflating with attach true would return the parent instead, and the
    // cast in bind would then fail.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_tips_viewstub_special_pack_discount_coupon_can_deduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubSpecialPackDiscountCouponCanDeductBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TipsGiftGameAcquisitionDiscountCouponCanDeductView giftDetailView = (TipsGiftGameAcquisitionDiscountCouponCanDeductView) rootView;

    return new XlvsHyGiftTipsViewstubSpecialPackDiscountCouponCanDeductBinding((TipsGiftGameAcquisitionDiscountCouponCanDeductView) rootView, giftDetailView);
  }
}
