/*
 * Gives typed access to the xlvs_hy_gift_msg_anim_view layout: a ConstraintLayout root holding a
 * FrameLayout, an ImageView, a TextView and four ViewStubs. inflate creates the tree and passes
 * its root to bind. bind finds the seven children by id in a fixed order and constructs the
 * binding only when all exist. The stubs are bound as stubs, so binding does not inflate the
 * layouts they defer; code holding this object decides when each stub is inflated.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyGiftMsgAnimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftLocation;

  @NonNull
  public final ImageView ivGiftCenter;

  @NonNull
  public final TextView tvCountCenter;

  /**
   * Refers to the stub itself. Once a ViewStub is inflated it replaces itself in its parent, so
   * this field then points at a detached view, and the inflated content must be reached through
   * what inflate() returns.
   */
  @NonNull
  public final ViewStub viewStubGiftBottomView;

  @NonNull
  public final ViewStub viewStubGiftHiyaAnim;

  @NonNull
  public final ViewStub viewStubGiftTrajectoryView;

  @NonNull
  public final ViewStub viewStubGiftTrajectoryView2;

  private XlvsHyGiftMsgAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftLocation, @NonNull ImageView ivGiftCenter,
      @NonNull TextView tvCountCenter, @NonNull ViewStub viewStubGiftBottomView,
      @NonNull ViewStub viewStubGiftHiyaAnim, @NonNull ViewStub viewStubGiftTrajectoryView,
      @NonNull ViewStub viewStubGiftTrajectoryView2) {
    this.rootView = rootView;
    this.flGiftLocation = flGiftLocation;
    this.ivGiftCenter = ivGiftCenter;
    this.tvCountCenter = tvCountCenter;
    this.viewStubGiftBottomView = viewStubGiftBottomView;
    this.viewStubGiftHiyaAnim = viewStubGiftHiyaAnim;
    this.viewStubGiftTrajectoryView = viewStubGiftTrajectoryView;
    this.viewStubGiftTrajectoryView2 = viewStubGiftTrajectoryView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftMsgAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftMsgAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; attaching is left to addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_msg_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftMsgAnimViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the one that was missing.
    int id;
    // Stubs are found like any other child, so bind has to run before any of them is inflated; a
    // stub that has already replaced itself can no longer be found as a ViewStub under its id.
    missingId: {
      id = R_2.id.fl_gift_location;
      FrameLayout flGiftLocation = ViewBindings.findChildViewById(rootView, id);
      if (flGiftLocation == null) {
        break missingId;
      }

      id = R_2.id.iv_gift_center;
      ImageView ivGiftCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCenter == null) {
        break missingId;
      }

      id = R_2.id.tv_count_center;
      TextView tvCountCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCenter == null) {
        break missingId;
      }

      id = R_2.id.view_stub_gift_bottom_view;
      ViewStub viewStubGiftBottomView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGiftBottomView == null) {
        break missingId;
      }

      id = R_2.id.view_stub_gift_hiya_anim;
      ViewStub viewStubGiftHiyaAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGiftHiyaAnim == null) {
        break missingId;
      }

      id = R_2.id.view_stub_gift_trajectory_view;
      ViewStub viewStubGiftTrajectoryView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGiftTrajectoryView == null) {
        break missingId;
      }

      // Example: if only this last stub is absent, six lookups succeed, the seventh returns null,
      // and the message names view_stub_gift_trajectory_view_2.
      id = R_2.id.view_stub_gift_trajectory_view_2;
      ViewStub viewStubGiftTrajectoryView2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGiftTrajectoryView2 == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root and is reached only after all seven children were
      // found.
      return new XlvsHyGiftMsgAnimViewBinding((ConstraintLayout) rootView, flGiftLocation,
          ivGiftCenter, tvCountCenter, viewStubGiftBottomView, viewStubGiftHiyaAnim,
          viewStubGiftTrajectoryView, viewStubGiftTrajectoryView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
