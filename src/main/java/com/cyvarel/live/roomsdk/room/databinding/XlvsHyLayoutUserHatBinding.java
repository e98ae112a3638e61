/*
 * Binds a layout whose root is a FrameLayout holding one ScaleImageView found by iv_user_hat.
 * Inflation and attachment are split: the layout is inflated against parent without attaching,
 * added only when attachToParent is true, and then bound from its own root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.ScaleImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutUserHatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScaleImageView ivUserHat;

  private XlvsHyLayoutUserHatBinding(@NonNull FrameLayout rootView,
      @NonNull ScaleImageView ivUserHat) {
    this.rootView = rootView;
    this.ivUserHat = ivUserHat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutUserHatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutUserHatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_user_hat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutUserHatBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    missingId: {
      id = RoomResources.id.iv_user_hat;
      ScaleImageView ivUserHat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException, after the child lookup has already succeeded.
      return new XlvsHyLayoutUserHatBinding((FrameLayout) rootView, ivUserHat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
