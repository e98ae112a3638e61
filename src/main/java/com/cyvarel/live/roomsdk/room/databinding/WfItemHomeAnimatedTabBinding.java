/*
 * Binds the wf_item_home_animated_tab layout, a FrameLayout root holding an AppCompatImageView and
 * a FilletTextView, and exposes the two children as final fields. Either inflate overload feeds
 * its new root into bind. bind resolves both children by ID and returns the binding, or throws if
 * one is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemHomeAnimatedTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeAnimatedTab;

  @NonNull
  public final FilletTextView tvHomeAnimatedTabFallback;

  private WfItemHomeAnimatedTabBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivHomeAnimatedTab,
      @NonNull FilletTextView tvHomeAnimatedTabFallback) {
    this.rootView = rootView;
    this.ivHomeAnimatedTab = ivHomeAnimatedTab;
    this.tvHomeAnimatedTabFallback = tvHomeAnimatedTabFallback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemHomeAnimatedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemHomeAnimatedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new FrameLayout, while the parent still
    // supplies its layout params. Attaching is done by hand afterwards.
    View root = inflater.inflate(RoomResources.layout.wf_item_home_animated_tab, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemHomeAnimatedTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The image view is checked first, so when both children are missing the exception names
      // iv_home_animated_tab.
      id = RoomResources.id.iv_home_animated_tab;
      AppCompatImageView ivHomeAnimatedTab = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAnimatedTab == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_animated_tab_fallback;
      FilletTextView tvHomeAnimatedTabFallback = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAnimatedTabFallback == null) {
        break missingId;
      }

      return new WfItemHomeAnimatedTabBinding((FrameLayout) rootView, ivHomeAnimatedTab,
          tvHomeAnimatedTabFallback);
    }
    // On a miss, id holds the ID whose lookup returned null, and that ID's resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
