/*
 * Binds a ConstraintLayout-rooted microphone layout that holds a KTV playlist view, a KTV
 * controller frame, a mic frame, a horizontal mic scroller and a debug text view, and exposes each
 * of them as a final field. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind resolves the five children in a fixed order and throws on the first one
 * that is absent, so a returned instance never holds a null reference.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvPlayListMiniView;

public final class XlvsLayoutMicrophoneParentKtvBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it is given, so a
   * root that is not a ConstraintLayout fails with ClassCastException once all the lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KtvPlayListMiniView ktvPlayListMiniView;

  @NonNull
  public final FrameLayout layoutKtvController;

  @NonNull
  public final FrameLayout layoutMic;

  @NonNull
  public final HorizontalScrollView scrollViewMic;

  @NonNull
  public final TextView tvDebug;

  private XlvsLayoutMicrophoneParentKtvBinding(@NonNull ConstraintLayout rootView,
      @NonNull KtvPlayListMiniView ktvPlayListMiniView,
      @NonNull FrameLayout layoutKtvController, @NonNull FrameLayout layoutMic,
      @NonNull HorizontalScrollView scrollViewMic, @NonNull TextView tvDebug) {
    this.rootView = rootView;
    this.ktvPlayListMiniView = ktvPlayListMiniView;
    this.layoutKtvController = layoutKtvController;
    this.layoutMic = layoutMic;
    this.scrollViewMic = scrollViewMic;
    this.tvDebug = tvDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and the returned view
    // is the layout root itself, not the parent; attaching is done below.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_microphone_parent_ktv, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentKtvBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = RoomResources.id.ktvPlayListMiniView;
      // Searches the views under rootView, not rootView itself, and yields null when no view
      // matches.
      KtvPlayListMiniView ktvPlayListMiniView = ViewBindings.findChildViewById(rootView, id);
      if (ktvPlayListMiniView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_ktv_controller;
      FrameLayout layoutKtvController = ViewBindings.findChildViewById(rootView, id);
      if (layoutKtvController == null) {
        break missingId;
      }

      id = RoomResources.id.layout_mic;
      FrameLayout layoutMic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMic == null) {
        break missingId;
      }

      id = RoomResources.id.scroll_view_mic;
      HorizontalScrollView scrollViewMic = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMic == null) {
        break missingId;
      }

      id = RoomResources.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      return new XlvsLayoutMicrophoneParentKtvBinding((ConstraintLayout) rootView, ktvPlayListMiniView,
          layoutKtvController, layoutMic, scrollViewMic, tvDebug);
    }
    // getResourceName turns the numeric ID into its full name, so a missing tv_debug yields a
    // message ending in id/tv_debug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
