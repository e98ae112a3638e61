/*
 * Binds a list-item layout whose root is a LinearLayoutCompat holding a SafeRecyclerView. inflate
 * builds the tree and calls bind, which takes the root itself as includeContentStyle2 and looks up
 * the recycler view by id. bind returns the binding only when that view is present and otherwise
 * throws NullPointerException with the id's resource name.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class WfMakeFriendsRvItemContentStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayoutCompat includeContentStyle2;

  @NonNull
  public final SafeRecyclerView rvMakeFriendAlbum;

  private WfMakeFriendsRvItemContentStyle2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat includeContentStyle2,
      @NonNull SafeRecyclerView rvMakeFriendAlbum) {
    this.rootView = rootView;
    this.includeContentStyle2 = includeContentStyle2;
    this.rvMakeFriendAlbum = rvMakeFriendAlbum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wf_make_friends_rv_item_content_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle2Binding bind(@NonNull View rootView) {
    // id is assigned just before the only lookup, so it is set whenever the block is left by
    // break, and the thrown message then names rv_make_friend_album.
    int id;
    missingId: {
      // A root that is not a LinearLayoutCompat throws ClassCastException here, before the child
      // lookup runs.
      LinearLayoutCompat includeContentStyle2 = (LinearLayoutCompat) rootView;

      id = R.id.rv_make_friend_album;
      SafeRecyclerView rvMakeFriendAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvMakeFriendAlbum == null) {
        break missingId;
      }

      return new WfMakeFriendsRvItemContentStyle2Binding((LinearLayoutCompat) rootView,
          includeContentStyle2, rvMakeFriendAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
