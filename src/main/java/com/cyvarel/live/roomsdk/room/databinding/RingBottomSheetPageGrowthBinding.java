/*
 * Binds the ring_bottom_sheet_page_growth layout to its two TextViews, tvCharm and tvWealth, using
 * the inflate-then-bind path. The layout is inflated unattached, bind finds both children by ID
 * below a ConstraintLayout root, and a missing one raises a NullPointerException that carries its
 * resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RingBottomSheetPageGrowthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvWealth;

  private RingBottomSheetPageGrowthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCharm, @NonNull TextView tvWealth) {
    this.rootView = rootView;
    this.tvCharm = tvCharm;
    this.tvWealth = tvWealth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingBottomSheetPageGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingBottomSheetPageGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout rather than the parent, which gives
    // bind the right tree. The parent contributes only layout params.
    View root = inflater.inflate(com.cyvarel.live.roomsdk.room.R.layout.ring_bottom_sheet_page_growth, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingBottomSheetPageGrowthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCharm is checked before tvWealth, so if both are absent the message names tvCharm.
      id = com.cyvarel.live.roomsdk.room.R.id.tvCharm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.tvWealth;
      TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast fails after both lookups have
      // already succeeded.
      return new RingBottomSheetPageGrowthBinding((ConstraintLayout) rootView, tvCharm, tvWealth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
