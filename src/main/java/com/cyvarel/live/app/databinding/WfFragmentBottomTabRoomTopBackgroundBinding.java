/*
 * Wraps an inflated layout whose root is a single ImageView and exposes that view through getRoot.
 * Both inflate overloads end in bind, which checks for null and casts the root. There are no child
 * lookups, so any layout whose top element is an ImageView binds.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;

public final class WfFragmentBottomTabRoomTopBackgroundBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WfFragmentBottomTabRoomTopBackgroundBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfFragmentBottomTabRoomTopBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfFragmentBottomTabRoomTopBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches here; attaching is done
    // below by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_fragment_bottom_tab_room_top_background, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfFragmentBottomTabRoomTopBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new WfFragmentBottomTabRoomTopBackgroundBinding((ImageView) rootView);
  }
}
