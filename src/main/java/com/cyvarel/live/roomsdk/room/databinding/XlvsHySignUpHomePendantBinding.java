/*
 * Binds a layout that consists of a single WebImageView, with no child lookups. bind casts the
 * root and stores it twice, as the root and as signUpPendent, so both refer to the same view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySignUpHomePendantBinding implements ViewBinding {
  @NonNull
  private final WebImageView rootView;

  @NonNull
  public final WebImageView signUpPendent;

  private XlvsHySignUpHomePendantBinding(@NonNull WebImageView rootView,
      @NonNull WebImageView signUpPendent) {
    this.rootView = rootView;
    this.signUpPendent = signUpPendent;
  }

  @Override
  @NonNull
  public WebImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySignUpHomePendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySignUpHomePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sign_up_home_pendant, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySignUpHomePendantBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup would otherwise reject a null root, and casting null
    // succeeds without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the inflated root is not a WebImageView.
    WebImageView signUpPendent = (WebImageView) rootView;
    return new XlvsHySignUpHomePendantBinding((WebImageView) rootView, signUpPendent);
  }
}
