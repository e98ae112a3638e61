/*
 * Binds the album view-holder layout, whose root is a NestedScrollableHost wrapping a single
 * HostAlbumView found by id. The inflate overloads load the layout without attaching, add the root
 * to a parent only when asked, and pass it to bind. bind either returns the pair of views or
 * throws, naming the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.infra.widget.NestedScrollableHost;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.album.HostAlbumView;

public final class XlvsHyLayoutHostAlbumViewHolderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final HostAlbumView viewAlbum;

  private XlvsHyLayoutHostAlbumViewHolderBinding(@NonNull NestedScrollableHost rootView,
      @NonNull HostAlbumView viewAlbum) {
    this.rootView = rootView;
    this.viewAlbum = viewAlbum;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutHostAlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutHostAlbumViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, this fails with a NullPointerException at
    // parent.addView, after inflation has already happened.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_host_album_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutHostAlbumViewHolderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = RoomResources.id.view_album;
      HostAlbumView viewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbum == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NestedScrollableHost; getRoot returns it under
      // that type, so callers need no cast.
      return new XlvsHyLayoutHostAlbumViewHolderBinding((NestedScrollableHost) rootView, viewAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
