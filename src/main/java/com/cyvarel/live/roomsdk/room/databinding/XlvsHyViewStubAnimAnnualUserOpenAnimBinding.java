/*
 * Binds a layout whose root view is itself an AnimAnnualUserOpenAnimView, so there are no children
 * to look up. bind only checks for null and casts the root. It then stores that same object both
 * as the root and as the public field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.annual.AnimAnnualUserOpenAnimView;

public final class XlvsHyViewStubAnimAnnualUserOpenAnimBinding implements ViewBinding {
  @NonNull
  private final AnimAnnualUserOpenAnimView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final AnimAnnualUserOpenAnimView liveAnnualUserOpenAnimView;

  private XlvsHyViewStubAnimAnnualUserOpenAnimBinding(
      @NonNull AnimAnnualUserOpenAnimView rootView,
      @NonNull AnimAnnualUserOpenAnimView liveAnnualUserOpenAnimView) {
    this.rootView = rootView;
    this.liveAnnualUserOpenAnimView = liveAnnualUserOpenAnimView;
  }

  @Override
  @NonNull
  public AnimAnnualUserOpenAnimView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubAnimAnnualUserOpenAnimBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubAnimAnnualUserOpenAnimBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be an AnimAnnualUserOpenAnimView for bind's cast to succeed.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_anim_annual_user_open_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubAnimAnnualUserOpenAnimBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView instead of failing inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done; a root of any other type throws ClassCastException here.
    AnimAnnualUserOpenAnimView liveAnnualUserOpenAnimView = (AnimAnnualUserOpenAnimView) rootView;

    return new XlvsHyViewStubAnimAnnualUserOpenAnimBinding((AnimAnnualUserOpenAnimView) rootView, liveAnnualUserOpenAnimView);
  }
}
