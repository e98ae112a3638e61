/*
 * Binds the follow screen's layout, an indicator, a left arrow image and a ViewPager, to typed
 * fields. inflate creates the view tree from the layout resource and hands its root to bind, which
 * resolves each child by id in order and fails fast with a NullPointerException naming the first
 * view it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;

public final class XlvsHyActivityFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RtlImageView ivArrowLeft;

  @NonNull
  public final ViewPager viewpager;

  private XlvsHyActivityFollowBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull RtlImageView ivArrowLeft,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivArrowLeft = ivArrowLeft;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_follow, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps root as the inflated layout root, so bind
      // gets the same view either way; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order indicator, ivArrowLeft, viewpager, so that order decides which id
      // is reported when several are missing.
      id = RoomResources.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = RoomResources.id.iv_arrow_left;
      RtlImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a LinearLayout for
      // the cast to hold.
      return new XlvsHyActivityFollowBinding((LinearLayout) rootView, indicator, ivArrowLeft,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
