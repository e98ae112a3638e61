/*
 * Holds typed references to the views of the xlvs_view_vip_newbie_gift_big layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up six required child views by id, stops at the first one that is absent and
 * throws. Otherwise it hands all six to the private constructor, so a caller gets either an object
 * whose view fields are all non-null or an exception.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewVipNewbieGiftBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTodayReceive;

  /**
   * Typed as FilletTextView, so a view at tv_value of any other class makes bind fail with
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final FilletTextView tvValue;

  @NonNull
  public final View viewSelect;

  /**
   * Private, so bind is the only way to create an instance, and that is what keeps every field
   * non-null.
   */
  private XlvsViewVipNewbieGiftBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llFinish, @NonNull TextView tvDay,
      @NonNull TextView tvTodayReceive, @NonNull FilletTextView tvValue, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llFinish = llFinish;
    this.tvDay = tvDay;
    this.tvTodayReceive = tvTodayReceive;
    this.tvValue = tvValue;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewVipNewbieGiftBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewVipNewbieGiftBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent supplies layout
    // params but the tree is not yet added to it. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_vip_newbie_gift_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewVipNewbieGiftBigBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // holds the id of the first view not found. For example, if iv_icon exists but ll_finish does
    // not, the message names ll_finish.
    int id;
    missingId: {
      id = RoomResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = RoomResources.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = RoomResources.id.tv_today_receive;
      TextView tvTodayReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReceive == null) {
        break missingId;
      }

      id = RoomResources.id.tv_value;
      FilletTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = RoomResources.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new XlvsViewVipNewbieGiftBigBinding((ConstraintLayout) rootView, ivIcon, llFinish,
          tvDay, tvTodayReceive, tvValue, viewSelect);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
