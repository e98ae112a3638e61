/*
 * Wraps the dominating-view layout: it inflates the tree, checks that a DominatingParentView with
 * the expected id sits under the ConstraintLayout root, and returns both views in one object with
 * final fields. inflate adds the root to the parent before calling bind. If the child is then
 * missing, the exception is thrown while the root stays attached to that parent.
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

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.annual.DominatingParentView;

public final class XlvsHyViewStubDominatingBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot; callers add or remove this view, not the child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DominatingParentView liveDominatingView;

  private XlvsHyViewStubDominatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DominatingParentView liveDominatingView) {
    this.rootView = rootView;
    this.liveDominatingView = liveDominatingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubDominatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubDominatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_dominating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubDominatingBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      id = RoomResources.id.live_dominating_view;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // lets the check below break out of the block.
      DominatingParentView liveDominatingView = ViewBindings.findChildViewById(rootView, id);
      if (liveDominatingView == null) {
        break missingId;
      }

      return new XlvsHyViewStubDominatingBinding((ConstraintLayout) rootView, liveDominatingView);
    }
    // Only reached through the break, so id still holds the dominating view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
