/*
 * Inflates or wraps the wf_fragment_bottom_tab_room_content layout, whose root is itself a
 * ViewPager2, so the binding holds only that root and bind has no children to look up.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.app.R;

public final class WfFragmentBottomTabRoomContentBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  private WfFragmentBottomTabRoomContentBinding(@NonNull ViewPager2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static WfFragmentBottomTabRoomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfFragmentBottomTabRoomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ViewPager2 itself; addView then attaches it if asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_fragment_bottom_tab_room_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfFragmentBottomTabRoomContentBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the argument itself, raising
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ViewPager2.
    return new WfFragmentBottomTabRoomContentBinding((ViewPager2) rootView);
  }
}
