/*
 * Binds a small layout with left and right line images around a looping ring animation view, all
 * under a ConstraintLayout root. inflate creates the tree and forwards it to bind, which looks up
 * the three children by id. bind either returns a binding holding them in final fields or throws a
 * NullPointerException carrying the name of the first missing id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewRingCpMicLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLineLeft;

  @NonNull
  public final ImageView ivLineRight;

  /**
   * Bound to ring_anim_view. The element there must be a RingEntranceLoopAnimView, since bind
   * assigns the lookup result to this type.
   */
  @NonNull
  public final RingEntranceLoopAnimView ringAnimView;

  private XlvsViewRingCpMicLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLineLeft, @NonNull ImageView ivLineRight,
      @NonNull RingEntranceLoopAnimView ringAnimView) {
    this.rootView = rootView;
    this.ivLineLeft = ivLineLeft;
    this.ivLineRight = ivLineRight;
    this.ringAnimView = ringAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewRingCpMicLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewRingCpMicLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The tree is attached further down when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R_2.layout.xlvs_view_ring_cp_mic_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewRingCpMicLineBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Order matters only for the error. If both iv_line_left and iv_line_right are missing, the
      // message names iv_line_left because the block exits on the first miss.
      id = R_2.id.iv_line_left;
      ImageView ivLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLineLeft == null) {
        break missingId;
      }

      id = R_2.id.iv_line_right;
      ImageView ivLineRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRight == null) {
        break missingId;
      }

      id = R_2.id.ring_anim_view;
      RingEntranceLoopAnimView ringAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ringAnimView == null) {
        break missingId;
      }

      return new XlvsViewRingCpMicLineBinding((ConstraintLayout) rootView, ivLineLeft, ivLineRight,
          ringAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
