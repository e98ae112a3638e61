/*
 * Wraps the wf_item_friend_playing_header layout, whose root is itself a TextView. That makes
 * tvSectionTitle and the root the same object, so no child lookup is needed and bind only checks
 * and casts.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemFriendPlayingHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private WfItemFriendPlayingHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemFriendPlayingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemFriendPlayingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_item_friend_playing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemFriendPlayingHeaderBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself. A root that is not a TextView fails here with
    // ClassCastException.
    TextView tvSectionTitle = (TextView) rootView;

    return new WfItemFriendPlayingHeaderBinding((TextView) rootView, tvSectionTitle);
  }
}
