/*
 * Binds the xlvs_view_vip_signin_viewgroup layout, under a ConstraintLayout root, to eight
 * VipIntegralGiftView slots, an ImageView and three LinearLayouts. inflate creates the tree and
 * passes it to bind. bind resolves twelve ids in a fixed order and either builds the object with
 * all of them or throws, naming the first missing one. Compared with the newbie sign-in group,
 * every slot here, including day7, shares one class, and the extra dayExt7 slot and the ivAdd view
 * are also required.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.vip.VipIntegralGiftView;

public final class XlvsViewVipSigninViewgroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipIntegralGiftView day1;

  @NonNull
  public final VipIntegralGiftView day2;

  @NonNull
  public final VipIntegralGiftView day3;

  @NonNull
  public final VipIntegralGiftView day4;

  @NonNull
  public final VipIntegralGiftView day5;

  @NonNull
  public final VipIntegralGiftView day6;

  @NonNull
  public final VipIntegralGiftView day7;

  /**
   * Required like the others: a layout that has day1 to day7 but no day_ext7 id still makes bind
   * throw.
   */
  @NonNull
  public final VipIntegralGiftView dayExt7;

  /**
   * Required ImageView; any other class at iv_add fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llLine1;

  /**
   * Three line containers here, against two in the newbie group. None of them is optional.
   */
  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  /**
   * Eight consecutive VipIntegralGiftView arguments, so swapping any two here or at the call in
   * bind compiles and binds views to the wrong fields.
   */
  private XlvsViewVipSigninViewgroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipIntegralGiftView day1, @NonNull VipIntegralGiftView day2,
      @NonNull VipIntegralGiftView day3, @NonNull VipIntegralGiftView day4,
      @NonNull VipIntegralGiftView day5, @NonNull VipIntegralGiftView day6,
      @NonNull VipIntegralGiftView day7, @NonNull VipIntegralGiftView dayExt7,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2,
      @NonNull LinearLayout llLine3) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.dayExt7 = dayExt7;
    this.ivAdd = ivAdd;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewVipSigninViewgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewVipSigninViewgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // Inflating with attachToRoot false keeps the view from being added twice.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_vip_signin_viewgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewVipSigninViewgroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. For example, if only ll_line3 is missing, all eleven earlier
    // lookups succeed and the message names ll_line3.
    int id;
    missingId: {
      id = RoomResources.id.day1;
      VipIntegralGiftView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = RoomResources.id.day2;
      VipIntegralGiftView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = RoomResources.id.day3;
      VipIntegralGiftView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = RoomResources.id.day4;
      VipIntegralGiftView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = RoomResources.id.day5;
      VipIntegralGiftView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = RoomResources.id.day6;
      VipIntegralGiftView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = RoomResources.id.day7;
      VipIntegralGiftView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = RoomResources.id.day_ext7;
      // Looked up after day7, so when both are missing the message reports day7.
      VipIntegralGiftView dayExt7 = ViewBindings.findChildViewById(rootView, id);
      if (dayExt7 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = RoomResources.id.ll_line1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = RoomResources.id.ll_line3;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new XlvsViewVipSigninViewgroupBinding((ConstraintLayout) rootView, day1, day2, day3,
          day4, day5, day6, day7, dayExt7, ivAdd, llLine1, llLine2, llLine3);
    }
    // Turns the int id left by the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
