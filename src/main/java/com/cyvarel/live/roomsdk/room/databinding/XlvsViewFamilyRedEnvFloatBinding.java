/*
 * Binds a layout whose FrameLayout root holds a Banner and a CircleIndicator. The inflate
 * overloads inflate it detached, optionally add it to a parent and call bind. Bind looks up the
 * banner first and the indicator second, and builds the holder only when both are present. A
 * missing child raises a NullPointerException that names its resource.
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

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.util.widget.banner.Banner;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

public final class XlvsViewFamilyRedEnvFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerFloatEntries;

  @NonNull
  public final CircleIndicator indicatorFloatEntries;

  private XlvsViewFamilyRedEnvFloatBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerFloatEntries, @NonNull CircleIndicator indicatorFloatEntries) {
    this.rootView = rootView;
    this.bannerFloatEntries = bannerFloatEntries;
    this.indicatorFloatEntries = indicatorFloatEntries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewFamilyRedEnvFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewFamilyRedEnvFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_family_red_env_float, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewFamilyRedEnvFloatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break reports the first missing view. If both children
    // are absent, the message names banner_float_entries, because the search stops there.
    missingId: {
      id = RoomResources.id.banner_float_entries;
      Banner bannerFloatEntries = ViewBindings.findChildViewById(rootView, id);
      if (bannerFloatEntries == null) {
        break missingId;
      }

      id = RoomResources.id.indicator_float_entries;
      CircleIndicator indicatorFloatEntries = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFloatEntries == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new XlvsViewFamilyRedEnvFloatBinding((FrameLayout) rootView, bannerFloatEntries,
          indicatorFloatEntries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
