/*
 * Inflates the bullet-input layout, whose top element is itself an InputBulletView, and exposes
 * that one view twice, as the root and as inputBulletView. bind needs no id lookup, only a null
 * check and a cast of the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView;

public final class XlvsHyViewStubInputBulletBinding implements ViewBinding {
  @NonNull
  private final InputBulletView rootView;

  /**
   * Refers to the same object as rootView; there is no separate child.
   */
  @NonNull
  public final InputBulletView inputBulletView;

  private XlvsHyViewStubInputBulletBinding(@NonNull InputBulletView rootView,
      @NonNull InputBulletView inputBulletView) {
    this.rootView = rootView;
    this.inputBulletView = inputBulletView;
  }

  @Override
  @NonNull
  public InputBulletView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubInputBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubInputBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_input_bullet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubInputBulletBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the constructor
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is any other type.
    InputBulletView inputBulletView = (InputBulletView) rootView;

    return new XlvsHyViewStubInputBulletBinding((InputBulletView) rootView, inputBulletView);
  }
}
