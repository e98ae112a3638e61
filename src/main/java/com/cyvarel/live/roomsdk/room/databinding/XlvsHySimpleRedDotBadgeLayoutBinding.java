/*
 * Binds a layout that is only an ImageView with no children, so the binding carries nothing beyond
 * its root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySimpleRedDotBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private XlvsHySimpleRedDotBadgeLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySimpleRedDotBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySimpleRedDotBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_simple_red_dot_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySimpleRedDotBadgeLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly since no child lookup touches the root before the cast, and a cast of
    // null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    return new XlvsHySimpleRedDotBadgeLayoutBinding((ImageView) rootView);
  }
}
