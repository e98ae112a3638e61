/*
 * Binds the xlvs_item_mic_guard_coupon layout, rooted at a ConstraintLayout, and holds seven typed
 * children: a CheckBox, a FilletConstraintLayout, a nested ConstraintLayout, two FilletTextViews
 * and two ImageViews. Instances come only from bind, called directly or through either inflate
 * overload. Bind returns only when all seven children exist and otherwise throws, naming the first
 * missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemMicGuardCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding stores only the reference, so the checked state must be read from the CheckBox
   * itself.
   */
  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final FilletConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCouponAr;

  @NonNull
  public final FilletTextView tvCoupon;

  /**
   * Held as an ImageView despite the tv prefix, as is tvCouponReduce, so only ImageView methods
   * are available without a cast.
   */
  @NonNull
  public final ImageView tvCouponAdd;

  @NonNull
  public final FilletTextView tvCouponName;

  @NonNull
  public final ImageView tvCouponReduce;

  private XlvsItemMicGuardCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCoupon, @NonNull FilletConstraintLayout clCoupon,
      @NonNull ConstraintLayout clCouponAr, @NonNull FilletTextView tvCoupon,
      @NonNull ImageView tvCouponAdd, @NonNull FilletTextView tvCouponName,
      @NonNull ImageView tvCouponReduce) {
    this.rootView = rootView;
    this.cbCoupon = cbCoupon;
    this.clCoupon = clCoupon;
    this.clCouponAr = clCouponAr;
    this.tvCoupon = tvCoupon;
    this.tvCouponAdd = tvCouponAdd;
    this.tvCouponName = tvCouponName;
    this.tvCouponReduce = tvCouponReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemMicGuardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemMicGuardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout parameters. The explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_mic_guard_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemMicGuardCouponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Seven lookups run in field order. Example: if cl_coupon_ar is absent, cb_coupon and
    // cl_coupon pass, the break fires on the third lookup, and the tv_ ids after it are never
    // looked up.
    missingId: {
      id = RoomResources.id.cb_coupon;
      CheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.cl_coupon;
      FilletConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.cl_coupon_ar;
      // This lookup searches only below rootView. The root ConstraintLayout itself cannot satisfy
      // it even though it has the same class.
      ConstraintLayout clCouponAr = ViewBindings.findChildViewById(rootView, id);
      if (clCouponAr == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon;
      FilletTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon_add;
      ImageView tvCouponAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAdd == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon_name;
      FilletTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon_reduce;
      ImageView tvCouponReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponReduce == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new XlvsItemMicGuardCouponBinding((ConstraintLayout) rootView, cbCoupon, clCoupon,
          clCouponAr, tvCoupon, tvCouponAdd, tvCouponName, tvCouponReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
