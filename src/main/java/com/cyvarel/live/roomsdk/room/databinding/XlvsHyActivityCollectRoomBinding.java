/*
 * Binds one inflated layout with a FrameLayout root and exposes its two required children, a
 * fragment container and a title view, found by id. Both inflate overloads hand the freshly
 * inflated root to bind, which checks the children in order and throws an exception naming the
 * first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityCollectRoomBinding implements ViewBinding {
  /**
   * The root is held only once, privately, and reached through getRoot; unlike the other bindings
   * shown, there is no public rootView alias.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CommonTitleView titleView;

  private XlvsHyActivityCollectRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityCollectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityCollectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate, so bind always sees the layout's own root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_collect_room, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityCollectRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = RoomResources.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout throws ClassCastException
      // after both lookups have succeeded.
      return new XlvsHyActivityCollectRoomBinding((FrameLayout) rootView, fragmentContainerView,
          titleView);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
