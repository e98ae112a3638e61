/*
 * Gives typed access to the wf_item_game_center layout: a banner image, a label and a name text
 * under a ConstraintLayout root. The inflate methods inflate the layout and call bind. bind finds
 * each child by id below the root, throws with the first absent id's resource name, and otherwise
 * returns a binding holding all three.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemGameCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as AppCompatTextView, while tvLabel is a plain TextView, so a view with this id that is
   * only a TextView fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvName;

  private WfItemGameCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvLabel, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the inflater returns the layout root; a parent
    // only provides LayoutParams.
    View root = inflater.inflate(RoomResources.layout.wf_item_game_center, parent, false);
    // A null parent with attachToParent true makes addView throw. The root is added before bind,
    // so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemGameCenterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = RoomResources.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = RoomResources.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Checks run banner, label, name. With tv_label and tv_name both absent, the message names
      // tv_label.
      id = RoomResources.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed, so a wrong root
      // type shows up as ClassCastException here.
      return new WfItemGameCenterBinding((ConstraintLayout) rootView, ivBanner, tvLabel, tvName);
    }
    // Builds the message from the id held by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
