/*
 * Gives typed access to the four views of the wf_item_entertainment_order_service layout: two
 * price texts, a name text and an icon. The inflate methods inflate the layout and pass the root
 * to bind. bind resolves each id under the root, throws with the first absent id's name, and
 * otherwise wraps the views in a new instance.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemEntertainmentOrderServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceOriginalPrice;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final WebImageView wivServiceIcon;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private WfItemEntertainmentOrderServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceOriginalPrice,
      @NonNull TextView tvServicePrice, @NonNull WebImageView wivServiceIcon) {
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
    this.tvServiceOriginalPrice = tvServiceOriginalPrice;
    this.tvServicePrice = tvServicePrice;
    this.wivServiceIcon = wivServiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemEntertainmentOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemEntertainmentOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when a parent is given, so the parent only shapes
    // LayoutParams and the returned root is the inflated layout itself.
    View root = inflater.inflate(RoomResources.layout.wf_item_entertainment_order_service, parent, false);
    // attachToParent true with a null parent fails in addView. Adding happens before bind, so a
    // bind failure leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemEntertainmentOrderServiceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Lookups run in field order. If tv_service_price and wiv_service_icon are both absent, the
    // message names tv_service_price.
    missingId: {
      id = RoomResources.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_original_price;
      TextView tvServiceOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOriginalPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_service_icon;
      WebImageView wivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivServiceIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. That cast comes after all four lookups, so a wrong
      // root type surfaces as ClassCastException, not as a missing id.
      return new WfItemEntertainmentOrderServiceBinding((ConstraintLayout) rootView, tvServiceName,
          tvServiceOriginalPrice, tvServicePrice, wivServiceIcon);
    }
    // id holds the value from the failed step, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
