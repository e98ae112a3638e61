/*
 * Holds typed references to five child views of one layout whose root is a ConstraintLayout. Both
 * inflate overloads build the view tree and pass it to bind, which can also be called on an
 * existing tree. bind resolves every child before constructing, so a returned binding has no null
 * fields, and a layout lacking any of the IDs fails at once with that ID named.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfUserHomePageHonorTitleItemRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbWear;

  @NonNull
  public final ImageView ivHonorTitle;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final TextView tvHonorTitleText;

  @NonNull
  public final TextView tvHonorTitleWear;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private WfUserHomePageHonorTitleItemRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbWear, @NonNull ImageView ivHonorTitle, @NonNull LinearLayout llOp,
      @NonNull TextView tvHonorTitleText, @NonNull TextView tvHonorTitleWear) {
    this.rootView = rootView;
    this.cbWear = cbWear;
    this.ivHonorTitle = ivHonorTitle;
    this.llOp = llOp;
    this.tvHonorTitleText = tvHonorTitleText;
    this.tvHonorTitleWear = tvHonorTitleWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserHomePageHonorTitleItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomePageHonorTitleItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than parent;
    // parent only supplies layout params, and adding is done by hand below.
    View root = inflater.inflate(RoomResources.layout.wf_user_home_page_honor_title_item_rv, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfUserHomePageHonorTitleItemRvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null; if both cbWear and llOp are absent, id
    // still holds cbWear's ID when the block is left, so only cbWear is reported.
    missingId: {
      id = RoomResources.id.cbWear;
      CheckBox cbWear = ViewBindings.findChildViewById(rootView, id);
      if (cbWear == null) {
        break missingId;
      }

      id = RoomResources.id.ivHonorTitle;
      ImageView ivHonorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorTitle == null) {
        break missingId;
      }

      id = RoomResources.id.llOp;
      LinearLayout llOp = ViewBindings.findChildViewById(rootView, id);
      if (llOp == null) {
        break missingId;
      }

      id = RoomResources.id.tvHonorTitleText;
      TextView tvHonorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorTitleText == null) {
        break missingId;
      }

      id = RoomResources.id.tvHonorTitleWear;
      TextView tvHonorTitleWear = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorTitleWear == null) {
        break missingId;
      }

      return new WfUserHomePageHonorTitleItemRvBinding((ConstraintLayout) rootView, cbWear,
          ivHonorTitle, llOp, tvHonorTitleText, tvHonorTitleWear);
    }
    // Turns the int ID into its resource name in package:type/entry form, for example ending in
    // id/llOp when the third lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
