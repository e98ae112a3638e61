/*
 * Binds the wf_home_page_friend_playing_more layout, a FrameLayout root with one required
 * ImageView child. inflate builds the tree and bind wraps it, throwing if the icon is absent.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class WfHomePageFriendPlayingMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clMoreContent;

  @NonNull
  public final ImageView ivMoreIcon;

  private WfHomePageFriendPlayingMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clMoreContent, @NonNull ImageView ivMoreIcon) {
    this.rootView = rootView;
    this.clMoreContent = clMoreContent;
    this.ivMoreIcon = ivMoreIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageFriendPlayingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageFriendPlayingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the layout root; addView below attaches it when asked.
    View root = inflater.inflate(R_2.layout.wf_home_page_friend_playing_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageFriendPlayingMoreBinding bind(@NonNull View rootView) {
    // The root view itself is bound as clMoreContent.
    FrameLayout clMoreContent = (FrameLayout) rootView;

    int id;
    // ivMoreIcon is the only child looked up, so it is the only id this method can report missing.
    missingId: {
      id = R_2.id.ivMoreIcon;
      ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      // rootView and clMoreContent are the same FrameLayout object, stored in two fields.
      return new WfHomePageFriendPlayingMoreBinding((FrameLayout) rootView, clMoreContent,
          ivMoreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
