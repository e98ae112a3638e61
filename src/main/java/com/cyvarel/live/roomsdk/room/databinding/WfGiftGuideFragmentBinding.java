/*
 * Exposes the two children of the wf_gift_guide_fragment layout: a MagicIndicator tab strip and a
 * ViewPager2, both inside a ConstraintLayout root. inflate creates the view tree and passes it to
 * bind. bind finds the tab strip, then the pager, by id and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.roomsdk.room.RoomResources;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;

public final class WfGiftGuideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; bind is the only way to obtain an instance.
   */
  private WfGiftGuideFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGiftGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the fragment's root view. A non-null parent only
    // affects layout params, while attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(RoomResources.layout.wf_gift_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGiftGuideFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // If tab_layout is missing, the block breaks before the viewpager lookup, so the error names
    // tab_layout even when both are absent.
    missingId: {
      id = RoomResources.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new WfGiftGuideFragmentBinding((ConstraintLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
