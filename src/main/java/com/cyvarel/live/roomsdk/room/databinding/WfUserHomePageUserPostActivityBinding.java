/*
 * Binds a layout with a FrameLayout container, an ImageView and a CommonTitleView under a
 * ConstraintLayout root. inflate builds the tree, optionally attaches it to a parent and delegates
 * to bind. bind resolves the three children in order and either returns a fully populated binding
 * or throws naming the first absent ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfUserHomePageUserPostActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivPostCreate;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private WfUserHomePageUserPostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ivPostCreate,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.ivPostCreate = ivPostCreate;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserHomePageUserPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomePageUserPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_user_home_page_user_post_activity, parent, false);
    // Added only after inflation so the inflater returns the layout root for bind; a null parent
    // here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfUserHomePageUserPostActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If, say, flFragmentContainer is present but ivPostCreate is not, the second check breaks out
    // and titleView is never looked up.
    missingId: {
      id = RoomResources.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = RoomResources.id.ivPostCreate;
      ImageView ivPostCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivPostCreate == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new WfUserHomePageUserPostActivityBinding((ConstraintLayout) rootView,
          flFragmentContainer, ivPostCreate, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
