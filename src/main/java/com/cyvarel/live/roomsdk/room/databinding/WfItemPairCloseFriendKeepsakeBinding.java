/*
 * Binds the wf_item_pair_close_friend_keepsake layout, whose root is a ConstraintLayout, to two
 * ImageViews and a TextView inside it. inflate creates the tree and passes the new root to bind.
 * bind resolves the three children by ID in order and returns the binding only when all are found;
 * otherwise it throws with the missing ID's resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemPairCloseFriendKeepsakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView keepsakeImage;

  @NonNull
  public final TextView keepsakeLevel;

  @NonNull
  public final ImageView keepsakeLock;

  private WfItemPairCloseFriendKeepsakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView keepsakeImage, @NonNull TextView keepsakeLevel,
      @NonNull ImageView keepsakeLock) {
    this.rootView = rootView;
    this.keepsakeImage = keepsakeImage;
    this.keepsakeLevel = keepsakeLevel;
    this.keepsakeLock = keepsakeLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemPairCloseFriendKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemPairCloseFriendKeepsakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(RoomResources.layout.wf_item_pair_close_friend_keepsake, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemPairCloseFriendKeepsakeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters for the message. If keepsake_image is present but keepsake_level and
      // keepsake_lock are both missing, the exception names keepsake_level, and keepsake_lock is
      // never checked.
      id = RoomResources.id.keepsake_image;
      ImageView keepsakeImage = ViewBindings.findChildViewById(rootView, id);
      if (keepsakeImage == null) {
        break missingId;
      }

      id = RoomResources.id.keepsake_level;
      TextView keepsakeLevel = ViewBindings.findChildViewById(rootView, id);
      if (keepsakeLevel == null) {
        break missingId;
      }

      id = RoomResources.id.keepsake_lock;
      ImageView keepsakeLock = ViewBindings.findChildViewById(rootView, id);
      if (keepsakeLock == null) {
        break missingId;
      }

      return new WfItemPairCloseFriendKeepsakeBinding((ConstraintLayout) rootView, keepsakeImage,
          keepsakeLevel, keepsakeLock);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
