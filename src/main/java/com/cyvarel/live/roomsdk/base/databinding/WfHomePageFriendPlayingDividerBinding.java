/*
 * Binds the divider row of the home page "friends playing" section, a LinearLayout root holding
 * one gap view. inflate inflates unattached, adds the root to parent only when asked and then
 * calls bind, which throws a NullPointerException naming the gap view if it is absent.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class WfHomePageFriendPlayingDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewGap;

  private WfHomePageFriendPlayingDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View viewGap) {
    this.rootView = rootView;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageFriendPlayingDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters are not resolved against a container and the row
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageFriendPlayingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the explicit addView below does any attaching.
    View root = inflater.inflate(R_2.layout.wf_home_page_friend_playing_divider, parent, false);
    // addView is called on parent, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageFriendPlayingDividerBinding bind(@NonNull View rootView) {
    // With only one required view there is no sequence to break out of; the single lookup throws
    // directly with the resource name of viewGap.
    int id = R_2.id.viewGap;
    View viewGap = ViewBindings.findChildViewById(rootView, id);
    if (viewGap == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast to LinearLayout, so a root of another type fails with a ClassCastException
    // after the gap view is found.
    return new WfHomePageFriendPlayingDividerBinding((LinearLayout) rootView, viewGap);
  }
}
