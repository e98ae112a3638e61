/*
 * Binds the xlvs_view_vip_newbie_signin_viewgroup layout, under a ConstraintLayout root, to seven
 * day views and two LinearLayouts. Days one to six are VipNewbieGiftView, while day seven is a
 * VipNewbieGiftBigView, so the layout must use those classes at those ids. inflate builds the tree
 * and calls bind, which looks up the nine ids in order and throws naming the first absent one. On
 * success, every field is non-null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.vip.VipNewbieGiftBigView;
import com.cyvarel.live.roomsdk.room.biz.vip.VipNewbieGiftView;

public final class XlvsViewVipNewbieSigninViewgroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipNewbieGiftView day1;

  @NonNull
  public final VipNewbieGiftView day2;

  @NonNull
  public final VipNewbieGiftView day3;

  @NonNull
  public final VipNewbieGiftView day4;

  @NonNull
  public final VipNewbieGiftView day5;

  @NonNull
  public final VipNewbieGiftView day6;

  /**
   * Typed differently from day1 to day6. A view at the day7 id fails with ClassCastException in
   * bind unless it is a VipNewbieGiftBigView.
   */
  @NonNull
  public final VipNewbieGiftBigView day7;

  /**
   * The two line containers are exposed alongside the day views, but this binding does not record
   * which days sit inside which line.
   */
  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  /**
   * day1 to day6 share one type, so swapping any two of them in this argument list would compile
   * and mislabel the days.
   */
  private XlvsViewVipNewbieSigninViewgroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipNewbieGiftView day1, @NonNull VipNewbieGiftView day2,
      @NonNull VipNewbieGiftView day3, @NonNull VipNewbieGiftView day4,
      @NonNull VipNewbieGiftView day5, @NonNull VipNewbieGiftView day6,
      @NonNull VipNewbieGiftBigView day7, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewVipNewbieSigninViewgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewVipNewbieSigninViewgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tree is added by hand below. A true attachToParent needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_vip_newbie_signin_viewgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewVipNewbieSigninViewgroupBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the first missing view. For
    // example, if day1 to day4 exist and day5 is missing, the message names day5.
    int id;
    missingId: {
      id = RoomResources.id.day1;
      VipNewbieGiftView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = RoomResources.id.day2;
      VipNewbieGiftView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = RoomResources.id.day3;
      VipNewbieGiftView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = RoomResources.id.day4;
      VipNewbieGiftView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = RoomResources.id.day5;
      VipNewbieGiftView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = RoomResources.id.day6;
      VipNewbieGiftView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = RoomResources.id.day7;
      // The assignment's declared type drives the generic lookup, so this is where a wrongly typed
      // day7 view fails.
      VipNewbieGiftBigView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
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

      // All nine children are found before this cast; a root of another class throws
      // ClassCastException here.
      return new XlvsViewVipNewbieSigninViewgroupBinding((ConstraintLayout) rootView, day1, day2,
          day3, day4, day5, day6, day7, llLine1, llLine2);
    }
    // Converts the stored int id to its resource name for the message. An id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
