/*
 * Binds the favorite-room screen's layout to typed fields: a FrameLayout root holding a fragment
 * container, a left image and a title text. inflate turns the layout resource into a view tree and
 * passes its root to bind, which finds the three children by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityFavoriteRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and only after all three lookups
   * succeeded.
   */
  private XlvsHyActivityFavoriteRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_favorite_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityFavoriteRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = RoomResources.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, or ClassCastException is thrown.
      return new XlvsHyActivityFavoriteRoomBinding((FrameLayout) rootView, fragmentContainerView,
          ivLeft, tvTitle);
    }
    // getResourceName turns the failing int id into its resource name for the message; only the
    // first missing view is reported even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
