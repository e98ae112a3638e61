/*
 * Binds the trajectory-animation layout, a ConstraintLayout root with a required FrameLayout
 * container, to a typed object. The inflate overloads create the view and pass it to bind, which
 * resolves flGiftTrajectoryContainer by id. bind either returns the binding or throws
 * NullPointerException naming the id, so the public field is never null on a returned binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyGiftViewstubTrajectoryAnimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftTrajectoryContainer;

  private XlvsHyGiftViewstubTrajectoryAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftTrajectoryContainer) {
    this.rootView = rootView;
    this.flGiftTrajectoryContainer = flGiftTrajectoryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftViewstubTrajectoryAnimViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftViewstubTrajectoryAnimViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching is left to addView below so that
    // bind searches the inflated root, not the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_viewstub_trajectory_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftViewstubTrajectoryAnimViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.fl_gift_trajectory_container;
      FrameLayout flGiftTrajectoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftTrajectoryContainer == null) {
        break missingId;
      }

      return new XlvsHyGiftViewstubTrajectoryAnimViewBinding((ConstraintLayout) rootView,
          flGiftTrajectoryContainer);
    }
    // When the container is absent, id still holds R_2.id.fl_gift_trajectory_container. The
    // message then becomes "Missing required view with ID: " followed by its
    // package:id/fl_gift_trajectory_container name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
