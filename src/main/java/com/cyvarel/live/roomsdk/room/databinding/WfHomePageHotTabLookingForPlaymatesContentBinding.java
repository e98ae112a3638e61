/*
 * Binds a layout that has no referenced children, so it holds only its ConstraintLayout root.
 * inflate loads the layout and delegates to bind, which checks the view for null and casts it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfHomePageHotTabLookingForPlaymatesContentBinding implements ViewBinding {
  /**
   * Only this root is stored. getRoot returns it, and no child fields exist.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private WfHomePageHotTabLookingForPlaymatesContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageHotTabLookingForPlaymatesContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageHotTabLookingForPlaymatesContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_home_page_hot_tab_looking_for_playmates_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageHotTabLookingForPlaymatesContentBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but a null at runtime still reaches this explicit check
    // and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout. No child lookup
    // happens, so a layout with any children binds without error.
    return new WfHomePageHotTabLookingForPlaymatesContentBinding((ConstraintLayout) rootView);
  }
}
